/*
 * Builds the title-less, destructive alert that asks the user to confirm pausing a recurring
 * transfer. OK runs the caller's okListener, and Cancel is given an empty lambda, so it triggers
 * no caller action.
 */
package com.velvomex.features.checking.recurringtransfer.factory

import com.velvomex.base.resources.StringResources
import com.velvomex.features.checking.recurringtransfer.R
import com.velvomex.uicore.alert.AlertModel
import com.velvomex.uicore.viewmodel.ButtonModel
import com.velvomex.uicore.viewmodel.TextSource

class RecurringTransferAlertModelFactory {

    fun makeConfirmPauseAlert(okListener: () -> Unit): AlertModel =
        AlertModel(
            title = null,
            message =
                TextSource.ResourceText(R.string.recurring_transfers_alerts_are_you_sure_pause_message),
            okButton = ButtonModel(TextSource.ResourceText(StringResources.alertOk), okListener),
            cancelButton =
                ButtonModel(TextSource.ResourceText(StringResources.alertCancel)) {},
            isDestructive = true,
        )
}
