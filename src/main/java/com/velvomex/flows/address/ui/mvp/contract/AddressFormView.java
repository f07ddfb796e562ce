/*
 * Declares the address form screen. It sets or clears the street address text, reports errors and
 * messages as int resource ids, and sets helper text as a ready CharSequence. It also changes the
 * input type, attaches an Android TextWatcher, and manages focus, the keyboard and loading.
 * Through its eight parent interfaces, an implementer also takes on items, toolbar events and the
 * empty, dialog, alert, refresh and retry duties.
 */
package com.velvomex.flows.address.ui.mvp.contract;

import android.text.TextWatcher;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.DialogView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.RefreshView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface AddressFormView extends PresenterArgs, ItemsView, ToolbarEventListener, EmptyView, DialogView, AlertView, RefreshView, Retryable {

    void hideKeyboard();

    void setStreetAddress(final String streetAddress);

    void clearFields();

    void showErrorResource(final int errorMessageRes);

    void setHelperText(final CharSequence helperText);

    void hideLoading();

    void showMessageResource(int messageRes);

    void setInputType(final int inputType);

    void addTextWatcher(final TextWatcher textWatcher);

    void requestFocus();

    void showKeyboard();
}
