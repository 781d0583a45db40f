/*
 * Key listener that lets Back step through the WebView's history. On the key-down of Back, if
 * there is a page to return to, it goes back one page and consumes the event. Key-up events fall
 * through, so each press steps back once.
 */
package ui.privacy;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public class WebBackKeyListener implements View.OnKeyListener
{
    public final WebView webView;
    
    public WebBackKeyListener(final WebView webView) {
        this.webView = webView;
    }
    
    @Override
    public boolean onKey(final View v, final int keyCode, final KeyEvent event)
	{
        // Returning false lets the activity handle Back once the history is empty.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        return false;
    }
    
}
