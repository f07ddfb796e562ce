/*
 * View contract that adds navigating to a WebViewModel and finishing the flow to CombinedView and
 * toolbar events.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract;

import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface NavigationView extends CombinedView, ToolbarEventListener {
    void navigateTo(WebViewModel webViewModel);

    void finishFlow();
}
