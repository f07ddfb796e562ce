package com.velvomex.features.checking.address.ui.mvp.contract;

import arrow.core.a;

public interface AddressResultListener {

    /**
     * ChangeAddressFlow holds this listener as its flowCompleteListener.
     */
    void onResult(a result);
}
