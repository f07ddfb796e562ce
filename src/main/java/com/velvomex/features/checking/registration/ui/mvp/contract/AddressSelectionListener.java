package com.velvomex.features.checking.registration.ui.mvp.contract;

import com.velvomex.flows.address.model.AddressModel;
import com.velvomex.mvp.FlowSimpleResult;

/**
 * Listener for events when address selection has been completed within flow.
 *
 */
public interface AddressSelectionListener {
    /**
     * Invoked when selection is complete.
     *
     * @param simpleResult {@link FlowSimpleResult} result emitted
     * @param addressModel  {@link AddressModel} address selected
     */
    void onAddressSelected(
            FlowSimpleResult simpleResult,
            AddressModel addressModel
    );
}
