package unnamed;

import java.util.WeakHashMap;

/** The insets listener set on each view. */
public final class ViewCompatState {
    public static final WeakHashMap views = new WeakHashMap();
}
