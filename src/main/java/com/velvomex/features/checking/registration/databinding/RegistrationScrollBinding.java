/*
 * View binding for RegistrationLayouts.layoutScroll, whose root must be a ScrollView. inflate()
 * builds the tree, and bind() resolves six required children into public final fields: a logo
 * image, three text views and two Material buttons. As in the constraint binding, a missing child
 * aborts bind() with a NullPointerException naming the resource, so an existing binding never
 * holds a null view.
 */
package com.velvomex.features.checking.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.checking.registration.RegistrationLayouts;
import com.velvomex.features.checking.registration.RegistrationViewIds;

public final class RegistrationScrollBinding implements ViewBinding {
    private final ScrollView rootView;

    /**
     * Bound from RegistrationViewIds.imageLogo; the field name and the id name differ.
     */
    public final ImageView logoImage;

    public final MaterialButton actionButton;

    public final TextView subtitleText;

    public final MaterialButton secondaryButton;

    public final TextView bodyText;

    public final TextView titleText;

    /**
     * Three TextView and two MaterialButton parameters share types, so swapping two of them still
     * compiles but binds the wrong views; the call in bind() follows this declared order.
     */
    private RegistrationScrollBinding(ScrollView rootView,
    ImageView logoImage, MaterialButton actionButton,
    TextView subtitleText, MaterialButton secondaryButton,
    TextView bodyText, TextView titleText) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.secondaryButton = secondaryButton;
        this.bodyText = bodyText;
        this.titleText = titleText;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static RegistrationScrollBinding inflate(LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(RegistrationLayouts.layoutScroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegistrationScrollBinding bind(View rootView) {
        int id;
        // Lookups run logoImage, subtitleText, actionButton, bodyText, titleText, secondaryButton.
        // The first null one breaks out with id still set to it, so a layout missing both buttons
        // reports actionButton.
        missingId: {
            id = RegistrationViewIds.imageLogo;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = RegistrationViewIds.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = RegistrationViewIds.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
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

            id = RegistrationViewIds.secondaryButton;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            return new RegistrationScrollBinding((ScrollView) rootView, logoImage, actionButton,
                    subtitleText, secondaryButton, bodyText, titleText);
        }
        // getResourceName turns the numeric id into its package:type/name form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
