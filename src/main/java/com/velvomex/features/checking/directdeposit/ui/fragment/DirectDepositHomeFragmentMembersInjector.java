/*
 * Static setters that copy dependencies into DirectDepositHomeFragment: the presenter, a
 * bottom-sheet controller and two DiffAdapter instances. The class is abstract and keeps no state.
 * Each method makes one plain assignment with no null check, so the calls can run in any order.
 */
package com.velvomex.features.checking.directdeposit.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.checking.directdeposit.ui.mvp.presenter.DirectDepositHomePresenter;

import dagger.MembersInjector;

public abstract class DirectDepositHomeFragmentMembersInjector implements MembersInjector<DirectDepositHomeFragment> {
    public static void injectPresenter(DirectDepositHomeFragment instance,
                                       DirectDepositHomePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBottomSheet(DirectDepositHomeFragment instance,
                                         BottomSheetDialogController bottomSheetMenu) {
        instance.bottomSheetMenu = bottomSheetMenu;
    }

    public static void injectAdapter(DirectDepositHomeFragment instance, DiffAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectHeaderAdapter(DirectDepositHomeFragment instance,
                                           DiffAdapter footerAdapter) {
        // The adapter passed here goes into footerAdapter, a different field from the one
        // injectAdapter fills, so the fragment ends up with two adapters.
        instance.footerAdapter = footerAdapter;
    }
}
