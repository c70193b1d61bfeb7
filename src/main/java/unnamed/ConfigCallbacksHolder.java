package unnamed;

import android.content.ComponentCallbacks;

/** Component callbacks registered with the application while its view is attached. */
public final class ConfigCallbacksHolder {
    public final ComponentCallbacks componentCallbacks;
    public boolean callbacksRegistered;

    public ConfigCallbacksHolder(ComponentCallbacks componentCallbacks) {
        this.componentCallbacks = componentCallbacks;
    }
}
