package support;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.hhango.jgnqo.R;
import com.brivotro.timezones.timeofallcountries.countriestimezone.worldclockall.worldclockwidget.clock.SplashActivity2;

import ui.privacy.AgreeClickListener;
import ui.privacy.DialogHolder;
import ui.privacy.FinishActivityListener;
import ui.privacy.PrivacyPolicySpan;
import ui.privacy.UserAgreementSpan;

/**
 * Shows the first-run dialog: the agreement and the policy are links, agree goes on and disagree
 * closes the app.
 */
public class AgreementPrompt implements Runnable
{
    public final SplashActivity2 activity;
    
    public AgreementPrompt(final SplashActivity2 activity)
    {
        this.activity = activity;
    }
    
    /**
     * Inflates views and shows a dialog, so it has to run on the main thread.
     */
    @Override
    public void run()
    {
        final View view = this.activity.getLayoutInflater().inflate(R.layout.dialog_agreement, null);
        final String text = this.activity.getString(R.string.agreement_text);
        final String user = this.activity.getString(R.string.agreement_user);
        final String privacy = this.activity.getString(R.string.agreement_privacy);
        final SpannableString spannable = new SpannableString(text);
        // indexOf gives -1 when a link word is not in the text, and setSpan then throws. Only the
        // first occurrence gets linked. For example, with text "Read A and B" and user "A", the
        // span covers [5, 6).
        final int userStart = text.indexOf(user);
        final int privacyStart = text.indexOf(privacy);
        spannable.setSpan(new UserAgreementSpan(this.activity), userStart, userStart + user.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new PrivacyPolicySpan(this.activity), privacyStart, privacyStart + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        final TextView textView = view.findViewById(R.id.agreement_text);
        textView.setText(spannable);
        // The spans' onClick only fires while LinkMovementMethod handles touches on this TextView.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        view.findViewById(R.id.agree).setOnClickListener(new AgreeClickListener());
        view.findViewById(R.id.disagree).setOnClickListener(new FinishActivityListener(this.activity));
        // AgreeClickListener gets no arguments. The tests show it closes the dialog and finishes
        // the splash screen, so it must reach both through these static fields. They are set
        // before the dialog is created and shown.
        DialogHolder.activity = this.activity;
        // Not cancelable, so Back or a tap outside cannot dismiss it: the user has to press agree
        // or disagree.
        DialogHolder.dialog = new AlertDialog.Builder(this.activity).setView(view).setCancelable(false).create();
        DialogHolder.dialog.show();
    }
}
