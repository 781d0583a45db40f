// Stand-in for ConstraintLayout's helper view (compiled name a_2), which can't be had here: it
// holds the ids of the views that it references and hands its visibility and elevation on to them.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class a_2 extends View {
    /** The referenced view ids; the first c of them are used. */
    public int[] b = new int[32];
    public int c;

    public a_2(Context context) {
        super(context);
    }

    /** Reads the helper's XML attributes; this stand-in reads none of its own. */
    public void f(AttributeSet attrs) {
    }

    /** Hands the visibility, and the elevation when above 0, on to the referenced views. */
    public void d() {
        if (!(getParent() instanceof ConstraintLayout)) {
            return;
        }
        ConstraintLayout parent = (ConstraintLayout) getParent();
        for (int i = 0; i < c; i++) {
            View view = parent.d(b[i]);
            if (view != null) {
                view.setVisibility(getVisibility());
                if (getElevation() > 0.0f) {
                    view.setTranslationZ(view.getTranslationZ() + getElevation());
                }
            }
        }
    }
}
