package com.velvomex.widgets.fonted;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's edit-text view. Its font comes from the layout's android:fontFamily / textAppearance
 * (read by the AppCompat base class) or from setTypeface(FontType...) in code.
 */
public class FontedEditText extends AppCompatEditText {

    public FontedEditText(Context context) {
        super(context);
    }

    public FontedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
