// Stand-in for AppCompat's ActionMenuView, which can't be had here: the platform's own.
package androidx.appcompat.widget;

import android.content.Context;

/**
 * Extends the platform ActionMenuView, unlike AppCompat's, which extends LinearLayoutCompat.
 */
public class ActionMenuView extends android.widget.ActionMenuView {
    public ActionMenuView(Context context) {
        super(context);
    }
}
