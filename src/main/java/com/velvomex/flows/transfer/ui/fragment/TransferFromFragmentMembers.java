/*
 * Writes four dependencies into a TransferFromFragment: a bottom sheet controller, a dialog
 * shower, a presenter and a router. Each static setter is a single independent field assignment,
 * so the calls can come in any order, and repeating one replaces the earlier value.
 */
package com.velvomex.flows.transfer.ui.fragment;

import com.velvomex.designcomponents.dialogs.DialogShower;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferFromPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class TransferFromFragmentMembers implements MembersInjector {
    public static void injectBottomSheet(TransferFromFragment instance,
            BottomSheetDialogController bottomSheetMenu) {
        instance.bottomSheetMenu = bottomSheetMenu;
    }

    /**
     * The DialogShower is stored in the field named dialogLauncher.
     */
    public static void injectDialog(TransferFromFragment instance,
            DialogShower dialogLauncher) {
        instance.dialogLauncher = dialogLauncher;
    }

    public static void injectPresenter(TransferFromFragment instance,
            TransferFromPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(TransferFromFragment instance, AppRouter router) {
        instance.router = router;
    }
}
