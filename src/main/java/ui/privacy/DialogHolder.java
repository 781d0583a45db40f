/*
 * Static slots for the activity and dialog that AgreeClickListener reads when clicked.
 */
package ui.privacy;

import android.app.Activity;
import android.app.AlertDialog;

public class DialogHolder
{
    public static Activity activity;
    public static AlertDialog dialog;
}
