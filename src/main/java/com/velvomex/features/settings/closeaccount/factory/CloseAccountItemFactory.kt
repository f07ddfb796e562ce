/*
 * Builds the ordered list of list cells for the close-account screen: an account heading, a
 * description, the holder's name, an optional account id, the address, the date of birth, then
 * three tax and IRS sections. buildCloseAccountItems is the only public entry point. It reads the
 * user and profile from userManager, resolves the texts from resources, and appends cells through
 * the private createTextCell and createSpacer helpers. The order of the appends is the order shown
 * on screen. The caller supplies two callbacks: one for taps on the address label, and one that
 * receives the IRS instructions URL when either IRS-linked cell is tapped.
 */
package com.velvomex.features.settings.closeaccount.factory

import android.content.res.Resources
import android.text.TextUtils
import androidx.annotation.StringRes
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.MarginViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.datamanager.user.UserManager
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withInsets
import com.velvomex.designcomponents.cells.utils.withSeparator
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.closeaccount.util.formatAddress
import com.velvomex.features.settings.closeaccount.util.TaxTextUtils
import com.velvomex.internal.models.StashAccount2
import com.velvomex.utils.TextFormatUtils
import com.velvomex.utils.span.SpanTextFormatter
import java.net.URL
import java.time.ZoneId

/**
 * Holds no state between calls beyond its injected collaborators, so each build call produces a
 * fresh, independent list.
 */
