package unnamed;

import android.text.Editable;

/** The one Editable factory shared by every emoji EditText; ActivityHelper kind 0 creates it. */
public final class EmojiEditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile EmojiEditableFactory instance;
    /** The layout's change-watcher class, when it could be loaded. */
    public static Class watcherClass;
}
