package jp.co.belvinor.gemini.mobile.gui.Admin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import org.apache.cordova.ExposedJsApi;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * MainActivity started, and Cordova's bridge driven as cordova.js drives it: the gap_init prompt
 * hands out the secret, then each action goes through the _cordovaNative interface.
 */
final class Bridge {
    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final ExposedJsApi api;
    private final int secret;
    private int calls;

    Bridge() {
        WebView webView = controller.get().findViewById(100);
        ShadowWebView shadow = shadowOf(webView);
        api = (ExposedJsApi) shadow.getJavascriptInterface("_cordovaNative");
        JsPromptResult prompt = new JsPromptResult(result -> { });
        shadow.getWebChromeClient().onJsPrompt(webView, "file:///android_asset/www/index.html", "", "gap_init:0", prompt);
        secret = Integer.parseInt(prompt.getStringResult());
    }

    /**
     * Sends one plugin action with its JSON argument array; returns the replies Cordova encodes for
     * JS ("S|F", keepCallback, status ordinal, callback id, payload), length prefixes dropped.
     */
    String exec(String action, String args) throws Exception {
        String reply = api.exec(secret, "PhDiagramLibrary", action, "PhDiagramLibrary" + ++calls, args);
        shadowOf(Looper.getMainLooper()).idle();
        return reply.replaceAll("(^|})\\d+ ", "$1");
    }

    /** Ends the activity, which also stops Cordova's page-load timeout. */
    void close() {
        controller.pause().stop().destroy();
    }
}
