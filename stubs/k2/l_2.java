// Stand-in for a compiled ConstraintLayout class (k2.l_2), which can't be had here: nothing is
// called on it.
package k2;

public class l_2 {
}
