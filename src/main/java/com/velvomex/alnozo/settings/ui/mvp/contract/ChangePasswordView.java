package com.velvomex.alnozo.settings.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.DialogView;
import com.velvomex.ui.core.functional.view.RefreshView;
import com.velvomex.ui.core.functional.view.Retryable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ChangePasswordView extends Retryable, RefreshView, AlertView, DialogView, ToolbarEventListener, PresenterArgs {

    public void showLoading();

    public void showSuccess();

    public void showError(String error);

    public void showMessage(String success);

    /**
     * The listeners use raw Kotlin function types, so argument and return types are not checked at
     * compile time.
     */
    public void setOnSubmit(Function1 listener);

    public void setOnConfirm(Function1 listener);

    /**
     * The dismiss listener takes no argument, unlike the submit and confirm listeners.
     */
    public void setOnDismiss(Function0 listener);
}
