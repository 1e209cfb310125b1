/*
 * FontButton subclass whose fontName returns font2.ttf, the same asset BackgroundHelper loads for
 * its banner text. All three constructors only forward their arguments to the matching FontButton
 * constructor.
 */
package de.dalmelor.redblue;

import android.content.Context;
import android.util.AttributeSet;

import de.dalmelor.views.font.FontButton;

public class Font2Button extends FontButton{

    public Font2Button(final Context context, final AttributeSet attrs, final int defStyle){
        super(context, attrs, defStyle);
    }

    public Font2Button(final Context context, final AttributeSet attrs){
        super(context, attrs);
    }

    public Font2Button(final Context context){
        super(context);
    }

    /**
     * The file name FontButton asks for through this override. Keep it in step with the banner
     * text font if both should match.
     */
    @Override
    protected String fontName(){
        return "font2.ttf";
    }

}
