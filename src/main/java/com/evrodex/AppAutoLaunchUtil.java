/*
 * Asks the user, through a dialog, for the draw-over-other-apps permission, and opens this app's
 * overlay settings screen if they accept. A denial counter in the private SharedPreferences file
 * "auto_app_launch_cache" limits the prompts. requestOverlayPermission returns silently if the
 * permission is already held or two denials are already stored. The dialog's Grant and Deny
 * callbacks are the two private static helpers, which reach the launcher and the context through
 * the shared WebViewController.
 */
package com.evrodex;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import unnamed.OverlayRequestCount;
import unnamed.Unit;
import unnamed.WebViewController;

public final class AppAutoLaunchUtil {
    public static final int $stable = 8;
    /**
     * Preference key holding the denial count; it is fixed to "OVERLAY_PERMISSION_COUNT" in the
     * constructor and shared by the read in requestOverlayPermission and the write in the Deny
     * callback.
     */
    private final String OVERLAY_PERMISSION_COUNT_CACHE_NAME;
    private final WebViewController dataObjects;

    public AppAutoLaunchUtil(WebViewController dataObjects) {
        this.dataObjects = dataObjects;
        this.OVERLAY_PERMISSION_COUNT_CACHE_NAME = "OVERLAY_PERMISSION_COUNT";
    }

    /**
     * Grant callback: hands the settings intent built in requestOverlayPermission to the dialog
     * controller's activity launcher and stores nothing.
     */
    private static final Unit onOverlayPermissionGranted(AppAutoLaunchUtil util, Intent intent) {
        util.dataObjects.dialogController.activityLauncher.launch(intent);
        return Unit.INSTANCE;
    }

    /**
     * Deny callback: writes the count read at request time plus one, so a first denial stores 1
     * and a second stores 2, which suppresses all later prompts.
     */
    private static final Unit onOverlayPermissionDenied(AppAutoLaunchUtil util, OverlayRequestCount overlayRequestCount) {
        Context context = util.dataObjects.contextActivity;
        String overlayCacheName = util.OVERLAY_PERMISSION_COUNT_CACHE_NAME;
        int finalCount = overlayRequestCount.count + 1;
        SharedPreferences prefs = context.getSharedPreferences("auto_app_launch_cache", Context.MODE_PRIVATE);
        prefs.edit().putInt(overlayCacheName, finalCount).apply();
        return Unit.INSTANCE;
    }

    public final WebViewController getDataObjects() {
        return this.dataObjects;
    }

    public final String getOVERLAY_PERMISSION_COUNT_CACHE_NAME() {
        return this.OVERLAY_PERMISSION_COUNT_CACHE_NAME;
    }

    public final void requestOverlayPermission() {
        try {
            // The "package:" URI names this app, so the settings screen opens at its own toggle
            // rather than the full list.
            final Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + this.dataObjects.activity.getPackageName()));
            final OverlayRequestCount overlayRequestCount = new OverlayRequestCount();
            Context context = this.dataObjects.contextActivity;
            String overlayCacheName = this.OVERLAY_PERMISSION_COUNT_CACHE_NAME;
            SharedPreferences prefs = context.getSharedPreferences("auto_app_launch_cache", Context.MODE_PRIVATE);
            // A missing key reads as 0, so a fresh install starts with no denials counted.
            overlayRequestCount.count = prefs.getInt(overlayCacheName, 0);
            if (Settings.canDrawOverlays(this.dataObjects.activity) || overlayRequestCount.count >= 2) {
                return;
            }
            this.dataObjects.dialogController.showDialog("Permission required",
               "This app needs permission to display over other apps to launch automatically after your device restarts. This permission is safe and won't affect other apps.",
               "Grant", "Deny", () -> onOverlayPermissionGranted(this, intent), () -> onOverlayPermissionDenied(this, overlayRequestCount));
        } catch (Exception e) {
            // Any exception, whether from building the intent, reading preferences or showing the
            // dialog, is printed and swallowed, and then no dialog appears.
            e.printStackTrace();
        }
    }
}
