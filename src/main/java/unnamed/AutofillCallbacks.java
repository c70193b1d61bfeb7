package unnamed;

import java.util.HashMap;

/** The structure callback registered for each semantics id. */
public final class AutofillCallbacks {
    public final HashMap<Integer, AutofillStructureCallback> byId = new HashMap<>();

    public void register(int semanticsId, AutofillStructureCallback callback) {
        byId.put(semanticsId, callback);
    }
}
