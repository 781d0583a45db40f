/*
 * Clickable text span that opens PrivacyActivity with a title and a page bundled in the app's
 * assets when tapped. It draws the link text in purple_500 without an underline.
 */
package ui.privacy;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.hhango.jgnqo.R;
import com.brivotro.timezones.timeofallcountries.countriestimezone.worldclockall.worldclockwidget.clock.mjb.PrivacyActivity;

public class UserAgreementSpan extends ClickableSpan
{
    public final Activity activity;
    
    public UserAgreementSpan(Activity activity)
	{
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(View widget)
    {
        PrivacyActivity.start(this.activity, "用户协议", "file:///android_asset/xieyi.html");
    }
    
    @Override
    public void updateDrawState(TextPaint ds)
	{
        super.updateDrawState(ds);
        // Resources.getColor needs no API level check, unlike the Context.getColor call in
        // PrivacyPolicySpan.
        ds.setColor(this.activity.getResources().getColor(R.color.purple_500));
        ds.setUnderlineText(false);
    }
    
}
