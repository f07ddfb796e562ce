/*
 * Wraps one inflated item layout: a LinearLayout root holding a title TextView and a detail
 * TextView. inflate expands the layout without attaching it, adds it to the parent when asked, and
 * then hands the root to bind. bind finds both children by id and builds the holder, or throws an
 * exception naming the first id it could not find.
 */
package com.velvomex.features.checking.recurringtransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.checking.recurringtransfer.RecurringTransferItemLayoutIds;
import com.velvomex.features.checking.recurringtransfer.RecurringTransferViewIds;

public final class RecurringTransferItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView detailText;

    private RecurringTransferItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView titleText,
            @NonNull TextView detailText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecurringTransferItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // and bind needs that root. parent may be null only when attachToParent is false, because
        // a true value calls parent.addView.
        View root = inflater.inflate(RecurringTransferItemLayoutIds.itemLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecurringTransferItemBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first ID not found is reported below.
        int id;
        missingId: {
            id = RecurringTransferViewIds.titleTextId;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = RecurringTransferViewIds.detailTextId;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new RecurringTransferItemBinding((LinearLayout) rootView, titleText,
                    detailText);
        }
        // id still holds the lookup that failed. For example, if titleText is found but detailText
        // is not, the message names detailTextId's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
