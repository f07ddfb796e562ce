/*
 * RecyclerView row that shows a title and can pad its container from a TextStyle2. bind always
 * sets the text, and it applies padding only when a style is given and that style reports padding.
 */
package com.velvomex.features.custodian.registration.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvomex.base.util.TextStyle2;
import com.velvomex.features.custodian.CustodianViewIds;

public class TextWithPaddingViewHolder extends RecyclerView.ViewHolder {

    TextView titleView;
    ViewGroup container;

    public TextWithPaddingViewHolder(View itemView) {
        super(itemView);

        this.titleView = (TextView) itemView.findViewById(CustodianViewIds.viewIdTitle);
        this.container = (ViewGroup) itemView.findViewById(CustodianViewIds.viewIdBlockQ);
    }

    private void applyPadding(TextStyle2 style) {
        // Without padding in the style, the container keeps whatever padding it already had,
        // including padding set by an earlier bind of this recycled row.
        if (!style.hasPadding()) {
            return;
        }
        container.setPadding(
                style.getPaddingLeft(),
                style.getPaddingTop(),
                style.getPaddingRight(),
                style.getPaddingBottom());
    }

    public void bind(String text, TextStyle2 style) {
        titleView.setText(text);

        if (style != null) {
            applyPadding(style);
        }
    }

}
