/*
 * View binding for the layout RegistrationLayouts.layoutConstraint. inflate() creates the view
 * tree and hands it to bind(), which looks up five required children by the ids in
 * RegistrationViewIds and wraps them together with the ConstraintLayout root. Callers then read
 * the public final view fields directly. None of them can be null once a binding exists, because
 * bind() throws instead of returning a partial binding.
 */
package com.velvomex.features.checking.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.checking.registration.RegistrationLayouts;
import com.velvomex.features.checking.registration.RegistrationViewIds;

public final class RegistrationLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton continueButton;

    public final ImageView imageBanner;

    public final TextView subtitleText;

    public final TextView bodyText;

    public final TextView titleText;

    private RegistrationLayoutBinding(ConstraintLayout rootView,
    MaterialButton continueButton, ImageView imageBanner,
    TextView subtitleText, TextView bodyText, TextView titleText) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.imageBanner = imageBanner;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RegistrationLayoutBinding inflate(LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params without
        // adding the view, so bind() always receives the inflated root itself; attachment is done
        // by hand below.
        View root = inflater.inflate(RegistrationLayouts.layoutConstraint, parent, false);
        // A null parent works only when attachToParent is false; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegistrationLayoutBinding bind(View rootView) {
        int id;
        // Each lookup stores its id in id before checking, so a break leaves id holding the first
        // missing view's id. For example, a layout lacking bodyText exits after two successful
        // lookups with id set to RegistrationViewIds.bodyText.
        missingId: {
            id = RegistrationViewIds.imageBanner;
            ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
            if (imageBanner == null) {
                break missingId;
            }

            id = RegistrationViewIds.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = RegistrationViewIds.bodyText;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = RegistrationViewIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = RegistrationViewIds.continueButton;
            MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when
            // every child was found.
            return new RegistrationLayoutBinding((ConstraintLayout) rootView, continueButton,
                    imageBanner, subtitleText, bodyText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
