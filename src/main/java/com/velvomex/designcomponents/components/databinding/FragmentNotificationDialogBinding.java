/*
 * Binds the notification dialog layout. inflate builds the view tree from
 * fragment_notification_dialog and passes its root to bind, which looks up nine children by id in
 * a fixed order and gives them to the private constructor. The constructor is private and is
 * reached only after every lookup succeeds, so each public field is non-null for the life of the
 * binding. A layout that lacks one of these views fails at bind time with the missing id's name,
 * not later at first use.
 */
package com.velvomex.designcomponents.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.designcomponents.cells.R;

public final class FragmentNotificationDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields are final and set once, so replacing a view in the tree after bind leaves the field
     * pointing at the old one.
     */
    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView bodyTextView;

    @NonNull
    public final TextView disclosureTextView;

    @NonNull
    public final ImageView chevron;

    @NonNull
    public final View gradient;

    @NonNull
    public final Button primaryCta;

    @NonNull
    public final Button secondaryCta;

    private FragmentNotificationDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView close, @NonNull ImageView imageView,
            @NonNull TextView titleTextView, @NonNull TextView bodyTextView,
            @NonNull TextView disclosureTextView, @NonNull ImageView chevron,
            @NonNull View gradient, @NonNull Button primaryCta, @NonNull Button secondaryCta) {
        this.rootView = rootView;
        this.close = close;
        this.imageView = imageView;
        this.titleTextView = titleTextView;
        this.bodyTextView = bodyTextView;
        this.disclosureTextView = disclosureTextView;
        this.chevron = chevron;
        this.gradient = gradient;
        this.primaryCta = primaryCta;
        this.secondaryCta = secondaryCta;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attach false sizes the layout params for that parent
        // and leaves attaching to the flag below.
        View root = inflater.inflate(R.layout.fragment_notification_dialog, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here, because
            // addView is called on it.
            parent.addView(root);
        }
        // bind receives the inflated root itself, so both paths return the same kind of binding
        // whether or not the root was attached.
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationDialogBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the view being looked up, so after a break it names the missing child in
        // the exception.
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.bodyTextView;
            TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
            if (bodyTextView == null) {
                break missingId;
            }

            id = R.id.disclosureTextView;
            TextView disclosureTextView = ViewBindings.findChildViewById(rootView, id);
            if (disclosureTextView == null) {
                break missingId;
            }

            id = R.id.chevron;
            ImageView chevron = ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.gradient;
            // gradient is read as a plain View, so the layout may use any view type for it.
            View gradient = ViewBindings.findChildViewById(rootView, id);
            if (gradient == null) {
                break missingId;
            }

            id = R.id.primaryCta;
            // The lookup is generic, so a view of another type under this id throws
            // ClassCastException at the assignment, not the missing-id exception.
            Button primaryCta = ViewBindings.findChildViewById(rootView, id);
            if (primaryCta == null) {
                break missingId;
            }

            id = R.id.secondaryCta;
            Button secondaryCta = ViewBindings.findChildViewById(rootView, id);
            if (secondaryCta == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the layout's root element
            // changes type.
            return new FragmentNotificationDialogBinding((LinearLayout) rootView, close, imageView,
                    titleTextView, bodyTextView, disclosureTextView, chevron, gradient, primaryCta,
                    secondaryCta);
        }
        // Lookup stops at the first absent view. If chevron and gradient are both missing, only
        // the chevron's resource name, ending in id/chevron, appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
