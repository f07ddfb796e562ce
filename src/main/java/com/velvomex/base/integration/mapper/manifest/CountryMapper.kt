/*
 * Copies a manifest country's name and alpha3 code into the internal Country. ManifestMapper
 * applies it to each country.
 */
package com.velvomex.base.integration.mapper.manifest

import com.velvomex.internal.models.Country

class CountryMapper() {
    fun map(clientModel: com.velvomex.client.monolith.manifest.model.Country): Country {
        return Country(
            name = clientModel.name,
            alpha3 = clientModel.alpha3,
        )
    }
}
