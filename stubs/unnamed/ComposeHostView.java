package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

// Stand-in: the composition engine is not rebuilt; the view only holds its composition.
/** A view hosting a composition, disposed when the view leaves a window outside a pooling container. */
public class ComposeHostView extends FrameLayout {
    public Object composition;

    public ComposeHostView(Context context, Object composition) {
        super(context);
        this.composition = composition;
        addOnAttachStateChangeListener(new AttachStateListener(3, this));
    }

    public final void disposeComposition() {
        composition = null;
    }
}
