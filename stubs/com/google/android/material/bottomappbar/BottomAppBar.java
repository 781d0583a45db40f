// Stand-in for Material's BottomAppBar (called by its compiled member names), which can't be had
// here: a Toolbar that counts its running animations, holds a pending menu and works out where the
// menu and the floating action button sit.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.widget.Toolbar;

import androidx.appcompat.widget.ActionMenuView;

/**
 * Extends the platform Toolbar, unlike Material's, which extends AppCompat's Toolbar.
 */
public class BottomAppBar extends Toolbar {
    /** The running menu and slide animations. */
    public Animator P;
    public Animator Q;
    /** How many animations are running. */
    public int U;
    /** A pending menu resource, 0 for none. */
    public int V;

    public BottomAppBar(Context context) {
        super(context);
    }

    /** One animation has ended. */
    public static void w(BottomAppBar bar) {
        bar.U--;
    }

    public void n(int menuRes) {
        inflateMenu(menuRes);
    }

    /** The menu's x translation: with the FAB at the end (alignment 1), its left edge moves to the left padding. */
    public int z(ActionMenuView menuView, int alignment, boolean atStart) {
        if (alignment == 1 && atStart) {
            return getPaddingLeft() - menuView.getLeft();
        }
        return 0;
    }

    /** The FAB's x translation: centred for alignment 0, at the end for 1. */
    public float A(int alignment) {
        if (alignment == 1) {
            return getWidth() / 2f - getPaddingRight();
        }
        return 0;
    }
}
