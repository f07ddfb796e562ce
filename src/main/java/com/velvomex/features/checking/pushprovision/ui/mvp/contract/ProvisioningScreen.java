/*
 * Screen contract that only joins CombinedView, AlertView and ToolbarEventListener and declares no
 * methods of its own.
 */
package com.velvomex.features.checking.pushprovision.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface ProvisioningScreen extends CombinedView, AlertView, ToolbarEventListener {
}
