package unnamed;

/** Settings of the optional feature whose activity result the controller registers for. */
public final class FeatureSettings {
    public final FeatureOption option;

    public FeatureSettings(FeatureOption option) {
        this.option = option;
    }
}
