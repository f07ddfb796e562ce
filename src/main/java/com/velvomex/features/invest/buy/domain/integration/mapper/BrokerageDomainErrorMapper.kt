/*
 * Keeps Resources to resolve a generic error string, read lazily on first access so building the
 * mapper does no resource lookup.
 */
package com.velvomex.features.invest.buy.domain.integration.mapper

import android.content.res.Resources
import com.velvomex.base.resources.StringResources

internal class BrokerageDomainErrorMapper(
    private val resources: Resources,
) {
    private val genericErrorMessage by lazy {
        resources.getString(StringResources.Z)
    }
}
