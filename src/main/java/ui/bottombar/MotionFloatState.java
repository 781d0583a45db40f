/*
 * Holder of five public float fields that extends k2.e_2 and is marked Cloneable.
 */
package ui.bottombar;

public class MotionFloatState extends k2.e_2 implements Cloneable
{
    public float left;
    public float right;
    public float top;
    public float bottom;
    public float alpha;
}
