/*
 * FontButton subclass, though named as a text view, whose fontName returns font3.ttf. All three
 * constructors only forward their arguments to the matching FontButton constructor, so layouts and
 * code can create it alike.
 */
package de.dalmelor.redblue;

import android.content.Context;
import android.util.AttributeSet;

import de.dalmelor.views.font.FontButton;

public class Font3TextView extends FontButton{

    public Font3TextView(final Context context, final AttributeSet attrs, final int defStyle){
        super(context, attrs, defStyle);
    }

    public Font3TextView(final Context context, final AttributeSet attrs){
        super(context, attrs);
    }

    public Font3TextView(final Context context){
        super(context);
    }

    /**
     * The file name FontButton asks for through this override. Changing it switches the typeface
     * of every Font3TextView.
     */
    @Override
    protected String fontName(){
        return "font3.ttf";
    }

}
