/*
 * Binds the value proposition layout's nine required views under a LinearLayout root: an image,
 * five texts and three buttons. Both inflate overloads create the tree without attaching it,
 * attach it only when asked and pass the root to bind. bind looks each view up in a fixed order
 * and throws at the first one absent, with the id written out in the message.
 */
package com.velvomex.features.valueprop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for value_prop_fragment.xml (the views its screens look up).
 */
public final class ValuePropFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView animationView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView valuePropBody;

    @NonNull
    public final TextView valuePropDisclosure;

    @NonNull
    public final Button valuePropButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final Button tertiaryCtaButton;

    /**
     * The constructor is private, so instances come only from bind, which has checked that every
     * field is non-null.
     */
    private ValuePropFragmentBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView animationView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView bodyText,
            @NonNull TextView valuePropBody,
            @NonNull TextView valuePropDisclosure,
            @NonNull Button valuePropButton,
            @NonNull Button secondaryButton,
            @NonNull Button tertiaryCtaButton) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.valuePropBody = valuePropBody;
        this.valuePropDisclosure = valuePropDisclosure;
        this.valuePropButton = valuePropButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryCtaButton = tertiaryCtaButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ValuePropFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout parameters are not applied, since inflate has
        // no parent to build them from. A caller adding the root later supplies its own
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ValuePropFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent; with false, the parent only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.value_prop_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValuePropFragmentBinding bind(@NonNull View rootView) {
        // findViewById also matches rootView itself, unlike ViewBindings.findChildViewById in the
        // settings bindings, which searches below the root only.
        ImageView animationView = rootView.findViewById(R.id.animation_view);
        // Each message writes the id name out literally instead of using getResourceName, so no
        // Resources lookup is needed to build it.
        if (animationView == null) throw new NullPointerException("Missing required view with ID: animation_view");
        TextView titleText = rootView.findViewById(R.id.title_text);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: title_text");
        TextView subtitleText = rootView.findViewById(R.id.subtitle_text);
        if (subtitleText == null) throw new NullPointerException("Missing required view with ID: subtitle_text");
        TextView bodyText = rootView.findViewById(R.id.body_text);
        if (bodyText == null) throw new NullPointerException("Missing required view with ID: body_text");
        TextView valuePropBody = rootView.findViewById(R.id.value_prop_body);
        if (valuePropBody == null) throw new NullPointerException("Missing required view with ID: value_prop_body");
        TextView valuePropDisclosure = rootView.findViewById(R.id.value_prop_disclosure);
        if (valuePropDisclosure == null) throw new NullPointerException("Missing required view with ID: value_prop_disclosure");
        // The order matters only for which view is reported. For example, with both buttons
        // missing, the message names value_prop_button and the secondary lookup never runs.
        Button valuePropButton = rootView.findViewById(R.id.value_prop_button);
        if (valuePropButton == null) throw new NullPointerException("Missing required view with ID: value_prop_button");
        Button secondaryButton = rootView.findViewById(R.id.secondary_button);
        if (secondaryButton == null) throw new NullPointerException("Missing required view with ID: secondary_button");
        Button tertiaryCtaButton = rootView.findViewById(R.id.tertiary_cta_button);
        if (tertiaryCtaButton == null) throw new NullPointerException("Missing required view with ID: tertiary_cta_button");
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException after all nine lookups succeed.
        return new ValuePropFragmentBinding((LinearLayout) rootView, animationView, titleText, subtitleText, bodyText, valuePropBody, valuePropDisclosure, valuePropButton, secondaryButton, tertiaryCtaButton);
    }
}
