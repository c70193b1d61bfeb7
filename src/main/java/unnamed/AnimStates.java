package unnamed;

public final class AnimStates {

    /**
     * A copy of state holding value. Bit 2 of mask keeps the state's velocity instead of the one
     * given; the frame times and the running flag are always kept.
     */
    public static AnimState copy(AnimState state, float value, float velocity, int mask) {
        AnimVector newVelocity = (mask & 2) != 0 ? new AnimVector(state.velocity.value) : new AnimVector(velocity);
        return new AnimState(state.converter, value, newVelocity, state.lastFrameTime, state.finishedTime, state.running);
    }
}
