/*
 * Declares the confirmation screen's view contract: three shared view roles plus one call that
 * shows the confirmation.
 */
package com.velvomex.features.custodian.registration.ui.mvp.contract;

import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface ConfirmationView extends CombinedView, AlertView, ItemsView {

    void showConfirmation();
}
