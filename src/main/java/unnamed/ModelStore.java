package unnamed;

import java.util.HashMap;

/** Keeps the models of one owner by key. */
public final class ModelStore {
    public final HashMap<String, Object> models = new HashMap<>();
}
