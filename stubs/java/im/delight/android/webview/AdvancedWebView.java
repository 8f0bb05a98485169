/*
 * STAND-IN for im.delight.android:android-advancedwebview (AdvancedWebView), a library that no
 * package registry reachable here serves. Only what the app uses: a plain WebView that layouts
 * can inflate; loadUrl is WebView's own.
 */
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {

    /**
     * These constructors only pass their arguments to WebView, so the view keeps WebView's default
     * settings with JavaScript off. The library's constructors also run its own setup, which turns
     * JavaScript on.
     */
    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
