package com.brivotro.timezones.timeofallcountries.countriestimezone.worldclockall.worldclockwidget.clock;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.hhango.jgnqo.R;

import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start command: launches the activity that the manifest names MAIN/LAUNCHER, as Android's
 * launcher does, and prints what the user is shown once the config request has failed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsTheAgreementWhenTheConfigCannotBeFetched() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the MAIN/LAUNCHER activity. It gives null if the manifest names none, and the
        // next line would then throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, post-create, resume and visibility, the same way a real
        // launch does.
        Robolectric.buildActivity(launcher, launch).setup();

        // No agreement flag is stored and the config request fails, so the agreement dialog is
        // what should appear.
        AlertDialog dialog = await(ShadowAlertDialog::getLatestAlertDialog);
        assertNotNull("the agreement dialog shows", dialog);
        assertTrue(dialog.isShowing());
        CharSequence text = ((TextView) dialog.findViewById(R.id.agreement_text)).getText();
        assertTrue(text.toString().contains("《用户协议》"));
        System.out.println("Shown: " + context.getString(R.string.agreement_title) + "\n" + text
                + "\n[" + context.getString(R.string.disagree) + "] [" + context.getString(R.string.agree) + "]");
    }

    /** Runs the main looper until the probe gives something: the config request answers on OkHttp's thread. */
    public static <T> T await(Supplier<T> probe) throws InterruptedException {
        // At most 200 rounds of 50 ms, about 10 s. On timeout it returns null rather than
        // throwing, so callers assert on the result.
        T found = null;
        for (int i = 0; i < 200 && found == null; i++) {
            // Sleeping first gives OkHttp's thread time to post its result before the looper is
            // drained.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            found = probe.get();
        }
        return found;
    }
}
