package com.velvomex.ui.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.lang.reflect.Method;

/**
 * An extension of ClickableSpan that supports drawing with colored underline. This can be used
 * to add links to text views.
 */

public class ColoredUnderlineClickableSpan extends ClickableSpan {

    /**
     * Color of the underline drawn under the text when displayed as button.
     */
    private final int underlineColor;

    /**
     * Thickness of the underline drawn under the text when displayed as button.
     */
    private final float lineThickness;

    private final View.OnClickListener onClickListener;

    public ColoredUnderlineClickableSpan(int underlineColor, View.OnClickListener onClickListener) {
        this.underlineColor = underlineColor;
        // The thickness is fixed; only the underline color is configurable.
        lineThickness = 2f;
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View widget) {
        onClickListener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // The default underline is turned off first so that only the colored line is drawn when
        // the reflective call succeeds.
        textPaint.setUnderlineText(false);

        try {
            // The two-argument setUnderlineText is looked up by reflection. Any failure falls back
            // to the standard underline in the text color.
            Method method = TextPaint.class.getMethod("setUnderlineText", int.class, float.class);
            method.invoke(textPaint, underlineColor, lineThickness);
        } catch (Exception e) {
            textPaint.setUnderlineText(true);
        }
    }
}
