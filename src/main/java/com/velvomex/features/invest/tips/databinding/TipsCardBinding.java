/*
 * Binds the views of a tips card, whose root must be a CardView, into typed fields. bind looks up
 * the title, four item slots, the subtitle and the guideline in a fixed order, and wraps each item
 * slot in its own TipsItemBinding. It builds the binding only when every lookup succeeds; the
 * first missing view ends it with a NullPointerException naming that view's resource.
 */
package com.velvomex.features.invest.tips.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.tips.TipsIds;

public final class TipsCardBinding implements ViewBinding {
    private final CardView rootView;
    /**
     * Each item field is a nested binding, so its icon and caption are reached as
     * firstItem.iconView and firstItem.textView.
     */
    public final TipsItemBinding firstItem;
    public final Guideline guideline;
    public final TipsItemBinding thirdItem;
    public final TipsItemBinding fourthItem;
    public final TipsItemBinding secondItem;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameter order differs from field order; the single call in bind passes the title, items
     * one to four, the subtitle, then the guideline, and must keep that order.
     */
    private TipsCardBinding(CardView rootView, TextView titleText, TipsItemBinding firstItemView, TipsItemBinding secondItemView,
                            TipsItemBinding thirdItemView, TipsItemBinding fourthItemView, TextView subtitleText, Guideline guideline) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.firstItem = firstItemView;
        this.secondItem = secondItemView;
        this.thirdItem = thirdItemView;
        this.fourthItem = fourthItemView;
        this.subtitleText = subtitleText;
        this.guideline = guideline;
    }

    public static TipsCardBinding bind(View view) {
        // id always holds the ID of the lookup in progress, so when a check fails, the exception
        // below reports that view. Example: if secondItem is absent, id equals TipsIds.secondItem
        // and its resource name appears in the message.
        int id = TipsIds.titleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = TipsIds.firstItem;
            View firstItemView = ViewBindings.findChildViewById(view, id);
            if (firstItemView != null) {
                // A child missing its icon or caption throws from TipsItemBinding.bind here,
                // before the remaining card lookups run.
                TipsItemBinding firstItem = TipsItemBinding.bind(firstItemView);
                id = TipsIds.secondItem;
                View secondItemView = ViewBindings.findChildViewById(view, id);
                if (secondItemView != null) {
                    TipsItemBinding secondItem = TipsItemBinding.bind(secondItemView);
                    id = TipsIds.thirdItem;
                    View thirdItemView = ViewBindings.findChildViewById(view, id);
                    if (thirdItemView != null) {
                        TipsItemBinding thirdItem = TipsItemBinding.bind(thirdItemView);
                        id = TipsIds.fourthItem;
                        View fourthItemView = ViewBindings.findChildViewById(view, id);
                        if (fourthItemView != null) {
                            TipsItemBinding fourthItem = TipsItemBinding.bind(fourthItemView);
                            id = TipsIds.subtitleText;
                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (subtitleText != null) {
                                id = TipsIds.guideline;
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                if (guideline != null) {
                                    return new TipsCardBinding((CardView) view, titleText, firstItem, secondItem, thirdItem, fourthItem, subtitleText, guideline);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public CardView getRoot() {
        return this.rootView;
    }
}
