/*
 * View-side contract for a presenter: show a notification with two no-argument callbacks, turn its
 * buttons on or off, or dismiss it.
 */
package com.velvomex.designcomponents.components.ui.mvp.contract;

import com.velvomex.designcomponents.components.model.NotificationDialogModel;
import com.velvomex.mvp.PresenterArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface NotificationContract extends PresenterArgs {
    void showNotification(NotificationDialogModel notificationDialogModel, Function0<Unit> function0, Function0<Unit> function02);

    void setButtonsEnabled(boolean z);

    void dismiss();
}
