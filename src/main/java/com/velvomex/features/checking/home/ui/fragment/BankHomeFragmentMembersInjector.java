/*
 * Static setters, one per dependency, that each assign a supplied object to one field of a
 * BankHomeFragment by reference and without checks. Calling one again overwrites the earlier
 * value. Each touches a separate field, so the order in which they run does not matter.
 */
package com.velvomex.features.checking.home.ui.fragment;

import com.velvomex.features.ai.chat.util.AiChatExperimentChecker;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter;
import com.velvomex.features.checking.home.ui.mvp.presenter.BankHomePresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.router.checking.RouteLauncher;
import com.velvomex.snackbar.ui.SnackbarView;

public abstract class BankHomeFragmentMembersInjector implements dagger.MembersInjector {
    /**
     * The BottomSheetPresenter is stored in bottomSheetMenu, a field whose name differs from the
     * parameter's.
     */
    public static void injectBottomSheetView(BankHomeFragment fragment, BottomSheetPresenter bottomSheetView) {
        fragment.bottomSheetMenu = bottomSheetView;
    }

    public static void injectChatUtil(BankHomeFragment fragment, AiChatExperimentChecker chatUtil) {
        // chatUtil ends up in the chatExperiment field.
        fragment.chatExperiment = chatUtil;
    }

    public static void injectCheckingRouter(BankHomeFragment fragment, RouteLauncher checkingRouter) {
        fragment.checkingRouter = checkingRouter;
    }

    public static void injectPresenter(BankHomeFragment fragment, BankHomePresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectRouter(BankHomeFragment fragment, AppRouter router) {
        fragment.router = router;
    }

    public static void injectSnackbarView(BankHomeFragment fragment, SnackbarView snackbarView) {
        fragment.snackbarView = snackbarView;
    }
}
