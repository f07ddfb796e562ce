/*
 * Gives the search screen typed access to its root constraint layout, icon, results list, toolbar
 * and search view. inflate builds the view from the search cards layout and hands it to bind. bind
 * finds each child by id in a fixed order and fails on the first absent one, naming its resource.
 * The root is also used as the content layout.
 */
package com.velvomex.features.invest.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.search.SearchLayoutIds;
import com.velvomex.features.invest.search.SearchViewIds;

public final class SearchFragmentBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * The search icon.
     */
    public final ImageView iconImage;

    /**
     * The main content layout.
     */
    public final ConstraintLayout contentLayout;

    /**
     * The search results RecyclerView.
     */
    public final RecyclerView recyclerView;

    /**
     * The search toolbar.
     */
    public final Toolbar toolbar;

    /**
     * The search view.
     */
    public final SearchView searchView;

    private SearchFragmentBinding(ConstraintLayout rootView, ImageView iconImage,
            RecyclerView recyclerView, ConstraintLayout contentLayout, Toolbar toolbar, SearchView searchView) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.searchView = searchView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The view is always inflated unattached and then added with addView when attachToParent is
     * true, so parent must be non-null in that case; with false, parent may be null.
     */
    public static SearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(SearchLayoutIds.searchCardsLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SearchFragmentBinding bind(View view) {
        // Reused for the id of each lookup in turn, so after a failure it holds the first id not
        // found; e.g. with the toolbar missing it holds the toolbar id and the search view is
        // never looked up.
        int iconImageId;
        iconImageId = SearchViewIds.searchFragmentIconId;
        ImageView iconImageView;
        iconImageView = ViewBindings.findChildViewById(view, iconImageId);
        if (iconImageView != null) {
            iconImageId = SearchViewIds.searchResultsId;
            RecyclerView recyclerView;
            recyclerView = ViewBindings.findChildViewById(view, iconImageId);
            if (recyclerView != null) {
                ConstraintLayout root;
                // The cast runs after the icon and list are found but before the toolbar lookup; a
                // root that is not a ConstraintLayout throws ClassCastException.
                root = (ConstraintLayout) view;

                iconImageId = SearchViewIds.searchToolbarId;
                Toolbar toolbar;
                toolbar = ViewBindings.findChildViewById(view, iconImageId);
                if (toolbar != null) {
                    iconImageId = SearchViewIds.searchViewId;
                    SearchView searchView;
                    searchView = ViewBindings.findChildViewById(view, iconImageId);
                    if (searchView != null) {
                        // root is passed twice, so contentLayout and getRoot return the same
                        // object.
                        return new SearchFragmentBinding(root, iconImageView, recyclerView, root,
                                toolbar, searchView);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(iconImageId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
