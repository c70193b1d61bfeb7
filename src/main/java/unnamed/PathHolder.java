package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** An android.graphics.Path from PathPool, with a reusable rectangle for adding rects. */
public final class PathHolder {
    public final Path path = new Path();
    public RectF rect;

    /** Sets this path to first combined with second; operation is a Path.Op ordinal (1 is INTERSECT). */
    public boolean combine(PathHolder first, PathHolder second, int operation) {
        return path.op(first.path, second.path, Path.Op.values()[operation]);
    }

    /** Gives the path back to the pool; it must not be used afterwards. */
    public void release() {
        PathPool.release(this);
    }
}
