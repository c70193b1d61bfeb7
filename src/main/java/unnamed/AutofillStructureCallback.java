package unnamed;

import android.view.ViewStructure;

/** Keeps the view structure that was filled for a node. */
public final class AutofillStructureCallback {
    public final ViewStructure structure;

    public AutofillStructureCallback(ViewStructure structure) {
        this.structure = structure;
    }
}
