/*
 * Builds the recycler cells for a single onboarding message: a bold title cell and a body cell
 * framed by spacing cells in the order 3X, title, 1X, body, 3X. The body text is a span from
 * SpanTextFormatter, built together with the supplied click callback. Its wording depends on
 * whether a customer contact is present.
 */
package com.velvomex.features.onboarding.shared.ui.factory

import android.content.Context
import android.content.res.Resources
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withTopSpacing
import com.velvomex.features.onboarding.shared.StringIds
import com.velvomex.features.onboarding.shared.ui.mvvm.model.CustomerContact
import com.velvomex.theme.ThemeAttributes
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.utils.span.SpanTextFormatter

internal class OnboardingCellFactory(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
) {
    /**
     * The order of the returned list is the order on screen. A null customerContact still yields
     * all five cells; only the body wording changes.
     */
    fun createCells(
        context: Context,
        customerContact: CustomerContact?,
        onCustomerContactClick: () -> Unit,
    ): List<Cell<*>> = listOf(
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
        createTitleCell(),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
        createBodyCell(
            context = context,
            formatArg = customerContact?.contactInfo,
            onClick = onCustomerContactClick,
        ),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
    )

    private fun createTitleCell() =
        TextViewModel2(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = resources.getString(StringIds.stringLoading),
            textStyle = TextViewHolder.TextStyle.BOLD,
        ).withTopSpacing()

    private fun createBodyCell(
        context: Context,
        formatArg: String?,
        onClick: () -> Unit,
    ) = TextViewModel2(
        layout = TextViewHolder.Layouts.BodyLarge,
        text = buildMessage(
            context = context,
            formatArg = formatArg,
            onClick = onClick,
        ),
    ).withTopSpacing()

    private fun buildMessage(
        context: Context,
        formatArg: String?,
        onClick: () -> Unit,
    ): CharSequence {
        val linkColor = context.resolveColorAttr(ThemeAttributes.linkColor)
        // With contactInfo present, stringSkip is formatted with it as its single argument; when
        // it is null, stringCancel is used without any formatting.
        val clickableTextId =
            if (formatArg != null) {
                resources.getString(StringIds.stringSkip, formatArg)
            } else {
                resources.getString(StringIds.stringCancel)
            }
        // The link color is resolved from a theme attribute of the given Context, so the caller
        // must pass a themed one. The stringConfirm text is passed in as subText.
        return spanUtils.applyClickableBold(
            text = clickableTextId,
            subText = resources.getString(StringIds.stringConfirm),
            color = linkColor,
            onClickListener = onClick,
        )
    }
}
