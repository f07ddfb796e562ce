package com.velvomex.widgets.fonted;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button view. Its font comes from the layout's android:fontFamily / textAppearance
 * (read by the AppCompat base class) or from setTypeface(FontType...) in code.
 */
public class FontedButton extends AppCompatButton {

    public FontedButton(Context context) {
        super(context);
    }

    public FontedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
