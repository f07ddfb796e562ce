package com.velvomex.features.onboarding.checkout.investmentselection.domain.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.assets.model.AssetsError
import com.velvomex.repo.shared.error.ErrorDetail

/**
 *  Mapper for the [AssetsError]
 *
 *  @property resources Used to obtain the generic error message
 *
 */
class AssetsErrorMapper(

    private val resources: Resources

) {

    // Resolved on first use
    private val genericErrorMessage: String by lazy {
        // The string is read from resources once per mapper, the first time a fallback is needed.
        resolveGenericErrorMessage()
    }

    /**
     * Receive a model from the assets client and map it to a client error model
     *
     * A blank message or a PERMISSION_DENIED code is mapped to the generic error message
     *
     * @param clientModel The error model returned from the assets client
     * @return An error detail for the error
     */
    fun mapError(clientModel: AssetsError): ErrorDetail {
        // The client message is kept only when it is not blank and the code is not
        // PERMISSION_DENIED. For example, code "PERMISSION_DENIED" with message "x" gives the
        // generic message.
        val errorMessage = if (
            clientModel.message.isNotBlank() &&
            clientModel.code != PERMISSIONS_DENIED_CODE
        ) {
            clientModel.message
        } else {
            genericErrorMessage
        }
        // Every error gets code 10000 and an empty context, whatever code the client sent.
        return ErrorDetail(
            code = WIDGET_ERROR_CODE,
            message = errorMessage,
            description = EMPTY
        )
    }

    private fun resolveGenericErrorMessage(): String {
        return resources.getString(StringResources2.genericErrorMessage)
    }

    companion object {
        private const val PERMISSIONS_DENIED_CODE = "PERMISSION_DENIED"
        private const val WIDGET_ERROR_CODE = 10000
        private const val EMPTY = ""
    }

}
