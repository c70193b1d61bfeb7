package unnamed;

/**
 * Stand-in for the animation run of ActivityHelper kind 18 (no frame clock): it settles the
 * owner's state at its target 0 at once.
 */
public final class AnimationJob implements NullaryFunction {
    public final ActivityHelper owner;
    public final Object continuation;
    public final int kind;

    public AnimationJob(ActivityHelper owner, Object continuation, int kind) {
        this.owner = owner;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AnimState state = (AnimState) owner.secondary;
        state.valueState.setValue(0.0F);
        state.velocity = new AnimVector(0.0F);
        state.running = false;
        return Unit.INSTANCE;
    }
}
