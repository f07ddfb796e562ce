/*
 * Keeps the icon and label views of one help row, found once in the constructor; update rebinds
 * them for whichever row the holder is reused for.
 */
package com.velvomex.alnozo.signup.onboarding;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvomex.alnozo.R;

/**
 * Holds one onboarding help row: an icon and its label.
 */
public class OnboardingHelpViewHolder extends RecyclerView.ViewHolder {

    private final ImageView image;
    private final TextView text;

    public OnboardingHelpViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.onboarding_help_item_image);
        text = itemView.findViewById(R.id.onboarding_help_item_text);
    }

    public void update(int imageResource, String text) {
        image.setImageResource(imageResource);
        // this.text is the TextView field, and text alone is the string parameter of the same
        // name.
        this.text.setText(text);
    }
}
