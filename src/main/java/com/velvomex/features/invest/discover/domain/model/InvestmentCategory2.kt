/*
 * Parcelable value pairing a browse tab type with its display title.
 */
package com.velvomex.features.invest.discover.domain.model

import android.os.Parcelable
import com.velvomex.features.invest.discover.model.BrowseTabType
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestmentCategory2(
    val tabType: BrowseTabType,
    val title: String
) : Parcelable {

    /**
     * Log text uses the class name without its trailing 2.
     */
    override fun toString(): String = "InvestmentCategory(tabType=$tabType, title=$title)"
}
