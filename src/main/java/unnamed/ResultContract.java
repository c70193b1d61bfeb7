package unnamed;

import android.content.Intent;

/** How a launcher's input becomes the intent it starts (kind 6: the input is that intent). */
public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Object input) {
        return (Intent) input;
    }
}
