/*
 * Merges five view interfaces (combined view, toolbar event listener, items view, items update
 * view and alert view) into one type that declares no methods of its own.
 */
package com.velvomex.features.checking.onboarding.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface OnboardingCompositeView extends
        CombinedView,
        ToolbarEventListener,
        ItemsView,
        ItemsUpdateView,
        AlertView {
}
