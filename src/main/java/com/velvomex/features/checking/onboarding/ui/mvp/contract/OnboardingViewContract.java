/*
 * Groups the combined, items, alert, toolbar listener and view model component interfaces into one
 * view type. Unlike OnboardingCompositeView, it adds ViewModelComponent and leaves out
 * ItemsUpdateView.
 */
package com.velvomex.features.checking.onboarding.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.viewmodel.ViewModelComponent;

public interface OnboardingViewContract extends
        CombinedView,
        ItemsView,
        AlertView,
        ToolbarEventListener,
        ViewModelComponent {
}
