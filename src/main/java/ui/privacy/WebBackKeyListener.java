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
        // Action 0 is ACTION_DOWN and key 4 is KEYCODE_BACK. Returning false lets the activity
        // handle Back once the history is empty.
        if (event.getAction() == 0 && keyCode == 4 && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        return false;
    }
    
}
