/*
 * Inflates the rejected-account value-prop layout, or binds one that is already inflated, into
 * typed references to its icon, title and subtitle. Both inflate overloads end in bind, which does
 * every id lookup, null check and cast, so a broken layout fails in the same place whichever entry
 * point is used.
 */
package com.velvomex.features.checking.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for checking_account_rejected_value_prop_fragment.xml (the views its screens look up).
 */
public final class CheckingAccountRejectedValuePropFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private CheckingAccountRejectedValuePropFragmentBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView iconImage,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckingAccountRejectedValuePropFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckingAccountRejectedValuePropFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; when attachToParent is true, the root is added to
        // parent by hand afterwards.
        View root = inflater.inflate(R.layout.checking_account_rejected_value_prop_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckingAccountRejectedValuePropFragmentBinding bind(@NonNull View rootView) {
        // Each required view is checked right after its lookup. A missing id throws a
        // NullPointerException naming that id, so a layout without icon_image, title_text or
        // subtitle_text fails at bind time and not later, when the field is used.
        ImageView iconImage = rootView.findViewById(R.id.icon_image);
        if (iconImage == null) throw new NullPointerException("Missing required view with ID: icon_image");
        TextView titleText = rootView.findViewById(R.id.title_text);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: title_text");
        TextView subtitleText = rootView.findViewById(R.id.subtitle_text);
        if (subtitleText == null) throw new NullPointerException("Missing required view with ID: subtitle_text");
        // The root is cast to LinearLayout, so bind needs a root of that type; any other root
        // throws ClassCastException.
        return new CheckingAccountRejectedValuePropFragmentBinding((LinearLayout) rootView, iconImage, titleText, subtitleText);
    }
}
