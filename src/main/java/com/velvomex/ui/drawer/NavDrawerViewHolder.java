/*
 * Renders one navigation drawer row: the constructor binds the three row views through
 * ButterKnife, and update paints the row from an entry, choosing the selected or unselected icon
 * and title color and showing the alert image only when the entry has an alert.
 */
package com.velvomex.ui.drawer;

import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.alnozo.R;

public class NavDrawerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.navigation_drawer_cell_image) ImageView leftImageView;
    @BindView(R.id.navigation_drawer_cell_title) TextView rightText;
    @BindView(R.id.navigation_drawer_alert_image) ImageView rightExclamationImageView;

    public NavDrawerViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void update(NavDrawerEntry entry, boolean selected) {

        // INVISIBLE rather than GONE keeps the alert image's space in the layout when no alert is
        // shown.
        rightExclamationImageView.setVisibility(entry.hasAlert() ? View.VISIBLE : View.INVISIBLE);

        // Both branches set the icon and the color, because a recycled holder still carries the
        // previous row's look.
        if(selected) {
            leftImageView.setImageDrawable(AppCompatResources.getDrawable(
                    itemView.getContext(), entry.getSelectedResId()));

            rightText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.bright_purple));
        }
        else {
            leftImageView.setImageDrawable(AppCompatResources.getDrawable(
                    itemView.getContext(), entry.getUnSelectedResId()));

            rightText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.grey_opacity_50));
        }

        rightText.setText(entry.getTitle());
    }
}
