/*
 * WebViewClient that injects JavaScript on each resource load to hide page elements matched by CSS
 * selector. The other overrides only call the base class, and the PrivacyActivity argument is not
 * kept.
 */
package ui.privacy;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivotro.timezones.timeofallcountries.countriestimezone.worldclockall.worldclockwidget.clock.mjb.PrivacyActivity;

public class PrivacyWebViewClient extends WebViewClient
{
    public PrivacyWebViewClient(final PrivacyActivity activity)
    {
    }
    
    @Override
    public void onLoadResource(final WebView view, final String url) {
        super.onLoadResource(view, url);
        // Defines a page-level displayNone function that sets display to none on every element
        // matching a selector; it has to be loaded before execJs, which calls it.
        final String hideElementJs = "javascript:function displayNone(index) { var all = document.querySelectorAll(index);for(var i = 0; i < all.length; i++) {all[i].style.display = 'none';}}";
        view.loadUrl(hideElementJs);
        // Hides the listed classes and ids. A selector with no match yields an empty list, so its
        // loop does nothing. Because this runs on every resource load, matching elements added
        // after an earlier run are hidden at the next load.
        final String execJs = "javascript:"
            + "displayNone('.banner');"
            + "displayNone('.comment-area');"
            + "displayNone('.mianze');"
            + "displayNone('.file-info-drawer');"
            + "displayNone('.content-bottom');"
            + "displayNone('#disclaimer');"
            + "displayNone('#app-dl');"
            + "displayNone('#footer-wrap');"
            + "displayNone('#img-sdk');"
            + "displayNone('#text-sdk');";
        view.loadUrl(execJs);
    }
    
    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);
    }
    
    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }
    
    @Override
    public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
        super.onReceivedError(view, request, error);
    }
    
}
