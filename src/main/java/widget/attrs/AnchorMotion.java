/*
 * Stub whose constructor ignores its type and whose apply always throws a NullPointerException.
 */
package widget.attrs;

import k2.l_2;

public class AnchorMotion {
    public AnchorMotion(int type) {}

    public void apply(l_2 target, float x, float y, float z) {
        throw null;
    }
}
