/*
 * Creates the two snackbar models used by the verification flow: a plain error message and a retry
 * message with an icon. Both fields are lateinit and must be assigned before either builder runs,
 * otherwise Kotlin throws UninitializedPropertyAccessException.
 */
package com.velvomex.flows.phoneverification.ui.factory

import android.content.res.Resources
import com.velvomex.flows.phoneverification.PhoneVerificationStrings
import com.velvomex.snackbar.factory.SnackbarFactory
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.theme.assets.DrawableResources

class PhoneVerificationSnackbarFactory {

    lateinit var snackbarModelFactory: SnackbarFactory
    lateinit var resources: Resources

    fun buildErrorSnackbar(): SnackbarViewModel {
        return snackbarModelFactory.createPlain(
            null,
            message = resources.getString(PhoneVerificationStrings.errorMessage)
        )
    }

    fun buildRetrySnackbar(): SnackbarViewModel {
        return snackbarModelFactory.createWithIcon(
            title = null,
            message = resources.getString(PhoneVerificationStrings.snackbarMessage),
            iconRes = DrawableResources.snackbarIcon
        )
    }
}
