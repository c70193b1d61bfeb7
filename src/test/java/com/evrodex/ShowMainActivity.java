/*
 * Prints, rather than asserts, what MainActivity shows after start. The output covers the content
 * view tree with sizes and texts, the bar colours, the first URL and its headers, the screen and
 * bridge state after a simulated load, the page text and any open dialog. The load runs in the
 * order a WebView calls the client: the request, then onPageStarted, then onPageFinished, which
 * moves the route off the splash.
 */
package com.evrodex;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Scanner;

import unnamed.AppTestSupport;

/** README's start command: starts MainActivity with the shipped config and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class ShowMainActivity {

    @Test
    public void show() {
        MainActivity activity = AppTestSupport.start();
        // Runs work posted during start, so the tree, colours and dialog are settled before
        // printing.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== MainActivity (" + activity.getPackageName() + ")");
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
        // The mask drops the alpha byte, so a colour of 0xFF336699 prints as #336699.
        System.out.printf("status bar #%06X, navigation bar #%06X%n", activity.getWindow().getStatusBarColor() & 0xFFFFFF,
                activity.getWindow().getNavigationBarColor() & 0xFFFFFF);
        WebView view = activity.controller.getWebView();
        String url = shadowOf(view).getLastLoadedUrl();
        System.out.println("web view loads " + url + " with headers " + shadowOf(view).getLastAdditionalHttpHeaders());
        // Robolectric's WebView renders nothing: the page is fetched and its load reported as a WebView would.
        WebViewClient client = shadowOf(view).getWebViewClient();
        // Fetched before the load callbacks, since a WebView requests the page first.
        WebResourceResponse page = client.shouldInterceptRequest(view, AppTestSupport.request(url));
        client.onPageStarted(view, url, null);
        client.onPageFinished(view, url);
        System.out.println("screen: " + AppTestSupport.route(activity.controller) + ", bridge "
                + (shadowOf(view).getJavascriptInterface("WebToNativeInterface") != null ? "added" : "not added"));
        // The \A delimiter makes the whole stream a single token.
        String html = new Scanner(page.getData()).useDelimiter("\\A").next();
        // Tags become spaces and runs of whitespace become one space, so <h1>A</h1> <p>B</p>
        // prints as A B.
        System.out.println("page (" + page.getMimeType() + "): " + html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // getLatestAlertDialog is null when no dialog was ever shown.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + shadowOf(dialog).getTitle() + " - " + shadowOf(dialog).getMessage()
                    + " [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "] ["
                    + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
        }
    }

    /**
     * Prints depth-first, indenting each level two more spaces; the sizes are those Robolectric
     * laid out.
     */
    static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight() + text);
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                print(((ViewGroup) view).getChildAt(index), indent + "  ");
            }
        }
    }
}
