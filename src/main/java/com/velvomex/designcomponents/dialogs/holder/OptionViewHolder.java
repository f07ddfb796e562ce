/*
 * Holds one option row's icon and label views, found once when the holder is created, and fills
 * them with an icon resource and text on each bind.
 */
package com.velvomex.designcomponents.dialogs.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvomex.designcomponents.dialogs.ViewIds;

public class OptionViewHolder extends RecyclerView.ViewHolder {
    private final ImageView iconView;
    private final TextView labelView;

    public OptionViewHolder(@NonNull View containerView) {
        super(containerView);
        // The lookups run once here instead of on every bind. If the row lacks either id,
        // findViewById leaves the field null and bind() throws NullPointerException.
        iconView = containerView.findViewById(ViewIds.iconView);
        labelView = containerView.findViewById(ViewIds.titleView);
    }

    public void bind(int iconResId, String label) {
        iconView.setImageResource(iconResId);
        labelView.setText(label);
    }
}
