/*
 * Binds a search header view to its title and subtitle text views, looking up the title first and
 * then the subtitle; if either is absent, bind throws NullPointerException naming the missing id.
 */
package com.velvomex.features.invest.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.search.SearchViewIds;

public final class SearchHeaderBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView subtitleText;

    public final TextView titleText;

    private SearchHeaderBinding(LinearLayout rootView, TextView titleText,
            TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SearchHeaderBinding bind(View view) {
        // Holds an id, not text; it moves on to the subtitle id only once the title is found, so
        // the error names the first gap.
        int titleText;
        titleText = SearchViewIds.searchHeaderTitleId;
        TextView titleTextView;
        titleTextView = ViewBindings.findChildViewById(view, titleText);
        if (titleTextView != null) {
            titleText = SearchViewIds.searchHeaderSubtitleId;
            TextView subtitleTextView;
            subtitleTextView = ViewBindings.findChildViewById(view, titleText);
            if (subtitleTextView != null) {
                // The root is cast to LinearLayout, so any other root type fails with
                // ClassCastException.
                return new SearchHeaderBinding((LinearLayout) view, titleTextView, subtitleTextView);
            }
        }
        String missingId = view.getResources().getResourceName(titleText);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
