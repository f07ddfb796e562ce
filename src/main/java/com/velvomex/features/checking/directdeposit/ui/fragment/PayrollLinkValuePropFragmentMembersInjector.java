/*
 * Static setters that fill PayrollLinkValuePropFragment's presenter, disclosure adapter, app
 * router and bottom-sheet controller. The class is abstract and keeps no state. Each method makes
 * one plain assignment with no null check, so the calls can run in any order.
 */
package com.velvomex.features.checking.directdeposit.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.checking.directdeposit.ui.mvp.presenter.PayrollLinkValuePropPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class PayrollLinkValuePropFragmentMembersInjector implements MembersInjector<PayrollLinkValuePropFragment> {
    public static void injectPresenter(PayrollLinkValuePropFragment instance,
                                       PayrollLinkValuePropPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(PayrollLinkValuePropFragment instance, DiffAdapter adapter) {
        // The DiffAdapter passed here is stored in disclosureAdapter.
        instance.disclosureAdapter = adapter;
    }

    public static void injectRouter(PayrollLinkValuePropFragment instance, AppRouter router) {
        instance.router = router;
    }

    public static void injectBottomSheet(PayrollLinkValuePropFragment instance,
                                         BottomSheetDialogController bottomSheetMenu) {
        // The controller is stored in bottomSheetMenu, the same field name that the direct-deposit
        // home fragment uses for its controller.
        instance.bottomSheetMenu = bottomSheetMenu;
    }
}
