/*
 * Assembles the internal ManifestInfo from a client Manifest by handing each section to its own
 * mapper. Glossaries, countries and categories are mapped element by element, so each output list
 * keeps the client's order and length. States and configuration are nested objects, passed whole
 * to StatesMapper and ConfigurationMapper.
 */
package com.velvomex.base.integration.mapper.manifest

import com.velvomex.client.monolith.manifest.model.Manifest
import com.velvomex.internal.models.ManifestInfo

class ManifestMapper(
    private val glossaryMapper: GlossaryMapper,
    private val countryMapper: CountryMapper,
    private val statesMapper: StatesMapper,
    private val configurationMapper: ConfigurationMapper,
    private val investmentCategoryMapper: InvestmentCategoryMapper,
) {
    fun map(
        clientModel: Manifest,
    ): ManifestInfo {
        return ManifestInfo(
            glossaries = clientModel.glossaries.map(glossaryMapper::map),
            countries = clientModel.countries.map(countryMapper::map),
            states = statesMapper.map(clientModel.states),
            configuration = configurationMapper.map(clientModel.configuration),
            categories = clientModel.categories.map(investmentCategoryMapper::map),
        )
    }
}
