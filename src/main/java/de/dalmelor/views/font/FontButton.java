/*
 * Applies the asset typeface in every constructor, so buttons inflated from XML and buttons built
 * in code get it alike; subclasses only name the asset.
 */
package de.dalmelor.views.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button whose text is set in the typeface of the asset that fontName() names.
 */
public abstract class FontButton extends Button{

    public FontButton(final Context context, final AttributeSet attrs, final int defStyle){
        super(context, attrs, defStyle);
        init();
    }

    public FontButton(final Context context, final AttributeSet attrs){
        super(context, attrs);
        init();
    }

    public FontButton(final Context context){
        super(context);
        init();
    }

    private void init(){
        // Runs before subclass field initializers, so fontName() must not read subclass instance
        // fields. A missing asset makes createFromAsset throw.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName()));
    }

    protected abstract String fontName();
}
