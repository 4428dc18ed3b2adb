/*
 * EditText that hides the soft keyboard when the back key reaches it before the input method does.
 */
package com.telvivo.mytext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

public class MyEditText extends android.widget.EditText {


    Context context;
    public MyEditText(Context context,AttributeSet attrs){
        super(context, attrs);
        this.context = context;
    }
    
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);   	
        }
     
        // Returning false leaves the key event unconsumed, so normal back handling still runs
        // after the keyboard is hidden.
        return false;
    }

}
