/*
 * Builds cells for the custodian form's address and body section. These are centered, clickable
 * text cells padded with spacing, a padded body link, a centered address header, and an inset
 * divider. Profile details are formatted through AddressUtils, and header text is centered through
 * SpanTextFormatter.
 */
package com.velvomex.features.custodian.registration.ui.factory

import android.content.Context
import android.view.Gravity
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.designcomponents.cells.utils.withPadding
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.flows.address.util.AddressUtils
import com.velvomex.internal.models.Profile
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.utils.span.SpanTextFormatter

public class CustodianFormCellFactory(
    private val context: Context,
    private val addressUtils: AddressUtils,
    private val spanUtils: SpanTextFormatter
) {

    /**
     * listOfNotNull drops the cells that depend on the profile. A null profile gives 3 cells
     * (space, title, space). A profile whose formatted name is non-null gives 5, with a 0.5x space
     * and the name between the title and the last space. The title and name cells share the same
     * click listener.
     */
    public fun createAddressDetailCells(profile: Profile?, listener: () -> Unit): List<Cell<*>> {
        val layout = SpacingViewHolder.Layout.SPACE_2X
        val nameCell: List<Cell<*>> = listOfNotNull<Cell<*>>(
            SpacingCellModel(layout),
            TextViewModel2(
                TextViewHolder.Layouts.BodyLarge,
                context.getString(CustodianStringIds.address_title),
                gravity = Gravity.CENTER,
                onClick = listener
            ).withDividerColor(),
            profile?.let { SpacingCellModel(SpacingViewHolder.Layout.SPACE_0_5X) },
            profile?.let { addressUtils.formatProfileName(it) }?.let {
                TextViewModel2(
                    TextViewHolder.Layouts.BodySecondaryMedium,
                    it,
                    gravity = Gravity.CENTER,
                    onClick = listener
                ).withDividerColor()
            },
            SpacingCellModel(layout)
        )

        return nameCell
    }

    public fun createBodyCells(listener: () -> Unit): List<Cell<*>> {
        val textCell = TextViewModel2(
            TextViewHolder.Layouts.BodyLarge,
            context.getString(CustodianStringIds.body_link),
            gravity = Gravity.CENTER,
            onClick = listener
        )
        // The same padding resource is used for both padding arguments.
        val padding = ThemeDrawableIds.list_padding
        return listOf(textCell.withPadding(padding, padding))
    }

    /**
     * addressLine is formatted into the address_header string. The result is centered with spans
     * before it is wrapped in a header.
     */
    public fun createAddressCell(addressLine: String?): HeaderViewModel =
        HeaderViewModel(
            PartialBindingViewHolder.WrapOption,
            spanUtils.centerAlign(context.getString(CustodianStringIds.address_header, addressLine))
        )

    public fun createDividerCell(): DividerCellModel = DividerCellModel(DividerViewHolder.ThemedLayouts.Inset)
}
