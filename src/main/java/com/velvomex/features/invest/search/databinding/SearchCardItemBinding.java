/*
 * Binds an inflated search card to typed fields. bind looks up the title text, the icon and a
 * second text view by id, then wraps them with the root card. The lookups run in a fixed order and
 * stop at the first missing child, throwing NullPointerException with that id's resource name.
 */
package com.velvomex.features.invest.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velvomex.features.invest.search.SearchViewIds;

public final class SearchCardItemBinding implements ViewBinding {

    private final MaterialCardView rootView;

    public final ImageView iconImage;

    public final TextView primaryText;

    public final TextView secondaryText;

    private SearchCardItemBinding(MaterialCardView rootView, TextView primaryText, ImageView iconImage, TextView secondaryText) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.iconImage = iconImage;
        this.secondaryText = secondaryText;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static SearchCardItemBinding bind(View view) {
        // Holds the id being looked up, not a view; it is overwritten before each lookup, so on
        // failure it names the child that was missing, e.g. the icon id when the title exists but
        // the icon does not.
        int primaryText;
        primaryText = SearchViewIds.searchTitleId;
        TextView primaryTextView;
        primaryTextView = ViewBindings.findChildViewById(view, primaryText);
        if (primaryTextView != null) {
            primaryText = SearchViewIds.searchIconId;
            ImageView iconImageView;
            iconImageView = ViewBindings.findChildViewById(view, primaryText);
            if (iconImageView != null) {
                // The secondary text view is found through the card title id.
                primaryText = SearchViewIds.searchCardTitleId;
                TextView secondaryTextView;
                secondaryTextView = ViewBindings.findChildViewById(view, primaryText);
                if (secondaryTextView != null) {
                    // Casts the root itself, so a root that is not a MaterialCardView throws
                    // ClassCastException rather than the missing-view error.
                    return new SearchCardItemBinding((MaterialCardView) view, primaryTextView, iconImageView, secondaryTextView);
                }
            }
        }
        String missingId = view.getResources().getResourceName(primaryText);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
