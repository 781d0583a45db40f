/*
 * Click listener that finishes the activity given at construction, whichever view was clicked.
 */
package ui.privacy;

import android.app.Activity;
import android.view.View;

public class FinishActivityListener implements View.OnClickListener
{
    public final Activity activity;
    
    public FinishActivityListener(final Activity activity)
	{
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View v)
    {
        this.activity.finish();
    }

}
