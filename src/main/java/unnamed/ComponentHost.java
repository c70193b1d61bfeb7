package unnamed;

import android.content.Context;

/** What hosts a ComponentManager: the context its components run in. */
public final class ComponentHost {
    public final Context context;

    public ComponentHost(Context context) {
        this.context = context;
    }
}