internal class CloseAccountItemFactory(
    private val resources: Resources,
    private val textFormatUtils: TextFormatUtils,
    private val spanUtils: SpanTextFormatter,
    private val userManager: UserManager,
    private val taxTextUtils: TaxTextUtils,
) {

    private fun createSpacer(layout: SpacingViewHolder.Layout) = SpacingCellModel(layout)

    /**
     * Every text cell on the screen passes through here. It defaults to BodyLarge, REGULAR and not
     * clickable, and each model is wrapped by withInsets so all text rows get the same insets.
     */
    private fun createTextCell(
        layouts: TextViewHolder.Layouts = TextViewHolder.Layouts.BodyLarge,
        text: CharSequence,
        style: TextViewHolder.TextStyle = TextViewHolder.TextStyle.REGULAR,
        onClick: (() -> Unit)? = null,
    ): Cell<*> {
        return TextViewModel2(
            layout = layouts,
            text = text,
            textStyle = style,
            onClick = onClick,
        ).withInsets()
    }

    /**
     * Bold is applied twice: once as a span over the resolved string and once as the cell's BOLD
     * text style. Unlike the other label rows, this cell requires a click handler; the address
     * label is its only user.
     */
    private fun createBoldTextCell(
        @StringRes textId: Int,
        onClick: () -> Unit,
    ): Cell<*> {
        return createTextCell(
            text = spanUtils.bold(resources.getString(textId)),
            style = TextViewHolder.TextStyle.BOLD,
            onClick = onClick,
        )
    }

    /**
     * Formats two title/body pairs with taxTextUtils and joins them with TextUtils.concat, which
     * keeps the spans of each part. No separator is inserted, so any gap between the two pairs
     * must come from formatWithSubText's own output.
     */
    private fun buildTaxNotice(): CharSequence {
        val first = taxTextUtils.formatWithSubText(
            text = resources.getString(SettingsStrings.taxNoticeFirstTitle),
            subText = resources.getString(SettingsStrings.taxNoticeFirstBody),
        )
        val second = taxTextUtils.formatWithSubText(
            text = resources.getString(SettingsStrings.taxNoticeSecondTitle),
            subText = resources.getString(SettingsStrings.taxNoticeSecondBody),
        )
        return TextUtils.concat(first, second)
    }

    /**
     * The URL is parsed from a string resource on every tap. If that string is not a valid URL,
     * the URL constructor throws MalformedURLException, and the exception propagates out of the
     * click before the listener runs.
     */
    private fun openIrsInstructions(onIrsInstructionsClickListener: (URL) -> Unit) {
        onIrsInstructionsClickListener(URL(resources.getString(SettingsStrings.irsInstructionsUrl)))
    }

    /**
     * Rows are skipped in two places. The account-id block, including its trailing spacer, appears
     * only for a non-empty atlasId. The date-of-birth value and its spacer appear only when
     * dateOfBirth is non-null, but the date label is always added, so a missing date leaves the
     * label directly above the separator.
     */
    fun buildCloseAccountItems(
        account: StashAccount2,
        addressTooltipListener: () -> Unit,
        onIrsInstructionsClickListener: (URL) -> Unit,
    ): List<Cell<*>> {
        val list = mutableListOf<Cell<*>>()
        val user = userManager.requireUser()
        val profile = userManager.requireProfile()
        val spaceLayout3x = SpacingViewHolder.Layout.SPACE_3X

        // Both branches fill the same format string and differ only in the inserted account name.
        // For example, isRothIra = true inserts rothIraAccountName into accountTitleFormat.
        val accountTypeText = if (account.isRothIra) {
            resources.getString(SettingsStrings.accountTitleFormat, resources.getString(SettingsStrings.rothIraAccountName))
        } else {
            resources.getString(SettingsStrings.accountTitleFormat, resources.getString(SettingsStrings.nonRothIraAccountName))
        }

        // One lambda is shared by the tax notice cell and the IRS instructions cell, so tapping
        // either one opens the same URL.
        val irsClickAction: () -> Unit = {
            openIrsInstructions(onIrsInstructionsClickListener = onIrsInstructionsClickListener)
        }

        list += createSpacer(layout = spaceLayout3x)

        list += createTextCell(
            layouts = TextViewHolder.Layouts.TitleLarge,
            text = accountTypeText,
            style = TextViewHolder.TextStyle.BOLD,
        )

        list += createSpacer(layout = spaceLayout3x)

        list += createTextCell(
            text = resources.getString(SettingsStrings.closeAccountDescription),
        )

        list += createSpacer(layout = spaceLayout3x)

        list += createTextCell(
            text = resources.getString(SettingsStrings.nameLabel),
            style = TextViewHolder.TextStyle.BOLD,
        )
        list += createTextCell(
            text = user.fullName,
        )

        list += createSpacer(layout = spaceLayout3x)

        // orEmpty maps a null id to "", so null and empty ids both skip the block below.
        val atlasId = account.atlasId.orEmpty()
        if (atlasId.isNotEmpty()) {
            list += createTextCell(
                text = resources.getString(SettingsStrings.accountIdLabel),
                style = TextViewHolder.TextStyle.BOLD,
            )
            list += createTextCell(
                text = atlasId,
            )
            list += createSpacer(layout = spaceLayout3x)
        }

        list += createBoldTextCell(
            textId = SettingsStrings.addressLabel,
            onClick = addressTooltipListener,
        )
        list += createTextCell(
            text = profile.formatAddress(),
        )

        list += createSpacer(layout = spaceLayout3x)

        list += createTextCell(
            text = resources.getString(SettingsStrings.dateOfBirthLabel),
            style = TextViewHolder.TextStyle.BOLD,
        )

        // The date is turned into start of day in the device's default zone before formatting, so
        // the formatter receives a zoned value for the stored calendar day.
        profile.dateOfBirth?.let {
            list += createTextCell(
                text = textFormatUtils.formatMonthDayAndYearLocal(it.atStartOfDay(ZoneId.systemDefault())),
            )
            list += createSpacer(layout = spaceLayout3x)
        }

        // Each section break follows the same pattern: a separator row, then a 3x spacer. The list
        // has three such breaks.
        list += MarginViewModel().withSeparator()
        list += createSpacer(layout = spaceLayout3x)

        list += createTextCell(
            layouts = TextViewHolder.Layouts.TitleLarge,
            text = resources.getString(SettingsStrings.taxSectionTitle),
            style = TextViewHolder.TextStyle.BOLD,
        )

        list += createSpacer(layout = spaceLayout3x)

        list += createTextCell(
            text = resources.getString(SettingsStrings.taxSectionBody),
        )

        list += createSpacer(layout = spaceLayout3x)

        list += createTextCell(
            layouts = TextViewHolder.Layouts.BodySmall,
            text = resources.getString(SettingsStrings.taxSectionNote),
        )

        list += createSpacer(layout = spaceLayout3x)

        list += MarginViewModel().withSeparator()
        list += createSpacer(layout = spaceLayout3x)

        // The whole concatenated notice is a single cell, so a tap anywhere on it triggers the IRS
        // callback.
        list += createTextCell(
            text = buildTaxNotice(),
            onClick = irsClickAction,
        )

        list += createSpacer(layout = spaceLayout3x)

        list += createTextCell(
            text = resources.getString(SettingsStrings.firstTaxDetailTitle),
            style = TextViewHolder.TextStyle.BOLD,
        )

        list += createSpacer(layout = spaceLayout3x)

        list += createTextCell(
            layouts = TextViewHolder.Layouts.BodySmall,
            text = resources.getString(SettingsStrings.firstTaxDetailBody),
        )

        list += createSpacer(layout = spaceLayout3x)

        list += createTextCell(
            text = resources.getString(SettingsStrings.secondTaxDetailTitle),
            style = TextViewHolder.TextStyle.BOLD,
        )

        list += createSpacer(layout = spaceLayout3x)

        list += createTextCell(
            layouts = TextViewHolder.Layouts.BodySmall,
            text = resources.getString(SettingsStrings.secondTaxDetailBody),
        )

        list += createSpacer(layout = spaceLayout3x)

        list += MarginViewModel().withSeparator()
        list += createSpacer(layout = spaceLayout3x)

        list += createTextCell(
            layouts = TextViewHolder.Layouts.TitleLarge,
            text = resources.getString(SettingsStrings.irsSectionTitle),
            style = TextViewHolder.TextStyle.BOLD,
        )

        list += createSpacer(layout = spaceLayout3x)

        list += createTextCell(
            layouts = TextViewHolder.Layouts.BodyMedium,
            text = taxTextUtils.formatWithSubText(
                text = resources.getString(SettingsStrings.irsInstructionsTitle),
                subText = resources.getString(SettingsStrings.irsInstructionsBody),
            ),
            onClick = irsClickAction,
        )

        // The last spacer uses SPACE_4X instead of the SPACE_3X used everywhere else, which leaves
        // a larger gap at the bottom of the list.
        list += createSpacer(layout = SpacingViewHolder.Layout.SPACE_4X)

        return list
    }
}
