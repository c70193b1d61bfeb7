package unnamed;

/** The state of one value animation: its value, velocity, frame times and whether it runs. */
public final class AnimState {
    public final ValueConverter converter;
    public final MutableValue valueState;
    public AnimVector velocity;
    public long lastFrameTime;
    public long finishedTime;
    public boolean running;

    public AnimState(ValueConverter converter, Object value, AnimVector velocity, long lastFrameTime, long finishedTime, boolean running) {
        this.converter = converter;
        this.valueState = States.mutableOf(value);
        this.velocity = velocity;
        this.lastFrameTime = lastFrameTime;
        this.finishedTime = finishedTime;
        this.running = running;
    }

    /** The mask marks the arguments left at their defaults: no velocity, no frame times, not running. */
    public AnimState(ValueConverter converter, Object value, AnimVector velocity, int mask) {
        this(converter, value, velocity != null ? velocity : (AnimVector) converter.toVector.invoke(0.0F), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
