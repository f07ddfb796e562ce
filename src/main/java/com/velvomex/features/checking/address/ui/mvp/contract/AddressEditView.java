/*
 * View contract for an address edit screen. Through it a presenter can show an address form or a
 * finished address, each with a back-stack flag, turn saving and editing on or off, and show or
 * hide a loading state, alongside the argument and lifecycle contracts it extends.
 */
package com.velvomex.features.checking.address.ui.mvp.contract;

import com.velvomex.flows.address.model.AddressModel;
import com.velvomex.flows.address.ui.mvp.contract.Configuration;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface AddressEditView extends PresenterArgs, PresenterLifecycle {

    void showAddressForm(Configuration configuration, boolean addAddressToBackStack);

    void showAddress(AddressModel addressModel, boolean shouldClearBackStack);

    void setSaveEnabled(boolean enabled);

    void setEditable(boolean editable);

    void showLoading();

    void hideLoading();
}
