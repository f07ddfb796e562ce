/*
 * Form screen contract on top of the combined, timed-action and alert views: text setters for
 * hint, name and error, IconResource button and message texts, a confirmation prompt, and calls to
 * clear the form and hide the keyboard.
 */
package com.velvomex.features.invest.card.ui.mvp.contract;

import com.velvomex.android.components.core.resources.IconResource;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.TimedActionView;

import kotlin.jvm.functions.Function0;

public interface CardFormView extends CombinedView, TimedActionView, AlertView {

    void clearForm();

    void showHint(CharSequence hint);

    void showButtonText(IconResource text);

    void showName(String name);

    /**
     * The view receives a Kotlin Function0 with the message and decides when to invoke it.
     */
    void showConfirmation(String message, Function0 onPositive);

    void showMessage(IconResource bottomText);

    void showErrorText(String errorText);

    void hideKeyboard();

}
