/*
 * Binds the address form's view tree to typed fields. bind looks up eleven child views by the ids
 * in OnboardingAddressIds and passes them, with the root, to the private constructor; inflate
 * first inflates the layout from OnboardingAddressLayouts and then calls bind. A successful
 * binding holds a non-null reference to every view, while the first missing view aborts the whole
 * bind with a NullPointerException that names its id. All fields are final, so a binding never
 * changes after construction.
 */
package com.velvomex.features.onboarding.signup.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.velvomex.android.components.views.TextFieldLayout;
import com.velvomex.features.onboarding.signup.address.OnboardingAddressIds;
import com.velvomex.features.onboarding.signup.address.OnboardingAddressLayouts;

public final class AddressFragmentCombinedAddressBinding implements ViewBinding {
    public final MaterialButton continueButton;
    public final TextFieldLayout cityLayout;
    public final TextFieldLayout countryLayout;
    public final Barrier fieldBarrier;
    public final NestedScrollView scrollView;
    public final TextFieldLayout stateLayout;
    public final TextFieldLayout streetLayout;
    public final MaterialTextView subtitleText;
    public final RecyclerView suggestionsList;
    public final MaterialTextView titleText;
    /**
     * Root passed to bind, cast to ConstraintLayout; it is exposed only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final TextFieldLayout zipLayout;

    /**
     * Parameter order follows the lookup order in bind, not the field declaration order. Callers
     * must keep this order, or same-typed fields get swapped silently: there are five
     * TextFieldLayout parameters and two MaterialTextView parameters.
     */
    private AddressFragmentCombinedAddressBinding(ConstraintLayout rootView, TextFieldLayout streetLayout, MaterialTextView titleText, NestedScrollView scrollView, MaterialButton continueButton, RecyclerView suggestionsList, TextFieldLayout cityLayout, TextFieldLayout stateLayout, MaterialTextView subtitleText, Barrier fieldBarrier, TextFieldLayout zipLayout, TextFieldLayout countryLayout) {
        this.rootView = rootView;
        this.streetLayout = streetLayout;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.continueButton = continueButton;
        this.suggestionsList = suggestionsList;
        this.cityLayout = cityLayout;
        this.stateLayout = stateLayout;
        this.subtitleText = subtitleText;
        this.fieldBarrier = fieldBarrier;
        this.zipLayout = zipLayout;
        this.countryLayout = countryLayout;
    }

    /**
     * Walks the ids in a fixed order, street first and country last. Each lookup is nested inside
     * the previous null check, so the first missing view stops the walk. i is set just before
     * every lookup and so holds the id last tried, which is what lets the error message name it.
     */
    public static AddressFragmentCombinedAddressBinding bind(View rootView) {
        int i = OnboardingAddressIds.streetLayoutId;
        TextFieldLayout streetLayout = (TextFieldLayout) ViewBindings.findChildViewById(rootView, i);
        if (streetLayout != null) {
            i = OnboardingAddressIds.titleTextId;
            MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, i);
            // Example: if streetLayout is found but titleText is not, control falls through to the
            // throw with i equal to titleTextId, and the message names that resource.
            if (titleText != null) {
                i = OnboardingAddressIds.scrollContainerId;
                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, i);
                if (scrollView != null) {
                    i = OnboardingAddressIds.continueButtonId;
                    MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
                    if (continueButton != null) {
                        i = OnboardingAddressIds.suggestionsListId;
                        RecyclerView suggestionsList = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                        if (suggestionsList != null) {
                            i = OnboardingAddressIds.cityLayoutId;
                            TextFieldLayout cityLayout = (TextFieldLayout) ViewBindings.findChildViewById(rootView, i);
                            if (cityLayout != null) {
                                i = OnboardingAddressIds.stateLayoutId;
                                TextFieldLayout stateLayout = (TextFieldLayout) ViewBindings.findChildViewById(rootView, i);
                                if (stateLayout != null) {
                                    i = OnboardingAddressIds.subtitleTextId;
                                    MaterialTextView subtitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, i);
                                    if (subtitleText != null) {
                                        i = OnboardingAddressIds.fieldBarrierId;
                                        Barrier fieldBarrier = (Barrier) ViewBindings.findChildViewById(rootView, i);
                                        if (fieldBarrier != null) {
                                            i = OnboardingAddressIds.zipLayoutId;
                                            TextFieldLayout zipLayout = (TextFieldLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (zipLayout != null) {
                                                i = OnboardingAddressIds.countryLayoutId;
                                                TextFieldLayout countryLayout = (TextFieldLayout) ViewBindings.findChildViewById(rootView, i);
                                                if (countryLayout != null) {
                                                    // The cast throws ClassCastException if the root is
                                                    // not a ConstraintLayout, even when all eleven
                                                    // children were found.
                                                    return new AddressFragmentCombinedAddressBinding((ConstraintLayout) rootView, streetLayout, titleText, scrollView, continueButton, suggestionsList, cityLayout, stateLayout, subtitleText, fieldBarrier, zipLayout, countryLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName throws
        // Resources.NotFoundException for an id the resources do not know, so in that case that
        // exception surfaces in place of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; when
     * it is false, parent only supplies layout parameters to the inflated root.
     */
    public static AddressFragmentCombinedAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand below, so the returned view is the
        // layout's own root rather than the parent, which is what bind expects to search.
        View root = inflater.inflate(OnboardingAddressLayouts.addressFormLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws after the view was added to parent, the view stays attached.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
