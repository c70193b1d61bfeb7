package unnamed;

import android.content.Context;
import android.os.Process;

public final class SupportUtils {

    /** 0 when the permission is granted to this process, -1 when refused. */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static OwnerView requireOwner(Token node) {
        if (node.owner == null) {
            throw Errors.illegalState("This node does not have an owner.");
        }
        return node.owner;
    }

    /** The node's bounds in the root, which stand for its layout coordinates. */
    public static BoundsRect requireCoordinates(Token node) {
        if (node.bounds == null) {
            throw Errors.illegalState("This node is not laid out.");
        }
        return node.bounds;
    }
}
