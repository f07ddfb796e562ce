package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.monolith.discover.model.SortType as ExternalSortType
import com.velvomex.features.invest.discover.domain.model.SortType

class SortTypeMapper {

    /**
     * Both sides have only these two sort types and no UNKNOWN fallback, so a new constant breaks
     * compilation here.
     */
    fun toDomain(externalModel: ExternalSortType): SortType {
        return when (externalModel) {
            ExternalSortType.NAME_ASC -> SortType.NAME_ASC
            ExternalSortType.YEAR_TO_DATE -> SortType.YEAR_TO_DATE
        }
    }

    fun toExternal(domainModel: SortType): ExternalSortType {
        return when (domainModel) {
            SortType.NAME_ASC -> ExternalSortType.NAME_ASC
            SortType.YEAR_TO_DATE -> ExternalSortType.YEAR_TO_DATE
        }
    }
}
