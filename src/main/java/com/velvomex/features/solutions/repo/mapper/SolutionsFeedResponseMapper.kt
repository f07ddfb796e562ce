/*
 * Entry point of the feed mapping: each client page becomes a domain SolutionsPartner through
 * SolutionsPartnerMapper, which in turn maps that page's tiles, and the resulting list is wrapped
 * in SolutionsFeedResponse2.
 */
package com.velvomex.features.solutions.repo.mapper

import com.velvomex.client.solutions.model.SolutionsFeedResponse
import com.velvomex.features.solutions.repo.domain.model.SolutionsFeedResponse2

class SolutionsFeedResponseMapper internal constructor(
    private val solutionsPartnerMapper: SolutionsPartnerMapper,
) {

    fun map(clientModel: SolutionsFeedResponse): SolutionsFeedResponse2 {
        val partners = clientModel.pages.map(solutionsPartnerMapper::map)
        return SolutionsFeedResponse2(partners)
    }
}
