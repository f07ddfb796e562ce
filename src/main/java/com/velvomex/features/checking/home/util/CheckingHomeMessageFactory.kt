/*
 * Builds the checking home screen's messages: default snackbars for a generic error and for a
 * missing-account warning, and an OK alert whose button runs the caller's listener. Message texts
 * are resolved from resources on each call.
 */
package com.velvomex.features.checking.home.util

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.features.checking.home.HomeStrings
import com.velvomex.snackbar.factory.SnackbarFactory
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory

class CheckingHomeMessageFactory(
    private val resources: Resources,
    private val alertModelFactory: AlertModelFactory,
    private val snackbarModelFactory: SnackbarFactory
) {

    fun createErrorSnackbar(): SnackbarViewModel {
        return snackbarModelFactory.createDefault(
            message = resources.getString(HomeStrings.BANKING_HOME_GENERIC_ERROR)
        )
    }

    fun createWarningSnackbar(): SnackbarViewModel {
        return snackbarModelFactory.createDefault(
            message = resources.getString(HomeStrings.BANKING_HOME_ACCOUNT_NOT_FOUND_WARNING)
        )
    }

    fun createAlert(listener: () -> Unit): AlertModel {
        // The title goes to the alert factory as the HomeStrings value itself, while the message
        // is resolved to a string here first.
        return alertModelFactory.okMessageAlert(
            title = HomeStrings.BANKING_HOME_ALERT_TITLE,
            message = resources.getString(HomeStrings.BANKING_HOME_ALERT_MESSAGE),
            okListener = listener,
        )
    }
}
