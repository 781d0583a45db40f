/*
 * WebView chrome client that ignores its PrivacyActivity argument and adds no behavior;
 * onReceivedTitle only defers to the base class.
 */
package ui.privacy;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.brivotro.timezones.timeofallcountries.countriestimezone.worldclockall.worldclockwidget.clock.mjb.PrivacyActivity;

public class PrivacyChromeClient extends WebChromeClient
{
    public PrivacyChromeClient(final PrivacyActivity activity)
	{
    }
    
    @Override
    public void onReceivedTitle(final WebView view, final String title)
	{
        super.onReceivedTitle(view, title);
    }

}
