/*
 * Builds ErrorDetail values that share one generic message, read from resources once on first use;
 * the id is either chosen by the caller or a fixed default.
 */
package com.velvomex.repo.shared.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.repo.shared.error.ErrorDetail

class ErrorFactory(private val resources: Resources) {

    fun createError(id: Int = 999999111): ErrorDetail {
        return ErrorDetail(id, defaultMessage)
    }

    private val defaultMessage: String by lazy {
        resources.getString(CommonStrings.default_error_message)
    }

}
