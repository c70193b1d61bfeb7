package unnamed;

/** Extra values handed to a model factory; none are used here. */
public final class ModelExtras {
    public static final ModelExtras EMPTY = new ModelExtras();
}
