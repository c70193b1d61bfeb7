package unnamed;

/** The values of one animation step, overwritten in place by ActivityHelper.obtain. */
public final class AnimationParams {
    public float start;
    public float end;
    public Object startItem;
    public Object endItem;
    public float fraction;
    public float scale;
    public float alpha;

    /** The mask stands for defaults: every value starts at zero or null. */
    public AnimationParams(int mask) {
    }
}
