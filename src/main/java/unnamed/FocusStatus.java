package unnamed;

public enum FocusStatus {
    ACTIVE, ACTIVE_PARENT, CAPTURED, INACTIVE;

    public boolean isFocused() {
        return this == ACTIVE || this == CAPTURED;
    }

    /** True when this node or one of its descendants is focused. */
    public boolean hasFocus() {
        return this != INACTIVE;
    }
}
