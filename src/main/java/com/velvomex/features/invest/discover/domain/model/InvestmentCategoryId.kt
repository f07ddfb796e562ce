/*
 * Parcelable DiscoverItem wrapping the UUID that identifies an investment category.
 */
package com.velvomex.features.invest.discover.domain.model

import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestmentCategoryId(val id: UUID) : DiscoverItem
