/*
 * Declares calls that drive an amount input: clear it, show or hide the keyboard, set amount, hint
 * and error text, and enable the button.
 */
package com.velvomex.features.invest.buy.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;

public interface BuyInputView extends PresenterArgs {
    void clearInput();

    void showKeyboard();

    void hideKeyboard();

    void setAmount(String amount);

    void setHint(String hint);

    void setError(String message);

    void setButtonEnabled(boolean enabled);
}
