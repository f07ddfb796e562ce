/*
 * Assigns the four dependencies of AccountAndRoutingNumbersFragment one field at a time: a
 * bottom-sheet controller, a DiffAdapter, its presenter and a snackbar view. Each method writes
 * its argument straight into the fragment's field and checks nothing, so a null argument leaves
 * that field null.
 */
package com.velvomex.features.checking.shared.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.checking.shared.ui.mvp.presenter.AccountAndRoutingNumbersPresenter;
import com.velvomex.snackbar.ui.SnackbarView;

import dagger.MembersInjector;

public abstract class AccountAndRoutingNumbersFragmentMembersInjector implements MembersInjector {
    public static void injectBottomSheetView(AccountAndRoutingNumbersFragment fragment, BottomSheetDialogController bottomSheetDialogController) {
        fragment.bottomSheetView = bottomSheetDialogController;
    }

    /**
     * The adapter is stored in the field cellAdapter.
     */
    public static void injectAdapter(AccountAndRoutingNumbersFragment fragment, DiffAdapter diffAdapter) {
        fragment.cellAdapter = diffAdapter;
    }

    public static void injectPresenter(AccountAndRoutingNumbersFragment fragment, AccountAndRoutingNumbersPresenter accountAndRoutingNumbersPresenter) {
        fragment.presenter = accountAndRoutingNumbersPresenter;
    }

    public static void injectSnackbar(AccountAndRoutingNumbersFragment fragment, SnackbarView snackbarView) {
        fragment.snackbarView = snackbarView;
    }
}
