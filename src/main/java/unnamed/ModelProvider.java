package unnamed;

/** Gives the model kept in a store under a key, making it with the factory the first time. */
public final class ModelProvider {
    public final ModelStore store;
    /** Called with the model's ClassRef. */
    public final UnaryFunction factory;
    public final ModelExtras extras;

    public ModelProvider(ModelStore store, UnaryFunction factory, ModelExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object get(ClassRef modelClass, String key) {
        Object model = store.models.get(key);
        if (modelClass.javaClass.isInstance(model)) {
            return model;
        }
        model = factory.invoke(modelClass);
        store.models.put(key, model);
        return model;
    }
}
