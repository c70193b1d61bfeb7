package unnamed;

import android.view.View;

/** The predefined content types (ContentTypeSpec.COMPANION). */
public final class ContentTypes {
    public static final ContentTypeSpec PASSWORD = new ContentTypeSpec(new String[]{View.AUTOFILL_HINT_PASSWORD});
}
