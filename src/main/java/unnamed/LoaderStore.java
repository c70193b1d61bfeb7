package unnamed;

import android.util.SparseArray;

/** The loaders of one owner by id, kept in its ModelStore. */
public final class LoaderStore {
    public static final UnaryFunction FACTORY = modelClass -> new LoaderStore();

    public final SparseArray<LoaderEntry> loaders = new SparseArray<>();
}
