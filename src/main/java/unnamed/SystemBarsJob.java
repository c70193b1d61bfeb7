package unnamed;

/** Launched by setupSystemBars: once the activity runs, the bars follow the full-screen state. */
public final class SystemBarsJob implements NullaryFunction {
    public final ActivityHelper helper;
    public final Object continuation;
    public final int kind;

    public SystemBarsJob(ActivityHelper helper, Object continuation, int kind) {
        this.helper = helper;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        helper.refreshUi();
        return Unit.INSTANCE;
    }
}
