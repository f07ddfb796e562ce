/*
 * View contract for a citizenship screen with an item list, alerts and toolbar events. It adds
 * options-menu creation and a handler for the next action.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract;

import android.view.Menu;
import android.view.MenuInflater;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.AlertView;

public interface CitizenshipScreenView  extends CombinedView, ItemsView, AlertView, ToolbarEventListener {
    void createOptionsMenu(Menu menu, MenuInflater inflater);
    void onNextClicked();
}
