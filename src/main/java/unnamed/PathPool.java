/*
 * Keeps released PathHolders on a stack and hands them out again. A new holder is made only when
 * the stack is empty.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayDeque;

/** Reuses PathHolders (main thread only). */
public final class PathPool {
    private static final ArrayDeque<PathHolder> FREE = new ArrayDeque<>();

    public static PathHolder obtain() {
        // poll and push both work at the head, so the holder released last is the first one handed
        // out.
        PathHolder holder = FREE.poll();
        return holder != null ? holder : new PathHolder();
    }

    public static void release(PathHolder holder) {
        // Resetting here means a reused holder starts with an empty path.
        holder.path.reset();
        FREE.push(holder);
    }

    public static void warn(String message) {
        Log.w("PathPool", message);
    }
}
