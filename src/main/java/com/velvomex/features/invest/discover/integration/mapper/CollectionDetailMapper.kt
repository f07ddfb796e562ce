/*
 * Converts a brokerage CollectionDetail page into CollectionDetail2, mapping investment type and
 * feature type through their enum mappers, each sort option and security through its mapper, and
 * copying id, name, image URL, description and paging fields unchanged.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.brokerage.model.CollectionDetail
import com.velvomex.features.invest.discover.domain.model.CollectionDetail2

internal class CollectionDetailMapper(
    private val investmentTypeMapper: InvestmentTypeMapper,
    private val featureInvestmentTypeMapper: FeatureInvestmentTypeMapper,
    private val investmentSecuritySortOptionMapper: InvestmentSecuritySortOptionMapper,
    private val investmentSecurityMapper: InvestmentSecurityMapper,
) {
    /**
     * Here id is copied raw rather than passed through an id mapper, and investmentType is not
     * null-checked but always goes through InvestmentTypeMapper; CategoryDetailMapper differs on
     * both points.
     */
    fun toDomain(externalModel: CollectionDetail): CollectionDetail2 {
        return CollectionDetail2(
            id = externalModel.id,
            name = externalModel.name,
            imageUrl = externalModel.imageUrl,
            description = externalModel.description,
            investmentType = investmentTypeMapper.toDomain(externalModel.investmentType),
            pageIndex = externalModel.pageIndex,
            pageSize = externalModel.pageSize,
            total = externalModel.total,
            type = featureInvestmentTypeMapper.toDomain(externalModel.type),
            sortOptions = externalModel.sortOptions.map(investmentSecuritySortOptionMapper::toDomain),
            securities = externalModel.securities.map(investmentSecurityMapper::toDomain),
        )
    }
}
