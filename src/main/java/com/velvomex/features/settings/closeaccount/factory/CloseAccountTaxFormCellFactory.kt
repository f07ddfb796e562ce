/*
 * Builds the ordered list of cell models for the close-account tax form screen: a titled header,
 * the user's name, address, tax status and date of birth, then instruction sections, a two-part
 * notice and a link to the IRS instructions. makeViewModels is the only entry point. It reads the
 * profile and tax status from userManager on each call and appends cells in on-screen order
 * through small private builders that wrap view models into cells. The caller supplies the click
 * callbacks for the address tooltip and the IRS link, so the factory itself never navigates.
 */
package com.velvomex.features.settings.closeaccount.factory

import android.content.res.Resources
import android.text.TextUtils
import androidx.annotation.StringRes
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.SpacerViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.datamanager.user.UserManager
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toDividerCell
import com.velvomex.designcomponents.cells.utils.toTextCell
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.closeaccount.util.TaxStatusFormatter
import com.velvomex.features.settings.closeaccount.util.TaxTextUtils
import com.velvomex.internal.models.StashAccount2 as Account
import com.velvomex.utils.TextFormatUtils
import com.velvomex.utils.span.SpanUtils
import java.net.URL
import java.time.ZoneId

/**
 * Holds only injected collaborators and keeps no state between calls, so each makeViewModels call
 * builds a new list from current user data.
 */
