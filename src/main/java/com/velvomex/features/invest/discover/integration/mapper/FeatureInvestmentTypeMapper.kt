/*
 * Translates the brokerage FeatureInvestmentType enum into the domain enum of the same name, each
 * constant to its namesake, with UNKNOWN mapping to UNKNOWN.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.brokerage.model.FeatureInvestmentType

internal class FeatureInvestmentTypeMapper() {
    /**
     * The domain type is written fully qualified because both enums share the simple name
     * FeatureInvestmentType and only the brokerage one is imported.
     */
    fun toDomain(externalModel: FeatureInvestmentType): com.velvomex.features.invest.discover.domain.model.FeatureInvestmentType {
        // The when has no else branch, so adding a constant to the brokerage enum stops this from
        // compiling until a matching arm is added.
        return when (externalModel) {
            FeatureInvestmentType.TRENDING_ETFS -> com.velvomex.features.invest.discover.domain.model.FeatureInvestmentType.TRENDING_ETFS
            FeatureInvestmentType.TRENDING_STOCKS -> com.velvomex.features.invest.discover.domain.model.FeatureInvestmentType.TRENDING_STOCKS
            FeatureInvestmentType.LARGE_GLOBAL_COMPANIES -> com.velvomex.features.invest.discover.domain.model.FeatureInvestmentType.LARGE_GLOBAL_COMPANIES
            FeatureInvestmentType.RECENT_IPOS -> com.velvomex.features.invest.discover.domain.model.FeatureInvestmentType.RECENT_IPOS
            FeatureInvestmentType.ETFS_FOR_BEGINNERS -> com.velvomex.features.invest.discover.domain.model.FeatureInvestmentType.ETFS_FOR_BEGINNERS
            FeatureInvestmentType.LOW_EXPENSE_ETFS -> com.velvomex.features.invest.discover.domain.model.FeatureInvestmentType.LOW_EXPENSE_ETFS
            FeatureInvestmentType.STAY_AT_HOME_ETFS -> com.velvomex.features.invest.discover.domain.model.FeatureInvestmentType.STAY_AT_HOME_ETFS
            FeatureInvestmentType.UNKNOWN -> com.velvomex.features.invest.discover.domain.model.FeatureInvestmentType.UNKNOWN
        }
    }
}
