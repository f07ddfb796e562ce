/*
 * Turns a FullWithdrawalData into a centred confirmation layout of title, body, accept button,
 * optional decline button and disclosure, with spacer cells between them. All text comes straight
 * from the data object, and the decline button is the only conditional cell.
 */
package com.velvomex.flows.transfer.ui.cells.factory

import android.view.Gravity
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.transferrouter.model.FullWithdrawalData
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel

class FullWithdrawalCellFactory {

    /**
     * listOfNotNull drops the null that tertiaryButtonCell returns. With declineCtaTitle null, the
     * list has seven cells instead of eight, and the last 2X spacer follows the primary button
     * directly.
     */
    fun createCells(
        viewModel: FullWithdrawalData,
        positiveListener: () -> Unit,
        negativeListener: () -> Unit
    ): List<Cell<*>> = listOfNotNull(
        titleCell(viewModel.header),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        bodyCell(viewModel.body),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        primaryButtonCell(viewModel.acceptCtaTitle, positiveListener),
        tertiaryButtonCell(viewModel.declineCtaTitle, negativeListener),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        disclosureCell(viewModel.disclosure)
    )

    /**
     * Bold style and centring are set on the view model, not as spans in the text.
     */
    private fun titleCell(text: CharSequence): TextViewModel2 =
        TextViewModel2(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = text,
            textStyle = TextViewHolder.TextStyle.BOLD,
            gravity = Gravity.CENTER
        )

    private fun bodyCell(text: CharSequence): TextViewModel2 =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = text,
            gravity = Gravity.CENTER
        )

    private fun primaryButtonCell(
        text: CharSequence,
        onClick: () -> Unit
    ): ButtonViewModel =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = text,
            listener = onClick
        )

    /**
     * Returns null when the title is null, so createCells leaves the button out and
     * negativeListener is never attached.
     */
    private fun tertiaryButtonCell(
        text: CharSequence?,
        onClick: () -> Unit
    ): ButtonViewModel? =
        text?.let {
            ButtonViewModel(
                layout = ButtonViewHolder.Layouts.TERTIARY,
                text = it,
                listener = onClick
            )
        }

    /**
     * Centred like the title and body, in the BodySecondarySmall layout.
     */
    private fun disclosureCell(text: CharSequence): TextViewModel2 =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondarySmall,
            text = text,
            gravity = Gravity.CENTER
        )
}
