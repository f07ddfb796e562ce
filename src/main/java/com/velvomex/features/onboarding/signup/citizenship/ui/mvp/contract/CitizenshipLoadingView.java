/*
 * View contract for a citizenship screen that loads items. It joins retry, action dialog, back
 * press, toolbar, alert, item list, bottom-sheet layout and dismissal, close and onboarding
 * loading capabilities, and adds its own loading toggle.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.features.onboarding.shared.ui.mvp.delegate.OnboardingLoadingDelegate;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionDialogView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.Retryable;
import com.velvomex.utils.ui.BackKeyHandler;

public interface CitizenshipLoadingView extends CombinedView, Retryable, ActionDialogView, BackKeyHandler.BackPressedListener, ToolbarEventListener, AlertView, ItemsView, BottomSheetLayoutView, BottomSheetDismissView, CloseView, OnboardingLoadingDelegate {
    /**
     * One boolean toggles the loading state, so callers pass true or false instead of calling
     * separate show and hide methods.
     */
    void setLoading(boolean loading);
}
