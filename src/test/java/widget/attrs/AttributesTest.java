package widget.attrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hhango.jgnqo.R;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class AttributesTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Parses one tag holding a name and, when given, one value attribute. */
    private HashMap<String, CustomAttribute> parse(int valueAttr, String value) {
        // The name is given as "alpha" but is filed under "Alpha", with its first letter
        // capitalised.
        org.robolectric.android.AttributeSetBuilder tag = Robolectric.buildAttributeSet().addAttribute(R.attr.attributeName, "alpha");
        if (value != null) {
            tag.addAttribute(valueAttr, value);
        }
        HashMap<String, CustomAttribute> attrs = new HashMap<>();
        CustomAttribute.parseAttributes(activity, (XmlPullParser) tag.build(), attrs);
        return attrs;
    }

    @Test
    public void customAttributeIsFiledUnderItsNameWithItsType() {
        CustomAttribute alpha = parse(R.attr.customFloatValue, "0.5").get("Alpha");
        assertEquals("Alpha", alpha.name);
        // Type codes as asserted here: 2 for float, 4 for a color drawable and 7 for a pixel
        // dimension.
        assertEquals(2, alpha.type);
        assertEquals(0.5f, alpha.floatValue, 0f);
    }

    @Test
    public void eachValueTypeLandsInItsField() {
        assertTrue(parse(R.attr.customBoolean, "true").get("Alpha").boolValue);
        // "#ff0000" has no alpha, so it comes back fully opaque: 0xffff0000.
        assertEquals(0xffff0000, parse(R.attr.customColorValue, "#ff0000").get("Alpha").integerValue);
        CustomAttribute drawable = parse(R.attr.customColorDrawableValue, "#00ff00").get("Alpha");
        assertEquals(4, drawable.type);
        assertEquals(0xff00ff00, drawable.integerValue);
        // At Robolectric's density of 1, "4px" gives 4.
        assertEquals(4f, parse(R.attr.customDimension, "4px").get("Alpha").floatValue, 0f);
        assertEquals(7, parse(R.attr.customPixelDimension, "4px").get("Alpha").type);
        assertEquals(7, parse(R.attr.customIntegerValue, "7").get("Alpha").intValue);
        assertEquals("text", parse(R.attr.customStringValue, "text").get("Alpha").stringValue);
        // A tag with a name but no value attribute adds nothing to the map.
        assertTrue(parse(0, null).isEmpty());
    }

    private static class Helper extends ConstraintHelperView {
        Helper(Context context) {
            super(context);
        }
    }

    /** Attaches a helper that references one view, and gives that view. */
    private View attach(AttributeSet attrs) {
        ConstraintLayout layout = new ConstraintLayout(activity);
        View target = new View(activity);
        target.setId(7);
        layout.addView(target);
        activity.setContentView(layout);
        Helper helper = new Helper(activity);
        // init reads visibility and elevation from the attributes; the setters below do not
        // replace that.
        helper.init(attrs);
        helper.setVisibility(View.INVISIBLE);
        helper.setElevation(3f);
        // The referenced ids are set directly, bypassing attribute parsing. mCount must match the
        // number of ids filled in.
        helper.mIds[0] = 7;
        helper.mCount = 1;
        // Adding the helper to the layout is what hands its values to the referenced views.
        layout.addView(helper);
        return target;
    }

    @Test
    public void helperHandsItsVisibilityAndElevationToItsViews() {
        View target = attach(Robolectric.buildAttributeSet().addAttribute(android.R.attr.visibility, "invisible")
                .addAttribute(android.R.attr.elevation, "3px").build());
        assertEquals(View.INVISIBLE, target.getVisibility());
        // The elevation reaches the target as translationZ; "3px" is 3 at density 1.
        assertEquals(3f, target.getTranslationZ(), 0f);

        // Without the attributes the target keeps its defaults, even though the helper itself is
        // invisible and raised.
        View untouched = attach(Robolectric.buildAttributeSet().build());
        assertEquals(View.VISIBLE, untouched.getVisibility());
        assertEquals(0f, untouched.getTranslationZ(), 0f);
    }
}
