// Stand-in for AndroidX's activity base class (compiled name d.f_2), which can't be had here:
// the base class of the three web screens, with nothing of its own.
package d;

import android.app.Activity;

public class f_2 extends Activity {
}
