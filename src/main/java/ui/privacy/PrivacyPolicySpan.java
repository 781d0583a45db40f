/*
 * Clickable text span that opens PrivacyActivity with a title and a web page address when tapped.
 * It draws the link text in the purple_500 color without an underline.
 */
package ui.privacy;

import android.app.Activity;
import android.os.Build;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.hhango.jgnqo.R;
import com.brivotro.timezones.timeofallcountries.countriestimezone.worldclockall.worldclockwidget.clock.mjb.PrivacyActivity;

public class PrivacyPolicySpan extends ClickableSpan
{
    public final Activity activity;
    
    public PrivacyPolicySpan(Activity activity)
	{
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(View widget)
    {
        PrivacyActivity.start(this.activity, "隐私政策", "https://privacy.example/privacy-policy.html");
    }
    
    @Override
    public void updateDrawState(TextPaint ds)
	{
        super.updateDrawState(ds);
        // Context.getColor exists only from API 23 on, so on older devices the span keeps the
        // color set by the base updateDrawState.
        if(Build.VERSION.SDK_INT>=23)
		{
            ds.setColor(this.activity.getColor(R.color.purple_500));
        }
        ds.setUnderlineText(false);
    }
    
}
