package unnamed;

/** A component whose own manager holds nested components. */
public final class ParentComponent {
    public final ComponentManager manager;

    public ParentComponent(ComponentManager manager) {
        this.manager = manager;
    }

    /** The manager this component belongs to. */
    public ComponentManager getManager() {
        return manager;
    }
}
