/*
 * Runnable that sets the menu view's translationX to what the bar's z method returns for that
 * view, offset and animate flag. It reads the bar only when run, so a posted task uses the bar's
 * state at that later moment.
 */
package ui.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuTranslateTask implements Runnable
{
    public final ActionMenuView menuView;
    public final BottomAppBar bottomAppBar;
    public final int offset;
    public final boolean animate;
    
    public MenuTranslateTask(final BottomAppBar bottomAppBar, final ActionMenuView menuView, final int offset, final boolean animate)
	{
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.offset = offset;
        this.animate = animate;
    }
    
    @Override
    public void run() {
        this.menuView.setTranslationX(this.bottomAppBar.z(this.menuView, this.offset, this.animate));
    }
    
}
