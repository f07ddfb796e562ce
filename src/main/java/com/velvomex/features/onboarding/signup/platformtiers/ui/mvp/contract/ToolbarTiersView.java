/*
 * Adds no methods; it joins presenter arguments, item display and toolbar events into one type.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface ToolbarTiersView extends PresenterArgs, ItemsView, ToolbarEventListener {
}
