// Stand-in for a compiled ConstraintLayout class (k2.e_2), which can't be had here: nothing is
// called on it.
package k2;

public class e_2 {
}
