/*
 * Converts category ids both ways between the brokerage CategoryId and the domain CategoryId2 by
 * copying the id field, so a round trip keeps the same id value.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.brokerage.model.CategoryId
import com.velvomex.features.invest.discover.domain.model.CategoryId2

internal class CategoryIdMapper {
    fun toDomain(externalModel: CategoryId): CategoryId2 {
        return CategoryId2(
            id = externalModel.id,
        )
    }

    fun toExternal(domainModel: CategoryId2): CategoryId {
        return CategoryId(
            id = domainModel.id,
        )
    }
}
