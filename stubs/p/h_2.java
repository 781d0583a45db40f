// Stand-in for a compiled AndroidX helper (p.h_2), which can't be had here: it turns a value stored
// as position + 1 back into its position.
package p;

public final class h_2 {
    public static int f(int t) {
        return t - 1;
    }
}
