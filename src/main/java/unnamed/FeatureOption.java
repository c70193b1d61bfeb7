package unnamed;

/** Whether the optional feature is on. */
public final class FeatureOption {
    public final Boolean enabled;

    public FeatureOption(Boolean enabled) {
        this.enabled = enabled;
    }
}
