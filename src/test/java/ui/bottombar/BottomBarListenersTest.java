package ui.bottombar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BottomBarListenersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private int inflated;
    /**
     * Overrides n to record the menu resource instead of inflating it. A value of 0 means n was
     * never called.
     */
    private final BottomAppBar bar = new BottomAppBar(activity) {
        @Override
        public void n(int menuRes) {
            inflated = menuRes;
        }
    };
    private final ActionMenuView menuView = new ActionMenuView(activity);

    @Test
    public void endAndSlideListenersCountAnimationsAndClearThem() {
        bar.P = new ValueAnimator();
        bar.Q = new ValueAnimator();
        BottomBarEndAnimListener end = new BottomBarEndAnimListener(bar);
        BottomBarSlideAnimListener slide = new BottomBarSlideAnimListener(bar);
        end.onAnimationStart(bar.P);
        slide.onAnimationStart(bar.Q);
        // Each start adds one to U. Each end subtracts one and nulls its own animator.
        assertEquals(2, bar.U);
        end.onAnimationEnd(bar.P);
        assertNull(bar.P);
        slide.onAnimationEnd(bar.Q);
        assertNull(bar.Q);
        assertEquals(0, bar.U);
    }

    @Test
    public void menuListenerPositionsTheMenuAndSwapsInAPendingOne() {
        bar.setPadding(10, 0, 0, 0);
        bar.addView(menuView);
        activity.setContentView(bar);
        ValueAnimator animator = new ValueAnimator();

        BottomBarMenuAnimListener cancelled = new BottomBarMenuAnimListener(bar, menuView, 1, true);
        bar.V = 42;
        // After a cancel, the end leaves V in place and does not call n.
        cancelled.onAnimationCancel(animator);
        cancelled.onAnimationEnd(animator);
        assertEquals(42, bar.V);
        assertEquals(0, inflated);

        bar.getMenu().add("old");
        // An end that was not cancelled clears the old menu, passes V to n, and then resets V to
        // 0.
        new BottomBarMenuAnimListener(bar, menuView, 1, true).onAnimationEnd(animator);
        assertEquals(0, bar.getMenu().size());
        assertEquals(42, inflated);
        assertEquals(0, bar.V);
        assertEquals(0f, menuView.getTranslationX(), 0f);
        // The position is only applied after layout, so the looper has to run first.
        shadowOf(Looper.getMainLooper()).idle();
        // With the arguments 1 and true, the test expects the menu's left edge to land at the
        // bar's 10 px start padding.
        assertEquals("the menu's left edge sits at the bar's padding", 10f, menuView.getLeft() + menuView.getTranslationX(), 0f);

        // With 0 as the third argument, translation stays at 0.
        new BottomBarMenuAnimListener(bar, menuView, 0, true).onAnimationEnd(animator);
        assertEquals(0f, menuView.getTranslationX(), 0f);
    }

    @Test
    public void fabListenerMovesShowsAndEndsOneAnimation() {
        bar.setPadding(0, 0, 8, 0);
        // Lays the bar out 200 px wide so the expected FAB offset can be computed.
        bar.layout(0, 0, 200, 50);
        // Starting from 1, this one animation ending should bring U back to 0.
        bar.U = 1;
        FloatingActionButton fab = new FloatingActionButton(activity);
        fab.setVisibility(View.GONE);
        new BottomBarFabListener(bar, 1).a(fab);
        // 92 matches half the bar's 200 px width less its 8 px end padding.
        assertEquals(92f, fab.getTranslationX(), 0f);
        assertEquals(View.VISIBLE, fab.getVisibility());
        assertEquals(0, bar.U);
    }
}
