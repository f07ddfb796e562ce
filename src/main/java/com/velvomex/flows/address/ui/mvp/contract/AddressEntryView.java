package com.velvomex.flows.address.ui.mvp.contract;

import com.velvomex.mvp.BasePresenter;

/**
 * Manual entry screen: one setter per address part, plus loading, spinner and continue-button
 * state.
 */
public interface AddressEntryView extends BasePresenter {

    void setContinueEnabled(boolean enabled);

    void showAddressLine1(String line1);

    void showAddressLine2(String line2);

    void showCity(String city);

    void showState(String state);

    void dismissSpinner();

    void showZipCode(String zipCode);

    void setLoading(boolean isLoading);

    void navigateNext();
}
