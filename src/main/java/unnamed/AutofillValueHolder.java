package unnamed;

import android.view.autofill.AutofillValue;

/** An explicit autofill value set on a node. */
public final class AutofillValueHolder {
    public final AutofillValue value;

    public AutofillValueHolder(AutofillValue value) {
        this.value = value;
    }
}
