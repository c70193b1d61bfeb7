package unnamed;

/** Updaters under the name updateNodeState uses. */
public final class NodeUpdates extends Updaters {

    public static void reconcile(NodeComposer composer, BinaryFunction check) {
        applyCheck(composer, check);
    }

    /** The Android widget class a node of this role stands for, or null (a tab, or an unknown role). */
    public static String classNameForRole(int role) {
        switch (role) {
            case 0:
                return "android.widget.Button";
            case 1:
                return "android.widget.CheckBox";
            case 2:
                return "android.widget.Switch";
            case 3:
                return "android.widget.RadioButton";
            case 5:
                return "android.widget.ImageView";
            case 6:
                return "android.widget.Spinner";
            case 7:
                return "android.widget.NumberPicker";
            default:
                return null;
        }
    }
}
