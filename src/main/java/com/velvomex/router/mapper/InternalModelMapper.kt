/*
 * Converts a StashAccountId2 between the router domain model and the internal models class of the
 * same name by copying its uuid field in either direction.
 */
package com.velvomex.router.mapper

import com.velvomex.router.domain.model.StashAccountId2

class InternalModelMapper {

    fun toInternalModel(model: StashAccountId2): com.velvomex.internal.models.StashAccountId2 {
        return com.velvomex.internal.models.StashAccountId2(
            uuid = model.uuid
        )
    }

    fun toDomainModel(model: com.velvomex.internal.models.StashAccountId2): StashAccountId2 {
        return StashAccountId2(
            uuid = model.uuid
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
