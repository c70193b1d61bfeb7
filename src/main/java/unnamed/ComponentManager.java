package unnamed;

/** Manages the components of one host; components nested in a parent have that parent set. */
public final class ComponentManager {
    public final ComponentHost host;
    public final ParentComponent parent;
    public ActivityHelper lifecycleDispatcher = new ActivityHelper(this);

    public ComponentManager(ComponentHost host, ParentComponent parent) {
        this.host = host;
        this.parent = parent;
    }
}
