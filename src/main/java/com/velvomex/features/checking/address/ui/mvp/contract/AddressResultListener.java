/*
 * Callback that receives the outcome of an address flow as a raw Arrow Either, with no type
 * parameters to say what the left or right sides hold.
 */
package com.velvomex.features.checking.address.ui.mvp.contract;

import arrow.core.Either;

public interface AddressResultListener {

    void onResult(Either result);
}
