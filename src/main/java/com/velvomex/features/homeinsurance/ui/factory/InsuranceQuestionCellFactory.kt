/*
 * Builds the cell list for one question page of the home insurance flow: a header cell followed by
 * tappable answer options chosen by the page key. Each option pairs a label from resources with a
 * fixed answer key from the companion object. buildOptionCells turns those pairs into centered
 * text cells separated by full-bleed dividers. Tapping a cell passes its answer key, not its
 * visible label, to the caller's listener. A page key with no option set either throws or leaves
 * only the header, depending on the verbose logging setting.
 */
package com.velvomex.features.homeinsurance.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.api.alnozo.model.insurance.InsurancePageKey
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.features.homeinsurance.HomeInsuranceStrings
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.utils.AppSettings
import java.util.AbstractMap
import javax.inject.Inject

class InsuranceQuestionCellFactory @Inject constructor(
    private val deviceInfo: AppSettings,
    private val resources: Resources
) {

    /**
     * Returns the header cell at index 0 followed by the option cells; the listener receives an
     * answer key such as "yes" or "renters".
     */
    fun buildQuestionCells(
        key: InsurancePageKey,
        header: String,
        subHeader: String?,
        listener: (option: String) -> Unit
    ): List<Any> {
        return ArrayList<Any>().apply {
            add(createHeaderCell(header, subHeader))
            addAll(optionsFor(key, listener))
        }
    }

    /**
     * A null subHeader is passed through unchanged to HeaderViewModel.
     */
    private fun createHeaderCell(header: String, subHeader: String?): HeaderViewModel {
        return HeaderViewModel(
            PartialBindingViewHolder.DefaultOption,
            header,
            subHeader
        )
    }

    /**
     * The four yes/no questions share one option set and so report the same "yes"/"no" keys; the
     * caller tells them apart by the page it asked for.
     */
    private fun optionsFor(key: InsurancePageKey, listener: (String) -> Unit): List<Any> {
        return when (key) {
            InsurancePageKey.DOG_BITING_HISTORY,
            InsurancePageKey.PAYING_MORTGAGE,
            InsurancePageKey.PRIMARY_RESIDENCE,
            InsurancePageKey.SINGLE_FAMILY -> yesNoOptions(listener)
            InsurancePageKey.INSURANCE_TYPE -> insuranceTypeOptions(listener)
            InsurancePageKey.PROPERTY_TYPE -> propertyTypeOptions(listener)
            else -> {
                // With verbose logging on, an unsupported key throws IllegalArgumentException;
                // otherwise the empty list leaves buildQuestionCells with only the header cell.
                if (deviceInfo.isVerboseLogging) {
                    throw IllegalArgumentException("key is not supported: $key")
                } else {
                    return ArrayList()
                }
            }
        }
    }

    private fun insuranceTypeOptions(listener: (String) -> Unit): List<Any> {
        // Each entry's key is the displayed label and its value is the answer key sent to the
        // listener; list order is the on-screen order.
        val optionsList = ArrayList<Map.Entry<String, String>>().apply {
            add(
                AbstractMap.SimpleImmutableEntry(
                    resources.getString(HomeInsuranceStrings.insurance_type_rental),
                    KEY_INSURANCE_TYPE_RENTAL
                )
            )
            add(
                AbstractMap.SimpleImmutableEntry(
                    resources.getString(HomeInsuranceStrings.insurance_type_other),
                    KEY_INSURANCE_TYPE_OTHER
                )
            )
        }
        return buildOptionCells(optionsList, listener)
    }

    private fun propertyTypeOptions(listener: (String) -> Unit): List<Any> {
        val optionsList = ArrayList<Map.Entry<String, String>>().apply {
            add(
                AbstractMap.SimpleImmutableEntry(
                    resources.getString(HomeInsuranceStrings.property_type_singlefamily),
                    KEY_PROPERTY_TYPE_SINGLE_FAMILY
                )
            )
            add(
                AbstractMap.SimpleImmutableEntry(
                    resources.getString(HomeInsuranceStrings.property_type_condo),
                    KEY_PROPERTY_TYPE_CONDO
                )
            )
            add(
                AbstractMap.SimpleImmutableEntry(
                    resources.getString(HomeInsuranceStrings.property_type_other),
                    KEY_PROPERTY_TYPE_OTHER
                )
            )
        }
        return buildOptionCells(optionsList, listener)
    }

    private fun yesNoOptions(listener: (String) -> Unit): List<Any> {
        val optionsList = ArrayList<Map.Entry<String, String>>().apply {
            add(
                AbstractMap.SimpleImmutableEntry(
                    resources.getString(HomeInsuranceStrings.yes_option_label),
                    KEY_YES
                )
            )
            add(
                AbstractMap.SimpleImmutableEntry(
                    resources.getString(HomeInsuranceStrings.no_option_label),
                    KEY_NO
                )
            )
        }
        return buildOptionCells(optionsList, listener)
    }

    /**
     * Dividers and options are interleaved, starting and ending with a divider, so n options give
     * 2n + 1 cells; the two yes/no options give divider, Yes, divider, No, divider.
     */
    private fun buildOptionCells(optionsList: List<Map.Entry<String, String>>, listener: (option: String) -> Unit):
        List<Any> {
        return ArrayList<Any>().apply {
            add(DividerCellModel(DividerViewHolder.ThemedLayouts.FullBleed))
            for (optionLabel in optionsList) {
                // The click lambda captures this loop's entry, so each cell reports its own answer
                // key; withDividerColor gets the same drawable id for both arguments.
                this += TextViewModel2(
                    layout = TextViewHolder.Layouts.BodySecondaryLarge,
                    text = optionLabel.key,
                    gravity = Gravity.CENTER,
                    onClick = { listener.invoke(optionLabel.value) }
                ).withDividerColor(ThemeDrawableIds.imageBanner, ThemeDrawableIds.imageBanner)
                add(DividerCellModel(DividerViewHolder.ThemedLayouts.FullBleed))
            }
        }
    }

    /**
     * Answer keys handed to the listener; unlike the labels, they are fixed strings that do not
     * change with locale.
     */
    companion object {
        private const val KEY_YES = "yes"
        private const val KEY_NO = "no"

        private const val KEY_PROPERTY_TYPE_CONDO = "condo"
        private const val KEY_PROPERTY_TYPE_SINGLE_FAMILY = "homeowners"
        private const val KEY_PROPERTY_TYPE_OTHER = "homeowners"
        private const val KEY_INSURANCE_TYPE_RENTAL = "renters"
        private const val KEY_INSURANCE_TYPE_OTHER = "other"
    }
}
