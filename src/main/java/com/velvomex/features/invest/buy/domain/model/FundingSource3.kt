/*
 * Funding source for an order: an optional id plus a required source type.
 */
package com.velvomex.features.invest.buy.domain.model

data class FundingSource3(val id: FundingSourceId2?, val type: FundingSourceType) {
    override fun toString() = "FundingSource(id=$id, type=$type)"
}
