/*
 * Holds one typed custom attribute value parsed from XML. parseAttributes reads a name and a value
 * from the parser's current attributes, maps the value's attribute index to a type code, and puts
 * the result into a map keyed by the capitalized name. Both constructors pass the value to
 * setValue, which stores it in the field chosen by the type code.
 */
package widget.attrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class CustomAttribute {
    public boolean boolValue;
    public float floatValue;
    public int integerValue;
    public int intValue;
    public String name;
    public String stringValue;
    /**
     * Type code that picks the value field: 1 is intValue, 2 and 7 are floatValue, 3 and 4 are
     * integerValue, 5 is stringValue and 6 is boolValue.
     */
    public int type;

    public static void parseAttributes(Context context, XmlPullParser parser, HashMap<String, CustomAttribute> attrList) {
        String attrName = null;
        Object value = null;
        int type = 0;
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), AttributeIds.chainAttrs);
        int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            if (attr == 0) {
                attrName = a.getString(attr);
                if (attrName != null && attrName.length() > 0) {
                    // Only the first letter is upper-cased, e.g. "alpha" becomes "Alpha".
                    attrName = Character.toUpperCase(attrName.charAt(0)) + attrName.substring(1);
                }
            } else if (attr == 1) {
                value = Boolean.valueOf(a.getBoolean(attr, false));
                type = 6;
            } else if (attr == 3) {
                value = Integer.valueOf(a.getColor(attr, 0));
                type = 3;
            } else if (attr == 2) {
                value = Integer.valueOf(a.getColor(attr, 0));
                type = 4;
            } else if (attr == 7) {
                // The unit is COMPLEX_UNIT_DIP, so the resolved dimension is multiplied by the
                // display density again.
                value = Float.valueOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, a.getDimension(attr, 0.0f), context.getResources().getDisplayMetrics()));
                // e.g. with density 2, a 10dp attribute gives 20 from getDimension and 40 after
                // applyDimension.
                type = 7;
            } else if (attr == 4) {
                value = Float.valueOf(a.getDimension(attr, 0.0f));
                type = 7;
            } else if (attr == 5) {
                value = Float.valueOf(a.getFloat(attr, Float.NaN));
                type = 2;
            } else if (attr == 6) {
                value = Integer.valueOf(a.getInteger(attr, -1));
                type = 1;
            } else if (attr == 8) {
                value = a.getString(attr);
                type = 5;
            }
        }
        // If several value attributes appear, the last one read wins, together with its type.
        // Without both a name and a value nothing is stored, and a repeated name replaces the
        // earlier map entry.
        if (!(attrName == null || value == null)) {
            attrList.put(attrName, new CustomAttribute(attrName, type, value));
        }
        a.recycle();
    }

    public CustomAttribute(String name, int type, Object value) {
        this.name = name;
        this.type = type;
        setValue(value);
    }

    /**
     * Copies name and type from source but takes a new value, so that value must be of the class
     * the source's type expects.
     */
    public CustomAttribute(CustomAttribute source, Object value) {
        this.name = source.name;
        this.type = source.type;
        setValue(value);
    }

    public void setValue(Object value) {
        // Subtracting one maps type 1 to case 0; type 0 or any unknown code stores nothing. A
        // value of the wrong class throws ClassCastException, and a null value for a boxed type
        // throws NullPointerException when unboxed.
        switch (this.type - 1) {
            case 0:
                this.intValue = ((Integer) value).intValue();
                return;
            case 1:
            case 6:
                this.floatValue = ((Float) value).floatValue();
                return;
            case 2:
            case 3:
                this.integerValue = ((Integer) value).intValue();
                return;
            case 4:
                this.stringValue = (String) value;
                return;
            case 5:
                this.boolValue = ((Boolean) value).booleanValue();
                return;
            default:
                return;
        }
    }
}
