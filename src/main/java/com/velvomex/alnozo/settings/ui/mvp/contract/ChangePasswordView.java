/*
 * View contract for a change-password form with a new-password field and a confirm-password field.
 * A caller registers a text listener on each field, shows or clears an error text per field, and
 * receives the enter action through a callback that takes no arguments. Retry, refresh, alert and
 * dialog support come from the extended interfaces.
 */
package com.velvomex.alnozo.settings.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.DialogView;
import com.velvomex.ui.core.functional.view.RefreshView;
import com.velvomex.ui.core.functional.view.Retryable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ChangePasswordView extends Retryable, RefreshView, AlertView, DialogView, ToolbarEventListener, PresenterArgs {

    public void clearNewPasswordError();

    public void clearConfirmPasswordError();

    public void showNewPasswordError(String text);

    public void showConfirmPasswordError(String text);

    /**
     * The listener takes a String and returns Unit, the Kotlin form of a void callback.
     */
    public void addNewPasswordTextListener(Function1<String, Unit> listener);

    public void addConfirmPasswordTextListener(Function1<String, Unit> listener);

    public void setOnEnterListener(Function0<Unit> listener);
}
