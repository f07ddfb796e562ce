/*
 * Like OnboardingViewContract but without AlertView: a combined, items and toolbar-listening view
 * backed by a view model component, with no methods of its own.
 */
package com.velvomex.features.checking.onboarding.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.viewmodel.ViewModelComponent;

public interface OnboardingViewModelContract
        extends CombinedView, ItemsView, ToolbarEventListener, ViewModelComponent {
}