internal class CloseAccountTaxFormCellFactory(
    private val resources: Resources,
    private val textFormatUtils: TextFormatUtils,
    private val spanUtils: SpanUtils,
    private val userManager: UserManager,
    private val taxTextUtils: TaxTextUtils
) {

    /**
     * Returns List<Any> because the list mixes SpacingCellModel values with the cells produced by
     * toTextCell and toDividerCell. The order of add calls is the display order, so inserting or
     * moving a section means moving its label, value and trailing spacer together.
     */
    fun makeViewModels(
        account: Account,
        addressTooltipListener: () -> Unit,
        onIrsInstructionsClickListener: (url: URL) -> Unit
    ): List<Any> {
        val cellList: MutableList<Any> = mutableListOf()

        // Both values are read once here, so later changes in userManager show only after the list
        // is rebuilt.
        val userProfile = userManager.userProfile
        val taxStatus = userManager.taxStatus

        // Both branches use the same title format string and differ only in which account-name
        // string is substituted into it.
        val accountNameLabel = if (account.isAutoOverdraftAccount) {
            resources.getString(
                SettingsStrings.closeAccountTaxFormTitleFormat,
                resources.getString(SettingsStrings.autoOverdraftAccountName)
            )
        } else {
            resources.getString(
                SettingsStrings.closeAccountTaxFormTitleFormat,
                resources.getString(SettingsStrings.defaultAccountName)
            )
        }

        // Wrapping this in a lambda defers URL construction until a tap, so a malformed resource
        // would make the URL constructor throw at click time, not while building. The same lambda
        // is shared by the notice cell and the link cell.
        val irsInstructions = {
            onIrsInstructionsClickListener(URL(resources.getString(SettingsStrings.irsInstructionsUrl)))
        }

        // Header
        cellList.add(spacingCell(SpacingViewHolder.Layout.SPACE_3X))
        cellList.add(
            textCell(
                layouts = TextViewHolder.Layouts.TitleLarge,
                text = accountNameLabel,
                textStyle = TextViewHolder.TextStyle.BOLD
            )
        )
        cellList.add(spacingCell(SpacingViewHolder.Layout.SPACE_3X))
        cellList.add(
            textCell(
                text = resources.getString(SettingsStrings.taxFormDescription)
            )
        )
        cellList.add(spacingCell(SpacingViewHolder.Layout.SPACE_3X))

        cellList.add(
            textCell(
                text = resources.getString(SettingsStrings.nameLabel),
                textStyle = TextViewHolder.TextStyle.BOLD
            )
        )
        cellList.add(
            textCell(
                text = userProfile.fullName
            )
        )
        cellList.add(spacingCell(SpacingViewHolder.Layout.SPACE_3X))

        // A null address is treated as empty, and an empty address skips the whole block, label
        // and spacer included, so no label appears with nothing under it.
        val formattedAddressText = account.formattedAddressText ?: ""
        if (formattedAddressText.isNotEmpty()) {
            cellList.add(
                textCell(
                    text = resources.getString(SettingsStrings.formattedAddressLabel),
                    textStyle = TextViewHolder.TextStyle.BOLD
                )
            )
            cellList.add(
                textCell(
                    text = formattedAddressText
                )
            )
            cellList.add(spacingCell(SpacingViewHolder.Layout.SPACE_3X))
        }

        // This label cell is the tap target for the caller's address tooltip. The tax status value
        // below it is shown whether or not the address block was present.
        cellList.add(
            resourceBoldCell(
                stringId = SettingsStrings.addressTooltipLabel,
                onClickListener = addressTooltipListener
            )
        )
        cellList.add(
            textCell(
                text = TaxStatusFormatter.formatTaxStatus(taxStatus)
            )
        )
        cellList.add(spacingCell(SpacingViewHolder.Layout.SPACE_3X))

        cellList.add(
            textCell(
                text = resources.getString(SettingsStrings.dateOfBirthLabel),
                textStyle = TextViewHolder.TextStyle.BOLD
            )
        )
        // The date of birth is turned into midnight of that day in the device's time zone before
        // formatting. If it is null, dobText is null, and the value cell and its spacer are
        // skipped while the label above stays.
        val dobText = taxStatus.dateOfBirth?.atStartOfDay(ZoneId.systemDefault())?.let {
            textFormatUtils.formatMonthDayAndYearLocal(it)
        }
        dobText?.let {
            cellList.add(
                textCell(
                    text = it
                )
            )
            cellList.add(spacingCell(SpacingViewHolder.Layout.SPACE_3X))
        }

        // Each divider is followed by a spacer so that every new section starts with the same 3X
        // gap.
        cellList.add(divider())
        cellList.add(spacingCell(SpacingViewHolder.Layout.SPACE_3X))

        cellList.add(
            textCell(
                layouts = TextViewHolder.Layouts.TitleLarge,
                text = resources.getString(SettingsStrings.instructionsTitle),
                textStyle = TextViewHolder.TextStyle.BOLD
            )
        )
        cellList.add(spacingCell(SpacingViewHolder.Layout.SPACE_3X))

        cellList.add(
            textCell(
                text = resources.getString(SettingsStrings.instructionsBody)
            )
        )
        cellList.add(spacingCell(SpacingViewHolder.Layout.SPACE_3X))

        // The footnote uses the smaller BodySmall layout to set it apart from the body text above.
        cellList.add(
            textCell(
                layouts = TextViewHolder.Layouts.BodySmall,
                text = resources.getString(SettingsStrings.instructionsFootnote)
            )
        )
        cellList.add(spacingCell(SpacingViewHolder.Layout.SPACE_3X))

        cellList.add(divider())
        cellList.add(spacingCell(SpacingViewHolder.Layout.SPACE_3X))
        // The whole notice cell is clickable and opens the IRS instructions, the same action as
        // the link cell at the end.
        cellList.add(
            textCell(
                text = buildTaxNotice(),
                onClickListener = irsInstructions
            )
        )
        cellList.add((spacingCell(SpacingViewHolder.Layout.SPACE_3X)))

        cellList.add(
            textCell(
                text = resources.getString(SettingsStrings.firstStatementTitle),
                textStyle = TextViewHolder.TextStyle.BOLD
            )
        )
        cellList.add(spacingCell(SpacingViewHolder.Layout.SPACE_3X))
        cellList.add(
            textCell(
                layouts = TextViewHolder.Layouts.BodySmall,
                text = resources.getString(SettingsStrings.firstStatementBody)
            )
        )
        cellList.add(spacingCell(SpacingViewHolder.Layout.SPACE_3X))
        cellList.add(
            textCell(
                text = resources.getString(SettingsStrings.secondStatementTitle),
                textStyle = TextViewHolder.TextStyle.BOLD
            )
        )
        cellList.add(spacingCell(SpacingViewHolder.Layout.SPACE_3X))
        cellList.add(
            textCell(
                layouts = TextViewHolder.Layouts.BodySmall,
                text = resources.getString(SettingsStrings.secondStatementBody)
            )
        )
        cellList.add(spacingCell(SpacingViewHolder.Layout.SPACE_3X))

        cellList.add(divider())
        cellList.add((spacingCell(SpacingViewHolder.Layout.SPACE_3X)))

        // IRS instruction link
        cellList.add(
            textCell(
                layouts = TextViewHolder.Layouts.TitleLarge,
                text = resources.getString(SettingsStrings.irsInstructionsTitle),
                textStyle = TextViewHolder.TextStyle.BOLD
            )
        )
        cellList.add(spacingCell(SpacingViewHolder.Layout.SPACE_3X))
        // formatHighlightedText marks the highlight string within the link text, but the click
        // listener is attached to the whole cell, not only to the highlighted part.
        cellList.add(
            textCell(
                layouts = TextViewHolder.Layouts.BodyMedium,
                text = taxTextUtils.formatHighlightedText(
                    resources.getString(SettingsStrings.irsInstructionsLinkText),
                    resources.getString(SettingsStrings.irsInstructionsLinkHighlight)
                ),
                onClickListener = irsInstructions
            )
        )

        // The last spacer is larger (4X) and gives bottom padding after the final link.
        cellList.add(spacingCell(SpacingViewHolder.Layout.SPACE_4X))
        return cellList
    }

    /**
     * A new SpacerViewModel is created for every divider, so no cell instance is shared between
     * list positions.
     */
    private fun divider(): RecyclerCell {
        return SpacerViewModel().toDividerCell()
    }

    // Joins two highlighted notice paragraphs into a single text
    private fun buildTaxNotice(): CharSequence {
        // Each paragraph is formatted separately so that each can carry its own highlighted
        // substring.
        val noteFormatted = taxTextUtils.formatHighlightedText(
            resources.getString(SettingsStrings.noticeFirstText),
            resources.getString(SettingsStrings.noticeFirstHighlight)
        )

        val releasedFormatted = taxTextUtils.formatHighlightedText(
            resources.getString(SettingsStrings.noticeSecondText),
            resources.getString(SettingsStrings.noticeSecondHighlight)
        )

        // TextUtils.concat keeps the spans of both parts and adds no separator, so any break
        // between the paragraphs must come from the string resources themselves.
        return TextUtils.concat(noteFormatted, releasedFormatted)
    }

    /**
     * Builds a bold cell with a click listener from a string resource. The text gets both a bold
     * span and the BOLD text style.
     */
    private fun resourceBoldCell(
        @StringRes stringId: Int,
        onClickListener: () -> Unit
    ) = textCell(
        text = spanUtils.boldText(resources.getString(stringId)),
        textStyle = TextViewHolder.TextStyle.BOLD,
        onClickListener = onClickListener
    )

    /**
     * Returns the spacing model directly; unlike textCell and divider, it is not converted into a
     * cell.
     */
    private fun spacingCell(layout: SpacingViewHolder.Layout) =
        SpacingCellModel(layout = layout)

    /**
     * By default a cell uses BodyLarge, regular weight and no click listener, so cells built
     * without a listener do not react to taps.
     */
    private fun textCell(
        layouts: TextViewHolder.Layouts = TextViewHolder.Layouts.BodyLarge,
        text: CharSequence,
        textStyle: TextViewHolder.TextStyle = TextViewHolder.TextStyle.REGULAR,
        onClickListener: (() -> Unit)? = null
    ) = TextViewModel(
        layouts = layouts,
        label = text,
        textStyle = textStyle,
        onClickListener = onClickListener,
    ).toTextCell()
}
