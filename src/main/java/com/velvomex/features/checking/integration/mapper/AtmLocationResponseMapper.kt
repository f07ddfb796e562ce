/*
 * Builds the domain ATM list response by running each client ATM through AtmLocationMapper,
 * keeping the client list's order and size.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.AtmLocationResponse as AtmLocationResponseClientModel
import com.velvomex.features.checking.integration.model.response.AtmLocationResponse as AtmLocationResponseDomainModel

public class AtmLocationResponseMapper(
    private val atmLocationMapper: AtmLocationMapper,
) {
    /**
     * An empty client list yields an empty domain list.
     */
    public fun toDomain(
        clientModel: AtmLocationResponseClientModel,
    ): AtmLocationResponseDomainModel =
        AtmLocationResponseDomainModel(
            atms = clientModel.atms.map { atmLocationMapper.atmLocationMapper(it) },
        )
}
