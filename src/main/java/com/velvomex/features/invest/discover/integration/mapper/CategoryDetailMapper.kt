/*
 * Converts a brokerage CategoryDetail page into CategoryDetail2, sending id, investment type, sort
 * options and securities through their mappers and copying name, image URL, description and the
 * paging fields pageIndex, pageSize and total as they are.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.brokerage.model.CategoryDetail
import com.velvomex.features.invest.discover.domain.model.CategoryDetail2

internal class CategoryDetailMapper(
    private val categoryIdMapper: CategoryIdMapper,
    private val investmentSecuritySortOptionMapper: InvestmentSecuritySortOptionMapper,
    private val investmentSecurityMapper: InvestmentSecurityMapper,
    private val investmentTypeMapper: InvestmentTypeMapper,
) {
    /**
     * investmentType is nullable here, unlike in CollectionDetailMapper: a null input stays null
     * and never reaches InvestmentTypeMapper. Sort options and securities keep their input order.
     */
    fun toDomain(externalModel: CategoryDetail): CategoryDetail2 {
        return CategoryDetail2(
            id = categoryIdMapper.toDomain(externalModel.id),
            name = externalModel.name,
            imageUrl = externalModel.imageUrl,
            description = externalModel.description,
            investmentType = externalModel.investmentType?.let(investmentTypeMapper::toDomain),
            pageIndex = externalModel.pageIndex,
            pageSize = externalModel.pageSize,
            total = externalModel.total,
            sortOptions = externalModel.sortOptions.map(investmentSecuritySortOptionMapper::toDomain),
            securities = externalModel.securities.map(investmentSecurityMapper::toDomain),
        )
    }
}
