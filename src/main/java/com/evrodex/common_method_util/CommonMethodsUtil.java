/*
 * Process-wide static holder for two WebViewController references and two live-preview flags, with
 * getters that resolve display settings from them. Each settings getter picks its source by
 * livePreviewActivityVisibleState: tempMainScreenObjects when it is true, otherwise dataObject. A
 * missing controller, config or field falls back to false for flags and "#FFFFFF" for colours. A
 * controller must be stored through initMainScreen, setDataObject or the temp setters before the
 * getters can return configured values. Switching live preview on through
 * updateLivePreviewActivityVisibleState also clears the onboarding flag.
 */
package com.evrodex.common_method_util;

import unnamed.AppConfig;
import unnamed.WebViewController;

/**
 * All state is static, so INSTANCE and the private constructor only give callers a single access
 * point to the same fields.
 */
public final class CommonMethodsUtil {
    public static final CommonMethodsUtil INSTANCE = new CommonMethodsUtil();
    /**
     * Main-screen controller, consulted only while live preview is not visible.
     */
    private static WebViewController dataObject = null;
    private static boolean livePreviewActivityVisibleState = false;
    private static boolean livePreviewOnboardingShownInSession = false;
    /**
     * Controller consulted instead of dataObject while live preview is visible.
     */
    private static WebViewController tempMainScreenObjects = null;
    public static final int $stable = 0;

    private CommonMethodsUtil() {
    }

    public final WebViewController getDataObject() {
        return dataObject;
    }

    /**
     * Example: with live preview hidden, a stored dataObject and config.fullScreen null, the first
     * branch returns false. With live preview visible and no temp controller, the method also ends
     * with false.
     */
    public final boolean getFullScreenCheck() {
        Boolean value;
        boolean fullScreenCheck = false;
        if (!livePreviewActivityVisibleState) {
            WebViewController dataObjects = dataObject;
            if (dataObjects != null) {
                AppConfig config = dataObjects.getConfig();
                return (config == null || (value = config.fullScreen) == null) ? false : value.booleanValue();
            }
        } else {
            WebViewController tempObjects = tempMainScreenObjects;
            if (tempObjects != null) {
                AppConfig tempConfig = tempObjects.getConfig();
                fullScreenCheck = (tempConfig == null || (value = tempConfig.fullScreen) == null) ? false : value.booleanValue();
            }
        }
        return fullScreenCheck;
    }

    public final boolean getLivePreviewActivityVisibleState() {
        return livePreviewActivityVisibleState;
    }

    public final boolean getLivePreviewOnboardingShownInSession() {
        return livePreviewOnboardingShownInSession;
    }

    /**
     * The colour string is returned exactly as stored and is not checked. "#FFFFFF" is returned
     * when the selected controller, its config or its navigationBarColor is null.
     */
    public final String getNavigationBarColor() {
        String color;
        String result = "#FFFFFF";
        if (!livePreviewActivityVisibleState) {
            WebViewController dataObjects = dataObject;
            if (dataObjects != null) {
                AppConfig config = dataObjects.getConfig();
                if (config != null && (color = config.navigationBarColor) != null) {
                    result = color;
                }
                return result;
            }
        } else {
            WebViewController tempObjects = tempMainScreenObjects;
            if (tempObjects != null) {
                AppConfig tempConfig = tempObjects.getConfig();
                if (tempConfig != null && (color = tempConfig.navigationBarColor) != null) {
                    result = color;
                }
            }
        }
        return result;
    }

    /**
     * Resolves the pull-to-refresh flag from the same source the other getters use, so a null
     * Boolean in the config reads as disabled.
     */
    public final boolean getPullToRefreshEnabled() {
        Boolean value;
        boolean enabled = false;
        if (!livePreviewActivityVisibleState) {
            WebViewController dataObjects = dataObject;
            if (dataObjects != null) {
                AppConfig config = dataObjects.getConfig();
                return (config == null || (value = config.pullToRefreshEnabled) == null) ? false : value.booleanValue();
            }
        } else {
            WebViewController tempObjects = tempMainScreenObjects;
            if (tempObjects != null) {
                AppConfig tempConfig = tempObjects.getConfig();
                enabled = (tempConfig == null || (value = tempConfig.pullToRefreshEnabled) == null) ? false : value.booleanValue();
            }
        }
        return enabled;
    }

    /**
     * Same source choice and white fallback as getNavigationBarColor, applied to statusBarColor.
     */
    public final String getStatusBarColor() {
        String color;
        String result = "#FFFFFF";
        if (!livePreviewActivityVisibleState) {
            WebViewController dataObjects = dataObject;
            if (dataObjects != null) {
                AppConfig config = dataObjects.getConfig();
                if (config != null && (color = config.statusBarColor) != null) {
                    result = color;
                }
                return result;
            }
        } else {
            WebViewController tempObjects = tempMainScreenObjects;
            if (tempObjects != null) {
                AppConfig tempConfig = tempObjects.getConfig();
                if (tempConfig != null && (color = tempConfig.statusBarColor) != null) {
                    result = color;
                }
            }
        }
        return result;
    }

    /**
     * This getter and getTempMainScreenObjects read the same field.
     */
    public final WebViewController getTempMainScreenObject() {
        return tempMainScreenObjects;
    }

    public final WebViewController getTempMainScreenObjects() {
        return tempMainScreenObjects;
    }

    /**
     * Writes the same field as setDataObject.
     */
    public final void initMainScreen(WebViewController dataObjects) {
        dataObject = dataObjects;
    }

    public final void setDataObject(WebViewController webViewController) {
        dataObject = webViewController;
    }

    /**
     * Unlike updateLivePreviewActivityVisibleState, this setter leaves
     * livePreviewOnboardingShownInSession untouched.
     */
    public final void setLivePreviewActivityVisibleState(boolean visible) {
        livePreviewActivityVisibleState = visible;
    }

    public final void setLivePreviewOnboardingShownInSession(boolean shown) {
        livePreviewOnboardingShownInSession = shown;
    }

    public final void setTempMainScreenObject(WebViewController tempDataObjects) {
        tempMainScreenObjects = tempDataObjects;
    }

    /**
     * Writes the same field as setTempMainScreenObject.
     */
    public final void setTempMainScreenObjects(WebViewController webViewController) {
        tempMainScreenObjects = webViewController;
    }

    /**
     * Turning visibility on resets the onboarding flag to false so the flag starts clear for the
     * new preview. Turning it off leaves the flag as it was.
     */
    public final void updateLivePreviewActivityVisibleState(boolean visible) {
        livePreviewActivityVisibleState = visible;
        if (livePreviewActivityVisibleState) {
            livePreviewOnboardingShownInSession = false;
        }
    }
}
