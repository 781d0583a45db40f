/*
 * Click handler that closes the shared dialog, saves isAgree as true in the private "data"
 * preferences, opens JavaScriptWebActivity and finishes the current activity. Both DialogHolder
 * fields must be set before a click, or a NullPointerException is thrown.
 */
package ui.privacy;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.brivotro.timezones.timeofallcountries.countriestimezone.worldclockall.worldclockwidget.clock.JavaScriptWebActivity;

public class AgreeClickListener implements View.OnClickListener
{
    @Override
	public void onClick(final View v)
    {
        DialogHolder.dialog.cancel();
        final SharedPreferences.Editor edit = DialogHolder.activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        edit.putBoolean("isAgree", true);
        // commit writes synchronously, so the flag is stored before the next activity starts.
        edit.commit();
        DialogHolder.activity.startActivity(new Intent(DialogHolder.activity, JavaScriptWebActivity.class));
        DialogHolder.activity.finish();
    }
    
}
