// Stand-in for ConstraintLayout, which can't be had here: a FrameLayout that finds its children
// by id.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.view.View;

/**
 * Extends FrameLayout, unlike the library class, which extends ViewGroup.
 */
public class ConstraintLayout extends android.widget.FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    /** The child with this id, or null. */
    public View getViewById(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                return getChildAt(i);
            }
        }
        return null;
    }
}
