package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The activity's content: the web view container and what is shown over it. */
public final class RootLayout extends FrameLayout {

    public RootLayout(Context context) {
        super(context);
    }
}
