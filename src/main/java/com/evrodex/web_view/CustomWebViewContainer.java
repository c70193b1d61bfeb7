/*
 * Full-size FrameLayout that shows one WebView at a time and switches between them, with or
 * without a horizontal slide. showWebView detaches the target from any former parent, puts it at
 * child index 0, and removes or slides out the previous view. It then records the target in
 * webViewPool, makes it currentWebView and notifies onWebViewChangedCallback. Size changes post a
 * LayoutChangedRunnable carrying the new width and height.
 */
package com.evrodex.web_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChildRemovedAction;
import unnamed.Lists;
import unnamed.LayoutChangedRunnable;
import unnamed.WebViewCallback;

public final class CustomWebViewContainer extends FrameLayout {
    public static final int $stable = 0;
    public WebView currentWebView = null;
    public WebViewCallback onWebViewChangedCallback = null;
    /**
     * Holds every WebView ever shown, without duplicates; views removed from the layout stay here.
     */
    public final ArrayList webViewPool = new ArrayList();

    // Bit 2 of defStyleAttr marks attrs as defaulted (treated as null)
    public CustomWebViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is never passed to the superclass; it only decides whether attrs is
        // dropped.
        super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
        // Forces match_parent in both directions, whatever layout parameters the attributes gave.
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CustomWebViewContainer(Context context, AttributeSet attrs) {
        // 4 has bit 2 clear, so the given attrs reach the superclass.
        this(context, attrs, 4);
    }

    public CustomWebViewContainer(Context context) {
        // 6 has bit 2 set, so attrs is dropped, which matches the null passed here.
        this(context, null, 6);
    }

    public final WebView getCurrentWebView() {
        return this.currentWebView;
    }

    public final WebViewCallback getOnWebViewChanged() {
        return this.onWebViewChangedCallback;
    }

    public final List<WebView> getWebViewPool() {
        return Lists.toList(this.webViewPool);
    }

    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Posting defers the runnable to the view's message queue, so it runs after this size
        // callback returns.
        post(new LayoutChangedRunnable(this, width, height));
    }

    public final void setOnWebViewChanged(WebViewCallback callback) {
        this.onWebViewChangedCallback = callback;
    }

    public final void showWebView(WebView targetWebView, boolean animate) {
        targetWebView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Showing the current view again only re-fires the callback, with no re-adding and no pool
        // change.
        if (targetWebView == this.currentWebView) {
            WebViewCallback callback = this.onWebViewChangedCallback;
            if (callback != null) {
                callback.invoke(targetWebView);
            }
        } else {
            // A view may have only one parent, so it is detached first; addView would otherwise
            // throw IllegalStateException.
            ViewParent parent = targetWebView.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                viewGroup.removeView(targetWebView);
            }
            WebView webViewToRemove = this.currentWebView;
            if (animate && webViewToRemove != null) {
                // Example: with a width of 1080 the target starts at translationX 1080 and slides
                // to 0 while the old view slides to -1080. Both animations last 300 ms, and the
                // old view is removed in the end action.
                targetWebView.setTranslationX(getWidth());
                addView(targetWebView, 0);
                webViewToRemove.animate().translationX(-getWidth()).setDuration(300L).setInterpolator(new DecelerateInterpolator()).withEndAction(new ChildRemovedAction(this, webViewToRemove, 0)).start();
                targetWebView.animate().translationX(0.0f).setDuration(300L).setInterpolator(new DecelerateInterpolator()).start();
            } else {
                // Without animation or without a previous view, the swap happens at once.
                if (webViewToRemove != null) {
                    removeView(webViewToRemove);
                }
                addView(targetWebView, 0);
            }
            if (!this.webViewPool.contains(targetWebView)) {
                this.webViewPool.add(targetWebView);
            }
            // currentWebView changes immediately, before any slide animation finishes.
            this.currentWebView = targetWebView;
            WebViewCallback callback = this.onWebViewChangedCallback;
            if (callback != null) {
                callback.invoke(targetWebView);
            }
        }
    }
}
