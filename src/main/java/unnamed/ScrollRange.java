package unnamed;

/** A scroll axis range; its maximum is read lazily. */
public final class ScrollRange {
    public final NullaryFunction maxValue;

    public ScrollRange(NullaryFunction maxValue) {
        this.maxValue = maxValue;
    }
}
