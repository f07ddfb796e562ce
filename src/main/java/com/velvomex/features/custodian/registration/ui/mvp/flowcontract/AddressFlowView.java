/*
 * Address flow contract: combined and alert roles plus a back callback and a call that displays an
 * address error message.
 */
package com.velvomex.features.custodian.registration.ui.mvp.flowcontract;

import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface AddressFlowView extends CombinedView, AlertView {

    void onBack();

    void showAddressError(String message);
}
