/*
 * Gives typed access to the loader screen's views: a root RelativeLayout holding a title, a
 * progress bar, a subtitle, an amount and a status view. inflate builds the view tree from the
 * LoaderLayoutIds layout and passes the root to bind. bind finds each child by its LoaderViewIds
 * id and builds the binding only after all five are found, so an instance never holds a null view.
 * A layout that lacks any of the five ids makes bind throw instead of returning.
 */
package com.velvomex.features.invest.loader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.loader.LoaderLayoutIds;
import com.velvomex.features.invest.loader.LoaderViewIds;

public final class TransactionLoaderBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView titleText;

    public final ProgressBar progressBar;

    public final TextView subtitleText;

    public final TextView amountText;

    public final TextView statusText;

    private TransactionLoaderBinding(RelativeLayout rootView, TextView titleText,
                                     ProgressBar progressBar, TextView subtitleText,
                                     TextView amountText, TextView statusText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.statusText = statusText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static TransactionLoaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating with attach set to false returns the inflated root itself rather than the
        // parent, and bind needs that root; attaching is then done by hand, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(LoaderLayoutIds.loaderLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TransactionLoaderBinding bind(View rootView) {
        // id always holds the id searched last, so when a lookup fails the error names that view;
        // for example, if the title is found but the progress bar isn't, the message carries the
        // progress bar's resource name.
        int id = LoaderViewIds.titleViewId;
        TextView titleViewId = ViewBindings.findChildViewById(rootView, id);
        if (titleViewId != null) {
            id = LoaderViewIds.progressBarId;
            ProgressBar progressBarId = ViewBindings.findChildViewById(rootView, id);
            if (progressBarId != null) {
                id = LoaderViewIds.subtitleViewId;
                TextView subtitleViewId = ViewBindings.findChildViewById(rootView, id);
                if (subtitleViewId != null) {
                    id = LoaderViewIds.amountViewId;
                    TextView amountViewId = ViewBindings.findChildViewById(rootView, id);
                    if (amountViewId != null) {
                        id = LoaderViewIds.statusViewId;
                        TextView statusViewId = ViewBindings.findChildViewById(rootView, id);
                        if (statusViewId != null) {
                            // The root view must be a RelativeLayout, or this cast throws
                            // ClassCastException.
                            return new TransactionLoaderBinding((RelativeLayout) rootView,
                                    titleViewId, progressBarId, subtitleViewId,
                                    amountViewId, statusViewId);
                        }
                    }
                }
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
