/*
 * Adds no methods; it bundles five view interfaces that tiers screens share.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.utils.ui.ResultCallback;

public interface TiersBaseView extends CombinedView, ItemsView,
        ToolbarEventListener, AlertView, ResultCallback {
}
