/*
 * Routes view attach and detach events to one of five owner-specific actions chosen by kind, with
 * owner cast to the type that action expects. Kind 0 pairs attach and detach to register and
 * unregister an owner's component callbacks on the application context. Kinds 1 and 2 drop a
 * global layout listener on detach, kind 3 disposes a composition unless an ancestor opts out, and
 * any other kind cancels a job. Only kind 0 reacts to attach.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import com.wnapp.id1787766158640.R;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Cast per kind, so a kind that does not match the owner's type fails with ClassCastException
     * when the event arrives.
     */
    public final Object owner;
    public final int kind;


    public AttachStateListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    private void handleAttach(View view) {
        ConfigCallbacksHolder holder = (ConfigCallbacksHolder) owner;
        // The callbacksRegistered flag keeps registration to once per attach even if attach fires
        // again, and lets detach skip unregistering what was never registered.
        if (!holder.callbacksRegistered) {
            view.getContext().getApplicationContext().registerComponentCallbacks(
                    holder.componentCallbacks);
            holder.callbacksRegistered = true;
        }
    }

    private void handleDetach(View view) {
        ConfigCallbacksHolder holder = (ConfigCallbacksHolder) owner;
        if (holder.callbacksRegistered) {
            view.getContext().getApplicationContext().unregisterComponentCallbacks(
                    holder.componentCallbacks);
            holder.callbacksRegistered = false;
        }
    }

    private void handleLayout(View view) {
        MenuPopupController controller = (MenuPopupController) owner;
        ViewTreeObserver viewTreeObserver = controller.treeObserver;
        if (viewTreeObserver != null) {
            // A stored observer that is no longer alive would throw on removal, so the view's
            // current observer replaces it first.
            if (!viewTreeObserver.isAlive()) {
                controller.treeObserver = view.getViewTreeObserver();
            }
            controller.treeObserver.removeGlobalOnLayoutListener(controller.layoutListener);
        }
        // Removing itself makes this a one-shot cleanup for the first detach.
        view.removeOnAttachStateChangeListener(this);
    }

    private void handlePopupLayout(View view) {
        PopupController controller = (PopupController) owner;
        ViewTreeObserver viewTreeObserver = controller.treeObserver;
        if (viewTreeObserver != null) {
            if (!viewTreeObserver.isAlive()) {
                controller.treeObserver = view.getViewTreeObserver();
            }
            controller.treeObserver.removeGlobalOnLayoutListener(controller.layoutListener);
        }
        view.removeOnAttachStateChangeListener(this);
    }

    // Disposes the composition unless an ancestor is marked as a pooling container.
    private void handlePoolingDetach(View view) {
        ComposeHostView host = (ComposeHostView) owner;
        // Walks the sequence seeded with the host's parent and advanced by ParentStep; non-View
        // parents are skipped, and a missing or non-Boolean tag counts as false.
        for (Iterator iterator = Sequences.generate(host.getParent(), ParentStep.INSTANCE).iterator(); iterator.hasNext();) {
            ViewParent parent = (ViewParent) iterator.next();
            if (!(parent instanceof View)) {
                continue;
            }
            View ancestor = (View) parent;
            Object tag = ancestor.getTag(R.id.is_pooling_container_tag);
            Boolean pooling;
            if (tag instanceof Boolean) {
                pooling = (Boolean) tag;
            } else {
                pooling = null;
            }
            if (pooling != null ? pooling.booleanValue() : false) {
                return;
            }
        }
        host.disposeComposition();
    }

    private void handleRelease(View view) {
        view.removeOnAttachStateChangeListener(this);
        CancellableJob job = (CancellableJob) owner;
        // The listener removes itself before cancelling, so a later detach does not cancel again.
        job.cancel(null);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0:
                handleAttach(view);
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 0:
                handleDetach(view);
                break;
            case 1:
                handleLayout(view);
                break;
            case 2:
                handlePopupLayout(view);
                break;
            case 3:
                handlePoolingDetach(view);
                break;
            default:
                handleRelease(view);
                break;
        }
    }

}
