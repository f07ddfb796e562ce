/*
 * Converts a client logo to the domain logo by copying its url and nothing else.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.AtomicLogo as AtomicLogoClientModel
import com.velvomex.features.checking.integration.model.AtomicLogo as AtomicLogoDomainModel

public class AtomicLogoMapper {
    public fun toDomain(clientModel: AtomicLogoClientModel): AtomicLogoDomainModel =
        AtomicLogoDomainModel(
            clientModel.url,
        )
}
