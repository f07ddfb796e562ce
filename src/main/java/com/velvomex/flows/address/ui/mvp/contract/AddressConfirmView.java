/*
 * Adds four screen calls to BasePresenter: show a confirmed address, end progress, offer a retry
 * and go back.
 */
package com.velvomex.flows.address.ui.mvp.contract;

import com.velvomex.mvp.BasePresenter;

public interface AddressConfirmView extends BasePresenter {

    void showConfirmedAddress(String address);

    void dismissProgress();

    void showRetry();

    void navigateBack();
}
