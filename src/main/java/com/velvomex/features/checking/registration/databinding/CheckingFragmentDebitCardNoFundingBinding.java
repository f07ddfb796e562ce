/*
 * Holds typed references to the skip-funding layout's root LinearLayout and its two buttons, all
 * built in one step by inflate. inflate always inflates without attaching. It then adds the root
 * to parent only when attachToParent is true and parent is non-null, so a null parent simply skips
 * the add.
 */
package com.velvomex.features.checking.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.velvomex.app.R;

/**
 * The skip funding screen's binding (it stood nowhere): its layout's two buttons.
 */
public final class CheckingFragmentDebitCardNoFundingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button actionButton;
    public final Button secondaryButton;

    private CheckingFragmentDebitCardNoFundingBinding(LinearLayout rootView, Button actionButton, Button secondaryButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CheckingFragmentDebitCardNoFundingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the root take the parent's layout params
        // while attaching stays in this method's hands.
        View root = inflater.inflate(R.layout.checking_fragment_debit_card_no_funding, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The cast needs the layout's root to be a LinearLayout, or inflate throws
        // ClassCastException. The buttons are looked up by action_button and secondary_button.
        return new CheckingFragmentDebitCardNoFundingBinding((LinearLayout) root,
                root.findViewById(R.id.action_button), root.findViewById(R.id.secondary_button));
    }
}
