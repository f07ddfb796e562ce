/*
 * Describes one option row as a Cell. It keeps an icon resource, a label and an optional click
 * listener, and writes them into an OptionViewHolder when the row is bound. createHolder()
 * supplies the holder type that onBind() casts to.
 */
package com.velvomex.designcomponents.dialogs.model;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvomex.android.recyclerview.Cell;
import com.velvomex.designcomponents.dialogs.LayoutIds;
import com.velvomex.designcomponents.dialogs.holder.OptionViewHolder;

public class OptionItem extends Cell {
    private final int iconRes;
    private final String label;
    private final View.OnClickListener clickListener;

    public OptionItem(int iconRes, String label, View.OnClickListener clickListener) {
        // The row layout id goes to the Cell superclass. OptionViewHolder expects that layout to
        // contain the icon and title views.
        super(LayoutIds.optionItemLayout);
        this.iconRes = iconRes;
        this.label = label;
        this.clickListener = clickListener;
    }

    @Override
    public void onBind(@NonNull RecyclerView.ViewHolder holder, int cell) {
        // The holder must be an OptionViewHolder, such as one from createHolder(), or this cast
        // throws ClassCastException.
        bindItem((OptionViewHolder) holder, cell);
    }

    public void bindItem(@NonNull OptionViewHolder holder, int position) {
        holder.bind(iconRes, label);
        // A null listener clears whatever listener the recycled item view already has.
        if (clickListener != null) {
            holder.itemView.setOnClickListener(clickListener);
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public OptionViewHolder createHolder(@NonNull View view) {
        return new OptionViewHolder(view);
    }
}
