/*
 * Visibility listener for a FloatingActionButton. When callback a fires, it moves the button
 * horizontally to the value the bar's A method returns for translationOffset. It then passes fab.m
 * a nested listener, with the flag true, whose callback b calls BottomAppBar.w on the same bar.
 */
package ui.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomBarFabListener extends FloatingActionButton.OnVisibilityChangedListener
{
    public final BottomAppBar bottomAppBar;
    /**
     * Passed unchanged to the bar's A method on each a callback; A's result, not this value,
     * becomes the button's translationX.
     */
    public final int translationOffset;
    
    public BottomBarFabListener(BottomAppBar bottomAppBar, int translationOffset)
    {
        super();
        this.bottomAppBar = bottomAppBar;
        this.translationOffset = translationOffset;
    }
    
    // Implemented method of FloatingActionButton.OnVisibilityChangedListener
    @Override
    public void a(FloatingActionButton fab)
    {
        fab.setTranslationX(this.bottomAppBar.A(this.translationOffset));
        fab.m(new FloatingActionButton.OnVisibilityChangedListener()
        {
            @Override
            public void b(FloatingActionButton fab)
            {
                BottomAppBar.w(BottomBarFabListener.this.bottomAppBar);
            }
        }, true);
    }
    
}
