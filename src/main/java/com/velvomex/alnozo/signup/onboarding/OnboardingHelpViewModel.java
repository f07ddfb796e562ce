/*
 * Describes one onboarding help row for a cell-based list: it keeps an image resource id, a text
 * and an optional click listener, builds an OnboardingHelpViewHolder over the onboarding_help_item
 * layout, and on binding hands the image and text to that holder. getViewType reports
 * ONBOARDING_HELP_ITEM.
 */
package com.velvomex.alnozo.signup.onboarding;

import android.view.View;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.CellViewModel;
import com.velvomex.alnozo.discover.CellType;

/**
 * A view model for an onboarding help item
 *
 */

public class OnboardingHelpViewModel extends CellViewModel<OnboardingHelpViewHolder> {
    private int imageResource;
    private String text;
    private View.OnClickListener clickListener;

    public OnboardingHelpViewModel(int imageResource, String text, View.OnClickListener listener) {
        // The layout id given to the superclass is the view that createItemViewHolder later wraps.
        super(R.layout.onboarding_help_item);

        this.imageResource = imageResource;
        this.text = text;
        this.clickListener = listener;
    }

    @Override
    public OnboardingHelpViewHolder createItemViewHolder(View v) {
        return new OnboardingHelpViewHolder(v);
    }

    @Override
    public void bindViewHolder(OnboardingHelpViewHolder viewHolder, int position) {
        viewHolder.update(imageResource, text);
        // With a null listener the item view keeps whatever click listener it already had, because
        // none is set or cleared here.
        if (clickListener != null) {
            viewHolder.itemView.setOnClickListener(clickListener);
        }
    }

    @Override
    public CellType getViewType() {
        return CellType.ONBOARDING_HELP_ITEM;
    }
}
