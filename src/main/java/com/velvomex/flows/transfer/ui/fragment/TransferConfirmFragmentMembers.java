/*
 * Writes a bottom sheet controller, a presenter and a router into a TransferConfirmFragment
 * through three static setters. Each setter is a plain field assignment that shares no state with
 * the others, so they can run in any order.
 */
package com.velvomex.flows.transfer.ui.fragment;

import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferConfirmPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class TransferConfirmFragmentMembers implements MembersInjector {
    /**
     * The controller is stored in the field named bottomSheetMenu, not in one matching the method
     * name.
     */
    public static void injectBottomSheet(TransferConfirmFragment instance,
            BottomSheetDialogController bottomSheetMenu) {
        instance.bottomSheetMenu = bottomSheetMenu;
    }

    public static void injectPresenter(TransferConfirmFragment instance,
            TransferConfirmPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(TransferConfirmFragment instance, AppRouter router) {
        instance.router = router;
    }
}
