package com.velvomex.widgets.fonted;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's edit-text view. Its font comes from the layout's android:fontFamily / textAppearance
 * (read by the AppCompat base class) or from setTypeface(FontType...) in code.
 */
public class FontedEditText extends AppCompatEditText {

    /**
     * Told when the user closes the soft keyboard with the back key while this field has it.
     */
    public interface OnEditTextListener {
        void onKeyBoardDismissed(View view);
    }

    private OnEditTextListener listener;

    public FontedEditText(Context context) {
        super(context);
    }

    public FontedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(OnEditTextListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (listener != null && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            listener.onKeyBoardDismissed(this);
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
