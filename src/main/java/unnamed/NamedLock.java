/*
 * Gives every instance created with the same name the same ReentrantLock, kept in a static map
 * whose lookup and insert run under the MONITOR object; an ActivityHelper built from the name is
 * added only when useFileLock is set.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final IndexedInstance MONITOR = new IndexedInstance(14);
    public static final LinkedHashMap locks = new LinkedHashMap<>();
    public final ReentrantLock lock;
    public final ActivityHelper fileLock;

    public NamedLock(String name, boolean useFileLock) {
        ReentrantLock sharedLock;
        synchronized (MONITOR) {
            LinkedHashMap lockMap = locks;
            Object existing = lockMap.get(name);
            // First use of a name creates and stores its lock.
            if (existing == null) {
                existing = new ReentrantLock();
                lockMap.put(name, existing);
            }

            sharedLock = (ReentrantLock) existing;
        }

        this.lock = sharedLock;
        ActivityHelper helper;
        if (useFileLock) {
            helper = new ActivityHelper(name);
        } else {
            helper = null;
        }

        this.fileLock = helper;
    }

}
