/*
 * Five static setters fill a ReferralHomeFragment's presenter, two DiffAdapter fields, bottom
 * sheet controller and snackbar view. Each one assigns its argument directly, with no null check
 * or ordering rule.
 */
package com.velvomex.referral.ui.v2.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.referral.ui.v2.presenter.ReferralHomePresenter;
import com.velvomex.snackbar.ui.SnackbarView;

import dagger.MembersInjector;

public abstract class ReferralHomeFragmentMembersInjector implements MembersInjector {

    public static void injectPresenter(ReferralHomeFragment frag, ReferralHomePresenter presenter) {
        frag.presenter = presenter;
    }

    /**
     * Fills the diffAdapter field; the other DiffAdapter field, footerAdapter, is set separately
     * by injectHeaderAdapter.
     */
    public static void injectAdapter(ReferralHomeFragment frag, DiffAdapter diffAdapter) {
        frag.diffAdapter = diffAdapter;
    }

    /**
     * Writes footerAdapter. If the same DiffAdapter instance is also passed to injectAdapter, both
     * fields refer to one object.
     */
    public static void injectHeaderAdapter(ReferralHomeFragment frag, DiffAdapter diffAdapter) {
        frag.footerAdapter = diffAdapter;
    }

    public static void injectBottomSheetView(ReferralHomeFragment frag,
                                             BottomSheetDialogController bottomSheetMenu) {
        frag.bottomSheetMenu = bottomSheetMenu;
    }

    public static void injectSnackbarView(ReferralHomeFragment frag, SnackbarView snackbarView) {
        frag.snackbarView = snackbarView;
    }
}
