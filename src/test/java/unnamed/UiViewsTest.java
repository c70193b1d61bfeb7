/*
 * Robolectric tests for attach and detach behaviour: an AttachStateListener whose int kind picks
 * what it does to its target as a view attaches or detaches, and a compose host view whose
 * composition survives removal under a pooling container. content() builds a real activity with an
 * empty FrameLayout, so views can be attached and removed in turn.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.wnapp.id1787766158640.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiViewsTest {

    private static FrameLayout content() {
        // setup drives the activity through creation so its content view ends up attached to a
        // window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content);
        return content;
    }

    @Test
    public void attachStateListenerKinds() {
        FrameLayout content = content();
        // Kind 0: component callbacks are registered only while the view is attached.
        int[] changes = {0};
        ConfigCallbacksHolder holder = new ConfigCallbacksHolder(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration configuration) {
                changes[0]++;
            }

            @Override
            public void onLowMemory() {
            }
        });
        View view = new View(content.getContext());
        // The listener is added before the view is attached, so it sees the attach.
        view.addOnAttachStateChangeListener(new AttachStateListener(0, holder));
        Application app = (Application) content.getContext().getApplicationContext();
        content.addView(view);
        assertTrue(holder.callbacksRegistered);
        // Delivered while attached, this change is counted.
        app.onConfigurationChanged(new Configuration());
        content.removeView(view);
        assertFalse(holder.callbacksRegistered);
        // After detach the callbacks are unregistered, so this change is not counted and the total
        // stays 1.
        app.onConfigurationChanged(new Configuration());
        assertEquals(1, changes[0]);

        // Kinds 1 and 2: the layout listener leaves the live tree observer, taken anew when the
        // held one has died.
        for (int kind = 1; kind <= 2; kind++) {
            // Kind 1 uses the menu subclass and kind 2 the base controller; the steps are
            // otherwise the same.
            PopupController controller = kind == 1 ? new MenuPopupController() : new PopupController();
            int[] layouts = {0};
            View anchor = new View(content.getContext());
            // The observer is taken before attach; attaching merges it into the window's observer
            // and the held one is no longer alive.
            controller.treeObserver = anchor.getViewTreeObserver();
            controller.layoutListener = () -> layouts[0]++;
            controller.treeObserver.addOnGlobalLayoutListener(controller.layoutListener);
            anchor.addOnAttachStateChangeListener(new AttachStateListener(kind, controller));
            content.addView(anchor);
            ViewTreeObserver live = anchor.getViewTreeObserver();
            content.removeView(anchor);
            // On detach the controller holds the live observer taken while attached.
            assertSame(live, controller.treeObserver);
            int before = layouts[0];
            live.dispatchOnGlobalLayout();
            // The layout listener was removed from it, so dispatching leaves the count unchanged.
            assertEquals(before, layouts[0]);
        }

        // Kind 4: the job is cancelled once, on the first detach.
        int[] cancels = {0};
        View owner = new View(content.getContext());
        // The cancel cause is ignored; the lambda only counts calls.
        owner.addOnAttachStateChangeListener(new AttachStateListener(4, (CancellableJob) cause -> cancels[0]++));
        content.addView(owner);
        content.removeView(owner);
        content.addView(owner);
        content.removeView(owner);
        // Two attach and detach cycles give a single cancel.
        assertEquals(1, cancels[0]);
    }

    @Test
    public void poolingAncestorKeepsTheComposition() {
        FrameLayout content = content();
        FrameLayout pool = new FrameLayout(content.getContext());
        FrameLayout row = new FrameLayout(content.getContext());
        pool.addView(row);
        content.addView(pool);
        ComposeHostView kept = new ComposeHostView(content.getContext(), "kept");
        row.addView(kept);
        // The tag goes on before removal; the host sits two levels below the tagged view.
        pool.setTag(R.id.is_pooling_container_tag, true);
        content.removeView(pool);
        // Removal under the pooling ancestor keeps the composition, while a host removed on its
        // own loses it.
        assertNotNull(kept.composition);

        ComposeHostView disposed = new ComposeHostView(content.getContext(), "disposed");
        content.addView(disposed);
        content.removeView(disposed);
        assertNull(disposed.composition);
    }
}
