/*
 * Inflates or binds the disclosure card layout and exposes its root and three views as fields.
 * inflate always inflates without attaching, adds the root to the parent only on request, and
 * hands it to bind. bind looks each view up by id and fails at once when any is absent, so a built
 * binding never holds a null view.
 */
package com.velvomex.features.plastic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.plastic.R;

/**
 * Binding for plastic_fragment_plastic_card_with_disclosure.xml: the card screens' list, disclosure
 * and button. itemList and actionButton are the list and button that the edit screen looks up by
 * the shared ids (recycler_view, cta_button).
 */
public final class PlasticFragmentPlasticCardWithDisclosureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView disclosureText;

    @NonNull
    public final MaterialButton actionButton;

    private PlasticFragmentPlasticCardWithDisclosureBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView itemList,
            @NonNull TextView disclosureText,
            @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.itemList = itemList;
        this.disclosureText = disclosureText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlasticFragmentPlasticCardWithDisclosureBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, and
        // bind needs that root to cast it to LinearLayout.
        View root = inflater.inflate(R.layout.plastic_fragment_plastic_card_with_disclosure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlasticFragmentPlasticCardWithDisclosureBinding bind(@NonNull View rootView) {
        // findViewById searches the root and all of its descendants, so the first view below it
        // with a matching id is taken.
        RecyclerView itemList = rootView.findViewById(R.id.recycler_view);
        TextView disclosureText = rootView.findViewById(R.id.disclosure_text);
        MaterialButton actionButton = rootView.findViewById(R.id.cta_button);
        // All three views are required. The message names the layout, not the id, so a layout
        // lacking disclosure_text fails with the same text as one lacking cta_button.
        if (itemList == null || disclosureText == null || actionButton == null) {
            throw new NullPointerException("Missing required view in plastic_fragment_plastic_card_with_disclosure");
        }
        // The cast fails with ClassCastException if the root is not a LinearLayout.
        return new PlasticFragmentPlasticCardWithDisclosureBinding((LinearLayout) rootView, itemList, disclosureText, actionButton);
    }
}
