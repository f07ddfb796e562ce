/*
 * Four static setters fill a HowInviteWorksFragment's presenter, two DiffAdapter fields and
 * snackbar view. Each one assigns its argument directly, without checks.
 */
package com.velvomex.referral.ui.v2.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.referral.ui.v2.presenter.HowInviteWorksPresenter;
import com.velvomex.snackbar.ui.SnackbarView;

import dagger.MembersInjector;

public abstract class HowInviteWorksFragmentMembersInjector implements MembersInjector {

    public static void injectPresenter(HowInviteWorksFragment frag, HowInviteWorksPresenter presenter) {
        frag.presenter = presenter;
    }

    public static void injectAdapter(HowInviteWorksFragment frag, DiffAdapter diffAdapter) {
        frag.adapter = diffAdapter;
    }

    /**
     * Writes footerAdapter, not adapter. The fragment therefore holds two distinct adapters only
     * if injectAdapter and this method receive different objects.
     */
    public static void injectHeaderAdapter(HowInviteWorksFragment frag, DiffAdapter diffAdapter) {
        frag.footerAdapter = diffAdapter;
    }

    public static void injectSnackbarView(HowInviteWorksFragment frag, SnackbarView snackbarView) {
        frag.snackbarView = snackbarView;
    }
}
