/*
 * Builds repository errors that always carry a localized default message, read from Resources once
 * on first use; callers omitting the code get 999999111.
 */
package com.velvomex.repo.shared.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.repo.shared.error.RepoError

class InAppErrorFactory(
    private val resources: Resources
) {
    private val defaultErrorMessage by lazy {
        resources.getString(BanjoStrings.default_error)
    }
    fun createError(
        code: Int = 999999111
    ): RepoError{
        return RepoError(
            code = code,
            message = defaultErrorMessage
        )
    }

}
