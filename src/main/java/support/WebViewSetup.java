package support;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The settings that the app's pages need: JavaScript and DOM storage on.
 */
public class WebViewSetup
{
    /**
     * JavaScript stays off in a WebView unless enabled. Without DOM storage, localStorage and
     * sessionStorage are unavailable to the pages.
     */
    public static void configure(final WebView webView, final Activity activity)
    {
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
