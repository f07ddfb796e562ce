/*
 * Six static setters fill a ReferralManagementFragment's presenter, paging and diff adapters,
 * bottom sheet controller, KeyboardUtils and snackbar view. Each one assigns its argument directly
 * without checks, and no setter relies on another having run.
 */
package com.velvomex.referral.ui.v2.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.designcomponents.recyclerview.PagingEntryAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.referral.ui.v2.presenter.ReferralManagementPresenter;
import com.velvomex.snackbar.ui.SnackbarView;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class ReferralManagementFragmentMembersInjector implements MembersInjector {

    public static void injectPresenter(ReferralManagementFragment frag, ReferralManagementPresenter presenter) {
        frag.presenter = presenter;
    }

    /**
     * Fills pagedCellAdapter with a PagingEntryAdapter, kept apart from the DiffAdapter field that
     * injectAdapter sets.
     */
    public static void injectRecyclerAdapter(ReferralManagementFragment frag, PagingEntryAdapter adapter) {
        frag.pagedCellAdapter = adapter;
    }

    public static void injectBottomSheetView(ReferralManagementFragment frag, BottomSheetDialogController bottomSheetMenu) {
        frag.bottomSheetMenu = bottomSheetMenu;
    }

    public static void injectAdapter(ReferralManagementFragment frag, DiffAdapter diffAdapter) {
        frag.adapter = diffAdapter;
    }

    /**
     * Despite the generic method name, only the keyboardUtils field is set here.
     */
    public static void injectUtils(ReferralManagementFragment frag, KeyboardUtils keyboardUtils) {
        frag.keyboardUtils = keyboardUtils;
    }

    public static void injectSnackbarView(ReferralManagementFragment frag, SnackbarView snackbarView) {
        frag.snackbarView = snackbarView;
    }
}
