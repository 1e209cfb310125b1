/*
 * FontButton subclass, though named as a text view, whose fontName returns font2.ttf, like
 * Font2Button. All three constructors only forward their arguments to the matching FontButton
 * constructor.
 */
package de.dalmelor.redblue;

import android.content.Context;
import android.util.AttributeSet;

import de.dalmelor.views.font.FontButton;

public class Font2TextView extends FontButton{

    public Font2TextView(final Context context, final AttributeSet attrs, final int defStyle){
        super(context, attrs, defStyle);
    }

    public Font2TextView(final Context context, final AttributeSet attrs){
        super(context, attrs);
    }

    public Font2TextView(final Context context){
        super(context);
    }

    /**
     * Same file name as Font2Button and the BackgroundHelper text, so all three show one typeface.
     */
    @Override
    protected String fontName(){
        return "font2.ttf";
    }

}
