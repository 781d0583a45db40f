// Stand-in for ConstraintLayout's ConstraintHelper, which can't be had here: it holds the ids of
// the views that it references and hands its visibility and elevation on to them.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ConstraintHelper extends View {
    /** The referenced view ids; the first mCount of them are used. */
    public int[] mIds = new int[32];
    public int mCount;

    public ConstraintHelper(Context context) {
        super(context);
    }

    /** Reads the helper's XML attributes; this stand-in reads none of its own. */
    public void init(AttributeSet attrs) {
    }

    /** Hands the visibility, and the elevation when above 0, on to the referenced views. */
    public void applyLayoutFeatures() {
        if (!(getParent() instanceof ConstraintLayout)) {
            return;
        }
        ConstraintLayout parent = (ConstraintLayout) getParent();
        for (int i = 0; i < mCount; i++) {
            View view = parent.getViewById(mIds[i]);
            if (view != null) {
                view.setVisibility(getVisibility());
                if (getElevation() > 0.0f) {
                    view.setTranslationZ(view.getTranslationZ() + getElevation());
                }
            }
        }
    }
}
