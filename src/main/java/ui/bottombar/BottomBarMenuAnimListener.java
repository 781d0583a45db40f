/*
 * Runs after a BottomAppBar menu animation ends, unless that animation was cancelled. If the bar
 * holds a nonzero V, it zeroes V, empties the menu and calls n with the old value. In every
 * non-cancelled case it then moves the menu view with a MenuTranslateTask.
 */
package ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarMenuAnimListener extends AnimatorListenerAdapter
{
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int menuAlignment;
    public final boolean animate;
    /**
     * Set by onAnimationCancel and never reset. Animator calls onAnimationEnd after a cancel too,
     * so this flag is what makes a cancelled run skip the end work.
     */
    public boolean cancelled;
    
    public BottomBarMenuAnimListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int menuAlignment, boolean animate) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = actionMenuView;
        this.menuAlignment = menuAlignment;
        this.animate = animate;
    }
    
    @Override
    public void onAnimationCancel(final Animator animator) {
        this.cancelled = true;
    }
    
    @Override
    public void onAnimationEnd(final Animator animator) {
        if (!this.cancelled) {
            final BottomAppBar bottomAppBar = this.bottomAppBar;
            final int pendingMenu = bottomAppBar.V;
            final boolean menuReplaced = pendingMenu != 0;
            if (menuReplaced) {
                // V is zeroed before n runs, so a later end callback finds 0 and leaves the menu
                // as it is.
                bottomAppBar.V = 0;
                bottomAppBar.getMenu().clear();
                bottomAppBar.n(pendingMenu);
            }
            final MenuTranslateTask menuTranslateTask = new MenuTranslateTask(this.bottomAppBar, this.menuView, this.menuAlignment, this.animate);
            // A freshly inflated menu is positioned after the next layout pass
            if (menuReplaced) {
                this.menuView.post(menuTranslateTask);
            }
            else {
                menuTranslateTask.run();
            }
        }
    }
    
}
