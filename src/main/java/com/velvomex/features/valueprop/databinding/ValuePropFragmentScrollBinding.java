/*
 * Holds typed references to the eight child views of the value_prop_fragment_scroll layout, whose
 * root is a ScrollView. inflate builds the view tree without attaching it, adds it to the parent
 * only when asked, and then hands the root to bind. bind finds each child by its id and passes all
 * of them to the private constructor. Callers then read the public fields, and the binding keeps
 * no other state.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.velvomex.app.R;

/**
 * Binding for value_prop_fragment_scroll.xml (the views the travel notice's value prop binds).
 */
public final class ValuePropFragmentScrollBinding implements ViewBinding {
    /**
     * getRoot returns this field, and its declared ScrollView type is why bind casts the root. A
     * layout whose root is any other view class makes bind throw ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView valuePropImage;

    @NonNull
    public final TextView valuePropHeader;

    @NonNull
    public final TextView valuePropBody;

    @NonNull
    public final Button valuePropButton;

    @NonNull
    public final TextView valuePropDisclosure;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final Button tertiaryCtaButton;

    private ValuePropFragmentScrollBinding(@NonNull ScrollView rootView, @NonNull ImageView valuePropImage,
            @NonNull TextView valuePropHeader, @NonNull TextView valuePropBody, @NonNull Button valuePropButton,
            @NonNull TextView valuePropDisclosure, @NonNull ImageView imageView, @NonNull TextView bodyText,
            @NonNull Button tertiaryCtaButton) {
        this.rootView = rootView;
        this.valuePropImage = valuePropImage;
        this.valuePropHeader = valuePropHeader;
        this.valuePropBody = valuePropBody;
        this.valuePropButton = valuePropButton;
        this.valuePropDisclosure = valuePropDisclosure;
        this.imageView = imageView;
        this.bodyText = bodyText;
        this.tertiaryCtaButton = tertiaryCtaButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ValuePropFragmentScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, so it is added at most once,
        // by the branch below. Passing parent still lets the inflater build the root's layout
        // params for that parent type.
        View root = inflater.inflate(R.layout.value_prop_fragment_scroll, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValuePropFragmentScrollBinding bind(@NonNull View rootView) {
        // Each child comes from findViewById on the root, and the results go to the constructor in
        // its parameter order. A new or reordered view here must match the constructor's signature
        // position by position.
        return new ValuePropFragmentScrollBinding((ScrollView) rootView,
                rootView.findViewById(R.id.value_prop_image), rootView.findViewById(R.id.value_prop_header),
                rootView.findViewById(R.id.value_prop_body), rootView.findViewById(R.id.value_prop_button),
                rootView.findViewById(R.id.value_prop_disclosure), rootView.findViewById(R.id.image_view),
                rootView.findViewById(R.id.body_text), rootView.findViewById(R.id.tertiary_cta_button));
    }
}
