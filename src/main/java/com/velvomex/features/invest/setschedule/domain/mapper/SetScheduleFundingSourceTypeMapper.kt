/*
 * Converts the API funding source type into the domain SetScheduleFundingSourceType by matching
 * StashBank and ExternalBank by name. There is no reverse converter, and SetScheduleMapper calls
 * it only when a funding source is present.
 */
package com.velvomex.features.invest.setschedule.domain.mapper

import com.velvomex.features.invest.setschedule.domain.model.SetScheduleFundingSourceType
import com.velvomex.client.monolith.autostash.model.SetScheduleFundingSourceType as ApiSetScheduleFundingSourceType

internal class SetScheduleFundingSourceTypeMapper {
    fun toDomain(clientModel: ApiSetScheduleFundingSourceType) = when (clientModel) {
        ApiSetScheduleFundingSourceType.`StashBank` -> SetScheduleFundingSourceType.StashBank
        ApiSetScheduleFundingSourceType.`ExternalBank` -> SetScheduleFundingSourceType.ExternalBank
    }
}
