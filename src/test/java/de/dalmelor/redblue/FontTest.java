/*
 * Checks typefaces by text width with native graphics. A view uses a font when its paint measures
 * the sample text the same as a copy of that paint set to the font, and differently from the
 * default typeface.
 */
package de.dalmelor.redblue;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The font views set their text in the typeface of their asset; the title screen's cells use them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontTest {

    /**
     * Mixed letters, spaces, digits and a symbol, which makes equal widths in two different fonts
     * less likely.
     */
    private static final String TEXT = "Red Blue 4 × 4";

    private static float width(TextView view, String font) {
        // A copy of the view's paint keeps its text size and other settings, so only the typeface
        // differs.
        final Paint paint = new Paint(view.getPaint());
        paint.setTypeface(font == null ? Typeface.DEFAULT : Typeface.createFromAsset(view.getContext().getAssets(), font));
        return paint.measureText(TEXT);
    }

    private static void assertInFont(String font, TextView view) {
        // The third argument is the allowed difference in pixels, which absorbs float rounding.
        assertEquals(width(view, font), view.getPaint().measureText(TEXT), 0.01f);
        // Fails if the font measures like the default, since then the first check could pass
        // without the font being applied.
        assertNotEquals(width(view, null), view.getPaint().measureText(TEXT), 0.01f);
    }

    @Test
    public void fontViewsDrawTheirTextInTheirAssetFont() {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView modes = activity.findViewById(R.id.recycler);
        // The first mode cell on the title screen must be set in font2.ttf.
        assertInFont("font2.ttf", (TextView) modes.getChildAt(0));
        assertInFont("font1.ttf", new Font1TextView(activity));
        assertInFont("font2.ttf", new Font2TextView(activity));
        assertInFont("font3.ttf", new Font3TextView(activity));
        // Shows that font1 and font3 measure differently, so the check can tell those two apart.
        assertNotEquals(width(new Font1TextView(activity), "font1.ttf"), width(new Font1TextView(activity), "font3.ttf"), 0.01f);
    }
}
