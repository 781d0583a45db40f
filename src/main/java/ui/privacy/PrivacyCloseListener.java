/*
 * Click listener that finishes the PrivacyActivity passed to its constructor, whichever view was
 * clicked; it differs from FinishActivityListener only in the field's type.
 */
package ui.privacy;

import android.view.View;

import com.brivotro.timezones.timeofallcountries.countriestimezone.worldclockall.worldclockwidget.clock.mjb.PrivacyActivity;

public class PrivacyCloseListener implements View.OnClickListener
{
    public final PrivacyActivity activity;
    
    public PrivacyCloseListener(final PrivacyActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View v)
    {
        this.activity.finish();
    }
    
}
