package unnamed;

import android.text.InputType;
import android.view.ViewStructure;

public final class StructureHints {

    /** Marks an editable sensitive node as a password text field. */
    public static void markSensitive(ViewStructure structure) {
        structure.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
