/*
 * Holds one settings row, whose button is bound from the inflated item view so the adapter can set
 * its label and attach a click handler.
 */
package com.velvomex.alnozo.socialsettings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.alnozo.R;

/**
 * View holder class for the settings adapter.
 */

public class SettingsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.settings_screen_button)
    protected Button button;

    public SettingsViewHolder(View itemView) {
        super(itemView);
        // Binding here fills button, so setText and getButton work as soon as the holder is
        // constructed; it fails if the layout lacks the button id.
        ButterKnife.bind(this, itemView);
    }

    public void setText(String text) {
        button.setText(text);
    }

    public Button getButton() {
        return button;
    }
}
