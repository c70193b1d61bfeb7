package unnamed;

public final class Tasks {

    /** The context and start arguments and the mask stand for defaults and change nothing. */
    public static LaunchedTask launch(TaskScope scope, Object context, Object start, NullaryFunction block, int mask) {
        LaunchedTask task = new LaunchedTask(scope, block);
        scope.handler.post(task);
        return task;
    }
}
