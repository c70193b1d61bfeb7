package unnamed;

/** A block posted to its scope; cancelling before it runs keeps it from running. */
public final class LaunchedTask implements TaskHandle, Runnable {
    public final TaskScope scope;
    public final NullaryFunction block;
    public boolean cancelled;

    public LaunchedTask(TaskScope scope, NullaryFunction block) {
        this.scope = scope;
        this.block = block;
    }

    @Override
    public void run() {
        if (!cancelled) {
            block.invoke();
        }
    }

    @Override
    public void cancel(Object cause) {
        cancelled = true;
        scope.handler.removeCallbacks(this);
    }
}
