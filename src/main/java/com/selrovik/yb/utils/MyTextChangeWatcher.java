/*
 * Forwards every finished edit of one EditText, with the field's full current text, to a
 * TextChangeListener; the before-change and on-change hooks do nothing.
 */
package com.selrovik.yb.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MyTextChangeWatcher implements TextWatcher {

    private EditText editText;
    private TextChangeListener mListener;


    public MyTextChangeWatcher(EditText editText, TextChangeListener listener) {
        this.editText = editText;
        this.mListener = listener;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the text from the EditText, not from the Editable passed in; a null listener
        // throws here.
        mListener.onTextChange(editText, editText.getText().toString());
    }

    public interface TextChangeListener {
        void onTextChange(EditText editText, String s);
    }

}
