/*
 * Keeps each observer paired with its owner activity. post hands a value to the observers in the
 * order they registered, dropping any pair whose activity has been destroyed.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/** Events that observers receive while the activity they observe with is alive. */
public final class EventSource {
    public final ArrayList observers = new ArrayList();

    public void observe(Activity owner, CallbackObserver observer) {
        observers.add(new ValuePair(owner, observer));
    }

    public void post(Object value) {
        // Loops over a copy so that pairs can be removed during delivery without breaking the
        // loop.
        for (Object item : new ArrayList(observers)) {
            ValuePair pair = (ValuePair) item;
            if (((Activity) pair.first).isDestroyed()) {
                observers.remove(pair);
            } else {
                ((CallbackObserver) pair.second).onChanged(value);
            }
        }
    }
}
