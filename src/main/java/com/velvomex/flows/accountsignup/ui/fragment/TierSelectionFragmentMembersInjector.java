/*
 * Holds static setters that write a DiffAdapter, a bottom sheet controller and a presenter
 * directly into CreateAccountTierSelectionFragment. Each setter is a plain assignment, so call
 * order does not matter and null is stored unchanged.
 */
package com.velvomex.flows.accountsignup.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.flows.accountsignup.ui.mvp.presenter.CreateAccountTierSelectionPresenter;

import dagger.MembersInjector;

public abstract class TierSelectionFragmentMembersInjector implements MembersInjector<CreateAccountTierSelectionFragment> {

    public static void injectDiffAdapter(CreateAccountTierSelectionFragment instance, DiffAdapter diffAdapter) {
        instance.adapter = diffAdapter;
    }

    /**
     * The controller lands in the field bottomSheetMenu, not a field named after the method.
     */
    public static void injectBottomSheetView(CreateAccountTierSelectionFragment instance, BottomSheetDialogController bottomSheetDialogController) {
        instance.bottomSheetMenu = bottomSheetDialogController;
    }

    public static void injectPresenter(CreateAccountTierSelectionFragment instance, CreateAccountTierSelectionPresenter createAccountTierSelectionPresenter) {
        instance.presenter = createAccountTierSelectionPresenter;
    }
}
