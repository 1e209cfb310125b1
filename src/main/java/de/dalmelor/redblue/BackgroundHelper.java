/*
 * Builds background drawables from two drawable resources stretched to the requested size, and
 * keeps each result in static storage so later calls reuse it. The text overload cuts a slanted
 * band and a notch out of the circle image and paints a fill-coloured header above the band. It
 * then layers that image onto the red image and draws the text tilted by six degrees, caching one
 * result per text. The overload without text layers the whole circle image without band or text
 * and caches a single drawable. Neither cache looks at width or height, so a later call with
 * another size gets the first bitmap.
 */
package de.dalmelor.redblue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class BackgroundHelper{

    /**
     * Keyed by text only. Entries are never removed and do not record the size they were built
     * for.
     */
    private static Map<String, Drawable> map = new HashMap<String, Drawable>();
    /**
     * Single result of the overload without text, set on its first call and returned unchanged
     * afterwards.
     */
    private static Drawable normal;

    public static Drawable getBackground(final Context context, final int width,
            final int height, final String text){

        Log.i("Getting Pic for", text + "/" + width + "/" + height);
        Drawable drawable = map.get(text);
        if (drawable != null){
            Log.i("Found Pic for", text + "/" + width + "/" + height);
        } else{
            // Loaded on every cache miss from the same asset name that Font2Button and
            // Font2TextView return.
            final Typeface face = Typeface.createFromAsset(context.getAssets(), "font2.ttf");

            final Paint xpaint = new Paint();
            final Paint textpaint = new Paint();
            final Paint clearpaint = new Paint();
            final Paint redpaint = new Paint();

            textpaint.setColor(context.getResources().getColor(R.color.text));
            textpaint.setTypeface(face);
            // Gives the text a shadow of radius 5, shifted 5 px right and down, in the text_shadow
            // colour.
            textpaint.setShadowLayer(5, 5, 5, context.getResources().getColor(R.color.text_shadow));

            redpaint.setColor(context.getResources().getColor(R.color.fill));

            // CLEAR mode sets every pixel this paint covers to full transparency, which cuts
            // shapes out of the layer.
            clearpaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            clearpaint.setStyle(Paint.Style.FILL);

            Log.i("Pic With Size", width + "/" + height);

            final Bitmap x = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.circle_x);
            // Both images are stretched to exactly width by height, ignoring aspect ratio, so src
            // and dest map pixels one to one.
            final Bitmap x2 = Bitmap.createScaledBitmap(x, width, height, true);
            final Bitmap red = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.red_header);
            final Bitmap red2 = Bitmap.createScaledBitmap(red, width, height, true);
            final Paint redfill = new Paint();
            final BitmapShader shader = new BitmapShader(red2, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            redfill.setShader(shader);

            redfill.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN));

            Log.i("Width/Height", width + "/" + height);
            final int min = Math.min(width, height);

            // text
            textpaint.setTextSize(0.12F * height);

            // margin
            final int margin = context.getResources().getDimensionPixelSize(
                    R.dimen.image_padding_margin);

            final Rect src = new Rect(0, 0, width, height);
            // Insets each edge by the margin. With width 400, height 300 and margin 10, it spans
            // 10,10 to 390,290. Using the same rectangle as source and target copies that area
            // without scaling.
            final Rect dest = new Rect(margin, margin, width - margin, height - margin);

            final Bitmap transparent = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(transparent);

            // Only the inset part of the circle image reaches the transparent layer, so a
            // margin-wide border stays empty.
            canvas.drawBitmap(x2, dest, dest, xpaint);

            final Path band = new Path();
            // The band rises to the right. With height 300, its left side spans y 72 to 87 at x =
            // margin and its right side y 54 to 60 at x = width. Clearing it splits the image in
            // two.
            band.moveTo(margin, 0.24F * height);
            band.lineTo(width, 0.18F * height);
            band.lineTo(width, 0.2F * height);
            band.lineTo(margin, 0.29F * height);
            band.close();
            canvas.drawPath(band, clearpaint);

            // Covers the area above the band up to the top margin. Its lower edge follows the
            // band's upper edge from 0.24·height on the left to 0.18·height at width − margin.
            final Path top = new Path();
            top.moveTo(margin, 0.24F * height);
            top.lineTo(width - margin, 0.18F * height);
            top.lineTo(width - margin, margin);
            top.lineTo(margin, margin);
            top.close();
            canvas.drawPath(top, redpaint);

            final float d = 0.08F * height;
            // Clears a circle of radius 0.08·height centred on the right edge at 0.19·height,
            // leaving a half-round notch where the band ends. Height 300 gives radius 24 at y 57.
            canvas.drawCircle(width, 0.19F * height, d, clearpaint);

            final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            final Canvas canvas2 = new Canvas(bitmap);
            canvas2.drawBitmap(red2, src, src, xpaint);
            // drawPaint fills the whole bitmap with the text colour, on top of the red image.
            canvas2.drawPaint(textpaint);

            // The cut-out layer goes through the inset rectangle with a paint that carries a
            // shader of the scaled red image and DARKEN blending.
            canvas2.drawBitmap(transparent, dest, dest, redfill);

            // draw the text slightly tilted
            canvas2.rotate(-6);
            // rotate(-6) turns the canvas six degrees counterclockwise about the origin, so the
            // text starting at x = margin, y = 0.22·height rises like the band. rotate(6) restores
            // the matrix before anything else is drawn.
            canvas2.drawText(text, margin, 0.22F * height, textpaint);
            canvas2.rotate(6);
            // The intermediate bitmaps are recycled only after everything has been drawn into
            // bitmap, which the returned drawable keeps.
            x2.recycle();
            red2.recycle();
            transparent.recycle();

            drawable = new BitmapDrawable(context.getResources(), bitmap);
            map.put(text, drawable);
        }
        return drawable;
    }

    public static Drawable getBackground(final Context context, final int width,
            final int height){

        Log.i("Getting Pic for", width + "/" + height);
        Drawable drawable = normal;
        if (drawable != null){
            Log.i("Found Pic for", width + "/" + height);
        } else{
            final Paint xpaint = new Paint();
            Log.i("Pic With Size", width + "/" + height);

            final Bitmap x = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.circle_x);
            final Bitmap x2 = Bitmap.createScaledBitmap(x, width, height, true);
            final Bitmap red = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.red_header);
            final Bitmap red2 = Bitmap.createScaledBitmap(red, width, height, true);
            final Paint redfill = new Paint();
            final BitmapShader shader = new BitmapShader(red2, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            redfill.setShader(shader);

            redfill.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN));

            final Paint textpaint = new Paint();

            textpaint.setColor(context.getResources().getColor(R.color.text));

            // margin
            final int margin = context.getResources().getDimensionPixelSize(
                    R.dimen.image_padding_margin);

            final Rect src = new Rect(0, 0, width, height);
            final Rect dest = new Rect(margin, margin, width - margin, height - margin);

            final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            final Canvas canvas2 = new Canvas(bitmap);
            canvas2.drawBitmap(red2, src, src, xpaint);
            // As in the text overload, the whole bitmap takes the text colour before the circle
            // image is layered on.
            canvas2.drawPaint(textpaint);
            // Here the full inset circle image goes onto the result without band, notch, header or
            // text.
            canvas2.drawBitmap(x2, dest, dest, redfill);

            x2.recycle();
            red2.recycle();

            drawable = new BitmapDrawable(context.getResources(), bitmap);
            normal = drawable;
        }
        return drawable;
    }
}
