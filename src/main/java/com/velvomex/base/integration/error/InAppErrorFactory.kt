/*
 * Turns server errors and local failures into ErrorDetail values. Wherever a message is missing,
 * it substitutes a localized generic message read once from Android resources. Each factory method
 * stamps its own fixed code, except toRepoError and toRepoErrors, which keep the codes they are
 * given.
 */
package com.velvomex.base.integration.error

import android.content.res.Resources
import com.velvomex.api.common.model.StashErrors
import com.velvomex.base.resources.StringResources2
import com.velvomex.repo.shared.error.ErrorDetail

class InAppErrorFactory(
    private val resources: Resources
) {
    /**
     * Lazy, so the resource is read on first use and the same string is reused afterwards.
     */
    val genericMessage: String by lazy {
        resources.getString(StringResources2.genericError)
    }

    fun creatUnauthorizedError(message: String? = null, description: String? = null): ErrorDetail {
        return ErrorDetail(401, message.takeOrDefault(), description)
    }

    fun createFromStashErrors(errors: StashErrors?): ErrorDetail {
        // The !! throws NullPointerException if errors is null. An empty list gives a 401 with the
        // generic message and a null description.
        return errors?.errors!!.let {
            val error = it.firstOrNull()
            creatUnauthorizedError(error?.message, error?.description)
        }
    }

    fun createUnknownError(): ErrorDetail {
        // The same localized text serves as both the message and the description.
        with(resources.getString(StringResources2.unknownError)) {
            return ErrorDetail(511, this, this)
        }
    }

    fun createErrorWithCode(code: Int = 999999111): ErrorDetail {
        return ErrorDetail(code, genericMessage)
    }

    fun createDefaultError(code: Int = 999999111): ErrorDetail = createErrorWithCode(code)

    fun createErrorWithMessage(message: String, description: String? = null): ErrorDetail {
        return ErrorDetail(999999, message, description)
    }

    fun createMaxCodeError(): ErrorDetail {
        return ErrorDetail(Int.MAX_VALUE, genericMessage)
    }

    fun String?.takeOrDefault(): String {
        return this ?: genericMessage
    }

    fun toRepoErrors(errors: StashErrors): List<ErrorDetail> {
        return errors.errors.map {
            toRepoError(it.code, it.message, it.description)
        }
    }

    fun toRepoError(code: Int, message: String?, description: String?): ErrorDetail {
        return ErrorDetail(code, message.takeOrDefault(), description)
    }
}
