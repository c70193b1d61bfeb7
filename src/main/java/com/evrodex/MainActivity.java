package com.evrodex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evrodex.common_method_util.CommonMethodsUtil;

import java.util.ArrayList;

import unnamed.AppConfig;
import unnamed.ControllerResultCallback;
import unnamed.DialogController;
import unnamed.Launcher;
import unnamed.ResultContract;
import unnamed.ScreenNavigator;
import unnamed.UnaryFunction;
import unnamed.ValuePair;
import unnamed.WebViewController;
import unnamed.WebViewLoader;

/** The app's start: shows the configured site, or the bundled pages, in the controller's web views. */
public final class MainActivity extends Activity {
    public final ArrayList launchers = new ArrayList();
    public WebViewController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConfig config;
        try {
            config = AppConfig.fromAssets(this);
        } catch (Exception e) {
            throw new IllegalStateException("assets/config.json can not be read", e);
        }
        start(config);
    }

    /** Shows the app for the config: the controller's root layout, with the start page loading. */
    void start(AppConfig config) {
        controller = new WebViewController(this, this, config);
        CommonMethodsUtil.INSTANCE.initMainScreen(controller);
        controller.navigator = new ScreenNavigator(controller.navigationState, controller.currentScreen);
        controller.dialogController = new DialogController(this, registerForResult(new ControllerResultCallback(3, controller), new ResultContract(6)));
        setContentView(controller.rootLayout);
        controller.activityBinder.setupSystemBars();
        controller.activityBinder.observeColorChanges();
        // Showing the first web view again hands it the controller's web and chrome clients.
        controller.webViewContainer.showWebView(controller.getWebView(), false);
        controller.appAutoLaunchUtil = new AppAutoLaunchUtil(controller);
        controller.appAutoLaunchUtil.requestOverlayPermission();
        // Bundled pages load from the local asset host that the web client serves; getStartUrl is
        // their site form.
        WebViewLoader.loadUrl(controller, "HTML_ZIP".equals(config.contentType)
                ? "https://appassets.androidplatform.net/index.html" : controller.getStartUrl());
    }

    /** A launcher whose results reach the callback as (resultCode, data). */
    public Launcher registerForResult(UnaryFunction callback, ResultContract contract) {
        Launcher launcher = new Launcher(this, 1000 + launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int index = requestCode - 1000;
        if (index >= 0 && index < launchers.size()) {
            ((Launcher) launchers.get(index)).callback.invoke(new ValuePair(resultCode, data));
        }
    }

    @Override
    public void onBackPressed() {
        controller.backPressHandler.onBackPressed();
    }
}
