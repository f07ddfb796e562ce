/*
 * Holds Resources and resolves the generic error string from it lazily, on first access only.
 */
package com.velvomex.features.invest.setschedule.domain.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import javax.inject.Inject

internal class BrokerageDomainErrorMapper @Inject constructor(
    private val resources: Resources,
) {
    private val genericErrorMessage by lazy {
        resources.getString(
            StringResources2.genericError,
        )
    }
}
