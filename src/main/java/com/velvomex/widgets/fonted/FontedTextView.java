package com.velvomex.widgets.fonted;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view. Its font comes from the layout's android:fontFamily / textAppearance
 * (read by the AppCompat base class) or from setTypeface(FontType...) in code.
 */
public class FontedTextView extends AppCompatTextView {

    public FontedTextView(Context context) {
        super(context);
    }

    public FontedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
