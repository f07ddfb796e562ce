/*
 * Turns a substring of a text into a tappable, underlined tooltip link followed by a small icon,
 * then shows the result in a TextView. applyTooltip finds the first occurrence of the tooltip text
 * and inserts a space after it. It then covers that space with an image span and the tooltip text
 * with a clickable span.
 */
package com.velvomex.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatDrawableManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.velvomex.ui.util.ColoredUnderlineClickableSpan;

public class SpanUtils
{

    public static void applyTooltip(
            final String aEntireString,
            final String aTooltipText,
            int aDrawableResource,
            @ColorInt int aUnderlineColor,
            @Nullable View.OnClickListener aOnClickListener, TextView textView)
    {
        final int lTooltipStartIndex = aEntireString.indexOf(aTooltipText);
        final int lTooltipEndIndex = lTooltipStartIndex + aTooltipText.length();
        // Missing tooltip text raises IllegalArgumentException; the end index computed above is
        // used only after this check.
        if (lTooltipStartIndex < 0)
        {
            throw new IllegalArgumentException(
                    String.format("Tooltip: %1s not found in text: %2s ", aTooltipText, aEntireString));
        }
        SpannableStringBuilder textBuilder = new SpannableStringBuilder(aEntireString);
        // insert space to take the place of the drawable
        textBuilder.insert(lTooltipEndIndex, " ");
        // add to end because of the space
        int startIndex = lTooltipStartIndex;
        // Example: with the text "Learn more here" and the tooltip "more", start is 6 and end is
        // 10. After the insert, the space occupies 10 to 11, which the image span covers, while
        // the clickable span covers 6 to 10.
        int endIndex = lTooltipEndIndex + " ".length();

        //add drawable
        Drawable d = AppCompatDrawableManager.get().getDrawable(textView.getContext(), aDrawableResource);
        // The icon is a square whose sides are half the line height.
        int mDrawablePadding = textView.getLineHeight() / 2;
        d.setBounds(0,0,mDrawablePadding,mDrawablePadding);
        textBuilder.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BASELINE), lTooltipEndIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // add clickable span
        ClickableSpan clickableSpan = new ColoredUnderlineClickableSpan(aUnderlineColor, aOnClickListener);
        textBuilder.setSpan(clickableSpan, startIndex, lTooltipEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(textBuilder, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is what lets taps reach the clickable span; the transparent highlight
        // hides the selection color on tap.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
