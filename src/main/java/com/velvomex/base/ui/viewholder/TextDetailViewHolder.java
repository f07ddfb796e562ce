/*
 * RecyclerView row holder that shows one text and applies an optional TextStyle2 to it. bind
 * always sets the text. When a style is given, bind then applies size, color, gravity, background,
 * strikethrough, bold and padding through private setters. Most of these setters skip unset (null)
 * values, so only what the style defines is changed.
 */
package com.velvomex.base.ui.viewholder;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvomex.base.resources.IdResources;
import com.velvomex.base.util.TextStyle2;

public class TextDetailViewHolder extends RecyclerView.ViewHolder {

    TextView textView;
    FrameLayout container;

    public TextDetailViewHolder(View itemView) {
        super(itemView);
        // The item layout must contain both ids. They are looked up once here and reused by every
        // bind.
        textView = (TextView) itemView.findViewById(IdResources.textDetailText);
        container = (FrameLayout) itemView.findViewById(IdResources.textDetailContainer);
    }

    private void setBackground(Drawable drawable) {
        if (drawable != null) itemView.setBackground(drawable);
    }

    private void setBold(boolean isBold) {
        // Bold is applied for both true and false, so a recycled row drops bold left by an earlier
        // bind. Passing the current typeface keeps its font family.
        if (!isBold) {
            textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);
        } else {
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        }
    }

    private void setGravity(Integer gravity) {
        if (gravity != null) textView.setGravity(gravity);
    }

    private void applyPadding(TextStyle2 style) {
        // Padding goes on the container, not the text view. It is applied only when the style
        // reports any side set, and then all four stored sides are used.
        if (!style.hasPadding()) return;
        container.setPadding(
                style.getPaddingLeft(),
                style.getPaddingTop(),
                style.getPaddingRight(),
                style.getPaddingBottom());
    }

    private void setTextColor(Integer textColor) {
        if (textColor != null) textView.setTextColor(textColor);
    }

    private void setTextSize(Integer textSize) {
        // The size is taken as raw pixels, not sp, so a value of 42 draws 42 px text whatever the
        // user's font scale.
        if (textSize != null) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    private void setStrikethrough(boolean isStrikethrough) {
        // ORs the strikethrough bit into the existing paint flags, keeping all other flags.
        if (isStrikethrough)
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void bind(String text, TextStyle2 textStyle) {
        textView.setText(text);
        // With a null style only the text changes; any styling from an earlier bind on this
        // recycled row stays as it was.
        if (textStyle != null) {
            setTextSize(textStyle.getTextSize());
            setTextColor(textStyle.getTextColor());
            setGravity(textStyle.getGravity());
            setBackground(textStyle.getBackground());
            setStrikethrough(textStyle.isStrikethrough());
            setBold(textStyle.isBold());
            applyPadding(textStyle);
        }
    }

}
