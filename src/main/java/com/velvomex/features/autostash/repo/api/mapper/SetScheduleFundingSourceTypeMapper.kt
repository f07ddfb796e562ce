/*
 * Maps a domain funding source type to its API counterpart; only this direction is provided.
 */
package com.velvomex.features.autostash.repo.api.mapper

import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType
import javax.inject.Inject
import com.velvomex.api.autostash.model.SetScheduleFundingSourceType as ApiSetScheduleFundingSourceType

internal class SetScheduleFundingSourceTypeMapper @Inject constructor() {

    fun toApiFundingSourceType(
        model: SetScheduleFundingSourceType
    ): ApiSetScheduleFundingSourceType =
        when (model) {
            SetScheduleFundingSourceType.StashBank -> ApiSetScheduleFundingSourceType.StashBank
            SetScheduleFundingSourceType.ExternalBank -> ApiSetScheduleFundingSourceType.ExternalBank
        }

}
