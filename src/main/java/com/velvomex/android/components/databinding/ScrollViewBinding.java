/*
 * Binds a layout rooted in a ScrollView with an image, title and body texts and three
 * MaterialButtons. bind looks up the six children in order using viewIdD through viewIdI, and
 * throws a NullPointerException naming the first one not found. Unlike the coordinator bindings,
 * the root is not exposed twice; only getRoot returns it.
 */
package com.velvomex.android.components.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.velvomex.android.components.ViewIds;

public final class ScrollViewBinding implements ViewBinding {

    private final ScrollView root;

    public final ImageView image;

    public final TextView titleText;

    public final TextView bodyText;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final MaterialButton tertiaryButton;

    private ScrollViewBinding(ScrollView root, ImageView image, TextView titleText, TextView bodyText,
            MaterialButton primaryButton, MaterialButton secondaryButton,
            MaterialButton tertiaryButton) {
        this.root = root;
        this.image = image;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    public static ScrollViewBinding bind(View rootView) {
        // id tracks the current lookup so the failure path names the first missing child; with
        // image and titleText both absent, the message names the image's ID, since the image is
        // tried first.
        int id = ViewIds.viewIdD;
        missingId: {
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.viewIdE;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.viewIdF;
            TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = ViewIds.viewIdG;
            MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = ViewIds.viewIdH;
            MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = ViewIds.viewIdI;
            MaterialButton tertiaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (tertiaryButton == null) {
                break missingId;
            }

            // The ScrollView cast happens only once every child is found, so a wrong root class
            // surfaces as ClassCastException only in that case.
            return new ScrollViewBinding((ScrollView) rootView, image, titleText, bodyText, primaryButton, secondaryButton, tertiaryButton);
        }

        // getResourceName resolves the tracked ID, and the result follows the fixed prefix in the
        // thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
