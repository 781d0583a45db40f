// Stand-in for Material's FloatingActionButton (called by its compiled member names), which can't
// be had here: an ImageButton that shows itself and tells its listener.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    /** Listener for the button being hidden (a) and shown (b). */
    public abstract static class OnVisibilityChangedListener {
        public void a(FloatingActionButton fab) {
        }

        public void b(FloatingActionButton fab) {
        }
    }

    public FloatingActionButton(Context context) {
        super(context);
    }

    /** Shows the button, then tells the listener. */
    public void m(OnVisibilityChangedListener listener, boolean animate) {
        setVisibility(VISIBLE);
        listener.b(this);
    }
}
