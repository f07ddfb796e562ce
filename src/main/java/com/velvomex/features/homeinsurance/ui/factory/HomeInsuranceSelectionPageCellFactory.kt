/*
 * Builds the cell list for a single-choice insurance question page, made of a header followed by
 * options chosen by the page key. Each option is a pair of a localized label and a selection
 * value. It is shown as a centered clickable text cell that passes the value to the listener when
 * tapped. Full-bleed dividers sit above the first option and after every option. Unsupported keys
 * throw in debuggable builds; in other builds the page gets only its header.
 */
package com.velvomex.features.homeinsurance.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.alnozo.model.insurance.InsurancePageKey
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel as HeaderCellModel
import com.velvomex.designcomponents.cells.utils.asRiseClickableCell
import com.velvomex.features.homeinsurance.HomeInsuranceStrings
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.utils.DeviceInfo

internal class HomeInsuranceSelectionPageCellFactory(
    private var deviceInfo: DeviceInfo,
    private var resources: Resources,
) {
    /**
     * The header always comes first, followed by the key's option cells. A yes/no page therefore
     * has 1 header + 5 option-area cells = 6 cells.
     */
    fun buildCells(
        key: InsurancePageKey,
        header: String,
        subtitle: String?,
        listener: (selection: String) -> Unit
    ) = buildList<RecyclerCell> {
        add(createHeaderCell(header, subtitle))
        addAll(makeCellsForKey(key, listener))
    }

    /**
     * Four keys share the same yes/no choices, so adding another yes/no question only needs its
     * key listed here.
     */
    private fun makeCellsForKey(
        key: InsurancePageKey,
        onSelectionChanged: (selection: String) -> Unit
    ) = when (key) {
        InsurancePageKey.PROPERTY_TYPE -> makePropertyTypeCells(onSelectionChanged)
        InsurancePageKey.INSURANCE_TYPE -> makeInsuranceTypeCells(onSelectionChanged)
        InsurancePageKey.PAYING_MORTGAGE,
        InsurancePageKey.PRIMARY_RESIDENCE,
        InsurancePageKey.DOG_BITING_HISTORY,
        InsurancePageKey.SINGLE_FAMILY,
        -> makeYesNoCells(onSelectionChanged)
        else -> {
            // The debug-only throw surfaces unsupported keys during development. In release builds
            // the empty list leaves the header without options.
            if (deviceInfo.isDebuggable()) {
                throw IllegalArgumentException("key is not supported: $key")
            }
            emptyList<RecyclerCell>()
        }
    }

    private fun makePropertyTypeCells(onSelectionChanged: (selection: String) -> Unit) =
        buildList<RecyclerCell> {
            // Each pair maps a displayed label to the value the listener receives, and the pairs
            // appear in this order on screen.
            val options = buildList {
                add(
                    resources.getString(HomeInsuranceStrings.hi_property_single_family) to "homeowners",
                )
                add(
                    resources.getString(HomeInsuranceStrings.hi_property_multiple_family) to "condo",
                )
                add(
                    resources.getString(HomeInsuranceStrings.hi_property_condo) to "homeowners",
                )
            }

            addAll(
                makeOptionCells(
                    options = options,
                    onOptionSelected = onSelectionChanged,
                )
            )
        }

    private fun makeInsuranceTypeCells(onSelectionChanged: (selection: String) -> Unit) =
        buildList<RecyclerCell> {
            val options = buildList {
                // The listener receives the string after `to`, never the localized label, so
                // selections do not depend on the device language.
                add(resources.getString(HomeInsuranceStrings.hi_insurance_types_rent) to "renters")
                add(resources.getString(HomeInsuranceStrings.hi_insurance_types_other) to "other")
            }
            addAll(
                makeOptionCells(
                    options = options,
                    onOptionSelected = onSelectionChanged
                )
            )
        }

    private fun makeYesNoCells(onSelectionChanged: (selection: String) -> Unit) = buildList<RecyclerCell> {
        val options = buildList {
            // Yes and no report "yes" and "no" as their selection values.
            add(resources.getString(HomeInsuranceStrings.hi_yes) to "yes")
            add(resources.getString(HomeInsuranceStrings.hi_no) to "no")
        }
        addAll(
            makeOptionCells(
                options = options,
                onOptionSelected = onSelectionChanged
            )
        )
    }

    /**
     * The leading divider plus one divider after each option gives 2n+1 cells for n options, for
     * example 5 cells for two options.
     */
    private fun makeOptionCells(
        options: List<Pair<String, String>>,
        onOptionSelected: (selection: String) -> Unit
    ) = buildList<RecyclerCell> {
        add(
            DividerCellModel(
                layout = DividerViewHolder.ThemedLayouts.FullBleed
            )
        )

        // Each click lambda captures its own selection value, so tapping a cell reports that
        // option's value. The default and disabled backgrounds use the same theme color, so
        // disabling a cell does not change its look.
        options.forEach { (label, selection) ->
            add(
                TextViewModel(
                    layout = TextViewHolder.Layouts.BodySecondaryLarge,
                    text = label,
                    gravity = Gravity.CENTER,
                    onCellClicked = { onOptionSelected(selection) },
                ).asRiseClickableCell(
                    defaultBackgroundColor = RiseTheme.cellBackgroundColor,
                    disabledBackgroundColor = RiseTheme.cellBackgroundColor,
                )
            )
            add(
                DividerCellModel(
                    layout = DividerViewHolder.ThemedLayouts.FullBleed
                )
            )
        }
    }

    /**
     * Same header construction as makeHeaderCell in the fields factory.
     */
    private fun createHeaderCell(header: String, subtitle: String?) = HeaderCellModel(
        layout = CellLayouts.CellLayout.Header,
        header = header,
        subTitle = subtitle,
    )
}
