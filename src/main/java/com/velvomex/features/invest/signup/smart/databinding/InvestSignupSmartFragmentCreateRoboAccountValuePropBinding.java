/*
 * Wraps a layout whose root is itself the list, so every binding it makes has the same
 * RecyclerView as both root and list. Both inflate overloads end in bind once the view exists.
 */
package com.velvomex.features.invest.signup.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvomex.app.R;

/**
 * Binding for invest_signup_smart_fragment_create_robo_account_value_prop.xml: the value prop's list; the root is the
 * RecyclerView itself.
 */
public final class InvestSignupSmartFragmentCreateRoboAccountValuePropBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private InvestSignupSmartFragmentCreateRoboAccountValuePropBinding(
            @NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static InvestSignupSmartFragmentCreateRoboAccountValuePropBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container supplies layout params and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvestSignupSmartFragmentCreateRoboAccountValuePropBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false lets it supply layout params. The view is added only when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.invest_signup_smart_fragment_create_robo_account_value_prop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvestSignupSmartFragmentCreateRoboAccountValuePropBinding bind(@NonNull View rootView) {
        // Casts the given view to RecyclerView for both fields; a root of any other type fails
        // with a ClassCastException.
        return new InvestSignupSmartFragmentCreateRoboAccountValuePropBinding((RecyclerView) rootView, (RecyclerView) rootView);
    }
}
