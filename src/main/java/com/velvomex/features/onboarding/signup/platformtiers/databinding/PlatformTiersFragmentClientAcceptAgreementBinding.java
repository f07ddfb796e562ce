/*
 * Holds the agreement screen's root view and its select button, found by id, so callers reach the
 * button without their own lookup. inflate builds the layout from PlatformTierLayoutIds and hands
 * the root to bind, which fails at once if the button is absent.
 */
package com.velvomex.features.onboarding.signup.platformtiers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierLayoutIds;
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierViewIds;

// Root: any View; the agreement screen's select button is its only bound child.
public final class PlatformTiersFragmentClientAcceptAgreementBinding implements ViewBinding {

    private final View root;

    @NonNull public final Button selectButton;

    private PlatformTiersFragmentClientAcceptAgreementBinding(@NonNull View root, @NonNull Button selectButton) {
        this.root = root;
        this.selectButton = selectButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PlatformTiersFragmentClientAcceptAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent's layout params still apply, then added by hand. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(PlatformTierLayoutIds.clientAcceptAgreementLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlatformTiersFragmentClientAcceptAgreementBinding bind(@NonNull View rootView) {
        int id = PlatformTierViewIds.selectButtonId;
        Button selectButton = ViewBindings.findChildViewById(rootView, id);
        // A missing button throws here, naming the id's resource, instead of leaving the field
        // null.
        if (selectButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new PlatformTiersFragmentClientAcceptAgreementBinding(rootView, selectButton);
    }
}
