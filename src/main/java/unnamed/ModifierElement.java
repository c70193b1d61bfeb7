package unnamed;

/** An element of a modifier chain: creates its node once, then updates it. */
public abstract class ModifierElement {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
