/*
 * Abstract ConstraintLayout helper that can copy its own visibility and elevation onto the views
 * it references. init records which of the two features the XML requests. onAttachedToWindow
 * applies those features to the referenced views when the parent is a ConstraintLayout. The
 * overridden setters call the base class's applyLayoutFeatures after each change.
 */
package widget.attrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintHelperView extends ConstraintHelper
{
    /**
     * Set in init when the attribute at index 6 is present; only its presence counts, its value is
     * not read.
     */
    public boolean applyVisibility;
    /**
     * Set in init when the attribute at index 13 is present; as with applyVisibility, its value is
     * not read.
     */
    public boolean applyElevation;

    protected ConstraintHelperView(Context context) {
        super(context);
    }

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        // With no attribute set, as for a helper built in code, both flags stay false and
        // attaching does nothing extra.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, AttributeIds.motionLayoutAttrs);
            int n = a.getIndexCount();
            for (int i = 0; i < n; i++) {
                int attr = a.getIndex(i);
                if (attr == 6) {
                    this.applyVisibility = true;
                } else if (attr == 13) {
                    this.applyElevation = true;
                }
            }
            // recycle returns the TypedArray to its pool, so it must not be used after this.
            a.recycle();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.applyVisibility || this.applyElevation) {
            ViewParent viewParent = getParent();
            if (viewParent instanceof ConstraintLayout) {
                ConstraintLayout parent = (ConstraintLayout) viewParent;
                int visibility = getVisibility();
                // Below API 21 elevation stays 0, so the translationZ step below is skipped.
                float elevation = 0.0f;
                if (Build.VERSION.SDK_INT >= 21) {
                    elevation = getElevation();
                }
                // Propagate this helper's visibility and elevation to the referenced views
                for (int i = 0; i < this.mCount; i++) {
                    View view = parent.getViewById(mIds[i]);
                    if (view != null) {
                        if (this.applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        if (this.applyElevation && elevation > 0.0f && Build.VERSION.SDK_INT >= 21) {
                            // Adds to the view's current translationZ instead of replacing it,
                            // e.g. an existing 4 plus elevation 2 gives 6.
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        // Called after super, so applyLayoutFeatures reads the newly stored elevation.
        applyLayoutFeatures();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyLayoutFeatures();
    }
}
