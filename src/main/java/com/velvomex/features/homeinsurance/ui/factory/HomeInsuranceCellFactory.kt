/*
 * Turns a home insurance quote into a flat list of cell models for display: a premium cell, then
 * one coverage cell per coverage in input order, then a closing HTML text cell that carries the
 * click listener. buildQuoteCells drives the flow, and toCoverageViewModels maps each coverage
 * through toCoverageViewModel. That method picks a per-type builder by coverage key. Each builder
 * formats the amount in dollars and reads a title and a description from resources. An unknown
 * coverage key either throws or falls back to a cell with only the amount, depending on the
 * verbose logging flag in AppSettings.
 */
package com.velvomex.features.homeinsurance.ui.factory

import android.content.res.Resources
import com.velvomex.api.alnozo.model.insurance.HomeInsuranceCoverageType
import com.velvomex.api.alnozo.model.insurance.HomeInsuranceQuote
import com.velvomex.api.alnozo.model.insurance.InsuranceCoverage
import com.velvomex.designcomponents.cellslegacy.holder.TextViewHolder
import com.velvomex.designcomponents.cellslegacy.model.TextViewModel
import com.velvomex.features.homeinsurance.HomeInsuranceStrings
import com.velvomex.features.homeinsurance.ui.mvp.viewmodel.CoverageItem
import com.velvomex.features.homeinsurance.ui.mvp.viewmodel.PremiumItem
import com.velvomex.utils.AppSettings
import com.velvomex.utils.MoneyFormatter2
import com.velvomex.utils.MoneyLegacy
import javax.inject.Inject

class HomeInsuranceCellFactory @Inject constructor(
    private val resources: Resources,
    private val deviceInfo: AppSettings
) {

    /**
     * getText is used instead of getString so the styled spans in the string resource survive for
     * the HTML layout; a null listener gives a cell with no click action.
     */
    private fun buildHtmlTextCell(listener: (() -> Unit)?): TextViewModel {
        val textCell = resources.getText(HomeInsuranceStrings.home_insurance_quote_info)
        return TextViewModel(TextViewHolder.Layouts.SECONDARY_TEXT_WITH_HTML, textCell, listener)
    }

    /**
     * List order is display order: premium first, then the coverages, then the info text, so a
     * quote with no coverages still yields two cells.
     */
    fun buildQuoteCells(quote: HomeInsuranceQuote, onClickListener: () -> Unit): List<Any> {
        return ArrayList<Any>().apply {
            add(premiumViewModel(quote.monthlyPremium, quote.title))
            addAll(
                toCoverageViewModels(quote.coverages)
            )
            add(
                buildHtmlTextCell(onClickListener)
            )
        }
    }

    fun premiumViewModel(premium: MoneyLegacy, title: String) =
        PremiumItem(MoneyFormatter2.formatDollars(premium.value), title)

    /**
     * Yields exactly one item per coverage in the same order, and an empty list for empty input.
     */
    fun toCoverageViewModels(coverages: List<InsuranceCoverage>): List<CoverageItem> {
        val result = ArrayList<CoverageItem>()
        for (coverage in coverages) {
            result.add(toCoverageViewModel(coverage))
        }
        return result
    }

    fun toCoverageViewModel(coverage: InsuranceCoverage): CoverageItem {
        // Dispatch is on coverage.key alone; the five known types map to fixed resource titles and
        // descriptions.
        return when (coverage.key) {
            HomeInsuranceCoverageType.PERSONAL_PROPERTY -> personalPropertyViewModel(coverage)
            HomeInsuranceCoverageType.PERSONAL_LIABILITY -> personalLiabilityViewModel(coverage)
            HomeInsuranceCoverageType.LOSS_OF_USE -> lossOfUseViewModel(coverage)
            HomeInsuranceCoverageType.MEDICAL_PAYMENTS_TO_OTHERS -> medicalPaymentsViewModel(coverage)
            HomeInsuranceCoverageType.DWELLING_LIMIT -> dwellingLimitViewModel(coverage)
            else -> {
                // With verbose logging on, an unrecognized key fails fast with
                // IllegalArgumentException; otherwise a coverage type not listed here still
                // renders as its formatted amount with an empty title and description.
                if (deviceInfo.isVerboseLogging) {
                    throw IllegalArgumentException("Coverage key is not supported: ${coverage.key}")
                } else {
                    // This return leaves the function directly from inside the when branch.
                    return CoverageItem(MoneyFormatter2.formatDollars(coverage.amount.value), "", "")
                }
            }
        }
    }

    /**
     * The five builders below differ only in their string resources; each formats
     * coverage.amount.value with MoneyFormatter2.formatDollars.
     */
    fun personalPropertyViewModel(coverage: InsuranceCoverage) =
        CoverageItem(
            MoneyFormatter2.formatDollars(coverage.amount.value),
            resources.getString(HomeInsuranceStrings.personal_property_title),
            resources.getString(HomeInsuranceStrings.personal_property_description)
        )

    fun personalLiabilityViewModel(coverage: InsuranceCoverage) =
        CoverageItem(
            MoneyFormatter2.formatDollars(coverage.amount.value),
            resources.getString(HomeInsuranceStrings.personal_liability_title),
            resources.getString(HomeInsuranceStrings.personal_liability_description)
        )

    fun lossOfUseViewModel(coverage: InsuranceCoverage) =
        CoverageItem(
            MoneyFormatter2.formatDollars(coverage.amount.value),
            resources.getString(HomeInsuranceStrings.loss_of_use_title),
            resources.getString(HomeInsuranceStrings.loss_of_use_description)
        )

    fun medicalPaymentsViewModel(coverage: InsuranceCoverage) =
        CoverageItem(
            MoneyFormatter2.formatDollars(coverage.amount.value),
            resources.getString(HomeInsuranceStrings.medical_payment_others_title),
            resources.getString(HomeInsuranceStrings.medical_payment_others_description)
        )

    fun dwellingLimitViewModel(coverage: InsuranceCoverage) =
        CoverageItem(
            MoneyFormatter2.formatDollars(coverage.amount.value),
            resources.getString(HomeInsuranceStrings.dwelling_limit_title),
            resources.getString(HomeInsuranceStrings.dwelling_limit_description)
        )
}
