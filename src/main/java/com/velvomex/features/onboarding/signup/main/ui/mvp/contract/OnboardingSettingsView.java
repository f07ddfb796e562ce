/*
 * View contract for a settings screen. It combines item display, action dialogs, retry, alerts,
 * close, the shared loading delegate and bottom-sheet layout. It also adds calls for a legal
 * notice, web navigation, a back button and help.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.features.onboarding.shared.ui.mvp.delegate.OnboardingLoadingDelegate;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionDialogView;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface OnboardingSettingsView extends CombinedView, Retryable, ActionDialogView, ToolbarEventListener, AlertView, ItemsView, CloseView, OnboardingLoadingDelegate, BottomSheetLayoutView {

    void showLegalNotice();

    /**
     * Navigation goes through a WebViewModel, the same type that OnboardingLinkView and
     * OnboardingSignupView use.
     */
    void navigate(WebViewModel webViewModel);

    void showBackButton();

    void showHelp();
}
