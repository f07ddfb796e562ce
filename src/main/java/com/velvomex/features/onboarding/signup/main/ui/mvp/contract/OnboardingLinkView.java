/*
 * View contract for a screen that shows items and can hand off links. It offers a WebViewModel
 * path, a raw URI path, action dialogs, retry, alerts, close and a shared loading delegate.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.contract;

import com.velvomex.features.onboarding.shared.ui.mvp.delegate.OnboardingLoadingDelegate;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionDialogView;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

import java.net.URI;

public interface OnboardingLinkView extends CombinedView, Retryable, ActionDialogView, ToolbarEventListener, AlertView, ItemsView, CloseView, OnboardingLoadingDelegate {

    void navigate(WebViewModel webViewModel);

    /**
     * Takes a java.net.URI, unlike navigate, which takes a WebViewModel.
     */
    void openLink(URI link);
}
