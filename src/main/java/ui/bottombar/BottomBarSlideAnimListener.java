/*
 * Animator listener for a BottomAppBar. Each start increments the bar's U counter. Each end calls
 * BottomAppBar.w on the bar and then sets its Q field to null.
 */
package ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarSlideAnimListener extends AnimatorListenerAdapter
{
    public final BottomAppBar bottomAppBar;
    
    public BottomBarSlideAnimListener(BottomAppBar bottomAppBar)
    {
        super();
        this.bottomAppBar = bottomAppBar;
    }
    
    @Override
    public void onAnimationEnd(Animator animation)
    {
        BottomAppBar.w(this.bottomAppBar);
        this.bottomAppBar.Q = null;
    }
    
    @Override
    public void onAnimationStart(Animator animation)
    {
        ++this.bottomAppBar.U;
    }
    
}
