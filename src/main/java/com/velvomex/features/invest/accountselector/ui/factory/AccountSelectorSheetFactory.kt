/*
 * Builds two LongSheet bottom-sheet models. The account sheet explains an account's kind with two
 * check-mark bullets taken from AccountCopy, a Got it button and an optional Learn more button.
 * The generic sheet is fixed text passed with no buttons. The only field is resources, and each
 * call builds new model objects.
 */
package com.velvomex.features.invest.accountselector.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel.ButtonStyle
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel.Cta2.FirstCta
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel.Cta2.SecondCta
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel.LongSheet
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.holder.BulletViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.BulletCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDefaultSpacing
import com.velvomex.features.invest.accountselector.AccountSelectorStrings
import com.velvomex.features.invest.accountselector.domain.model.AccountType
import com.velvomex.features.invest.accountselector.domain.model.CurrentHoldingsAccount

internal class AccountSelectorSheetFactory(
    private val resources: Resources
) {

    /**
     * resolveCopy runs twice with the same type and returns the same copy both times. With
     * showLearnMore false, secondaryCta is null. The Learn more lambda captures account, so the
     * listener gets the account this sheet was built for.
     */
    fun buildAccountSheet(
        account: CurrentHoldingsAccount,
        showLearnMore: Boolean,
        onGotItClickListener: () -> Unit,
        onLearnMoreClickListener: (account: CurrentHoldingsAccount) -> Unit
    ): LongSheet = LongSheet(
        header = resources.getString(StringResources.accountSheetTitle),
        items = listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
            bulletCell(resources.getString(resolveCopy(account.type).titleRes)),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            bulletCell(resources.getString(resolveCopy(account.type).subtitleRes)),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        ),
        primaryCta = FirstCta(
            text = resources.getString(StringResources.gotItButton),
            listener = onGotItClickListener
        ),
        secondaryCta = if (showLearnMore) {
            SecondCta(
                text = resources.getString(StringResources.learnMoreButton),
                listener = { onLearnMoreClickListener(account) },
                buttonStyle = ButtonStyle.SecondaryStyle.TextStyle2
            )
        } else null
    )

    /**
     * No CTA arguments are passed: the header, a body line and a tertiary label, separated by
     * spacers, are the whole sheet.
     */
    fun buildGenericSheet(): LongSheet = LongSheet(
        header = resources.getString(AccountSelectorStrings.genericSheetTitle),
        items = listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            secondaryBodyCell(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
            tertiaryLabelCell(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X)
        )
    )

    /**
     * ROTH_IRA and TRADITIONAL_IRA map to IraCopy. PERSONAL_BROKERAGE, CUSTODIAN,
     * ROBO_PERSONAL_BROKERAGE and UNKNOWN map to BrokerageCopy. Because of else, a newly added
     * kind falls to BrokerageCopy with no compile error.
     */
    fun resolveCopy(accountType: AccountType): AccountCopy {
        return when (accountType) {
            AccountType.ROTH_IRA, AccountType.TRADITIONAL_IRA -> AccountCopy.IraCopy
            else -> AccountCopy.BrokerageCopy
        }
    }

    /**
     * Secondary body text with default spacing.
     */
    private fun secondaryBodyCell(): Cell<*> = TextViewModel(
        layout = TextViewHolder.Layouts.BodySecondaryMedium,
        text = resources.getString(AccountSelectorStrings.secondaryBody),
        ctaText = "",
        colorRes = 2,
        listener = {},
    ).withDefaultSpacing()

    /**
     * Same shape as secondaryBodyCell, but in the LabelSmall layout with tertiary text color.
     */
    private fun tertiaryLabelCell(): Cell<*> = TextViewModel(
        layout = TextViewHolder.Layouts.LabelSmall,
        text = resources.getString(AccountSelectorStrings.tertiaryLabel),
        ctaText = "",
        textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
        colorRes = 2,
        listener = {},
    ).withDefaultSpacing()

    /**
     * Takes a CharSequence, so styled text passes through unchanged to the check-mark bullet.
     */
    private fun bulletCell(description: CharSequence): Cell<*> = BulletCellModel(
        layout = BulletViewHolder.Layouts.CheckMark,
        text = description
    ).withDefaultSpacing()

}
