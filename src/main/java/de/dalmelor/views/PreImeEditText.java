/*
 * EditText that passes its upper-cased, trimmed text to a listener when the back key is released,
 * letting callers react to the soft keyboard being dismissed.
 */
package de.dalmelor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class PreImeEditText extends EditText{

    public interface KeyboardDismissListener {
        public void onKeyboardDismissed(String value);
        public boolean getKeyboardStatus();
    }

    private KeyboardDismissListener dismissListener;

    public PreImeEditText(Context context) {
		super(context);
	}
    
    public PreImeEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
    
    public PreImeEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Pre-IME handling sees the back key before the input method uses it to close the
        // keyboard; super is still called so default handling continues.
        if(event.getKeyCode()== KeyEvent.KEYCODE_BACK && event.getAction()==  KeyEvent.ACTION_UP  ){
            if(this.dismissListener!=null)
            	this.dismissListener.onKeyboardDismissed(getText().toString().toUpperCase().trim());
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void  setKeyboardDismissListener(KeyboardDismissListener dismissListener){
        this.dismissListener = dismissListener;
    }
}
