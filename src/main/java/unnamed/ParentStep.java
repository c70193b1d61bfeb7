package unnamed;

import android.view.ViewParent;

/** One step up a view hierarchy: a parent's own parent. */
public final class ParentStep implements UnaryFunction {
    public static final ParentStep INSTANCE = new ParentStep();

    @Override
    public Object invoke(Object parent) {
        return ((ViewParent) parent).getParent();
    }
}
