/*
 * View contract for address editing: show a snackbar or an error text, turn loading on and off in
 * pairs, clear the input, and set the address text.
 */
package com.velvomex.features.profile.address.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.snackbar.model.SnackbarViewModel;

public interface AddressEditView extends PresenterArgs, PresenterLifecycle {

    void showSnackbar(SnackbarViewModel snackbarViewModel);

    void showLoading();

    void hideLoading();

    void showError(String errorMessage);

    void clearInput();

    void setAddressText(String addressText);
}
