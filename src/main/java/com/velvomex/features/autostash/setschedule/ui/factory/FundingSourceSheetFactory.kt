/*
 * Builds the cell list for a bottom sheet in which the user picks which bank funds a scheduled
 * transfer. buildFundingSourceSheet puts the cells in a fixed order: spacing, headline, spacing,
 * inset divider, then one row for the stash bank and one for the external bank. Each row comes
 * from a private builder, and the caller's click lambdas are passed through to it unchanged. A
 * row's text, icon tint, enabled flag and end state depend on bank.isValid, on the selected type
 * and, for the stash bank, on an unavailable flag.
 */
package com.velvomex.features.autostash.setschedule.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.core.resources.ResourceValue
import com.velvomex.designcomponents.cells.holder.ButtonViewHolder
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.ButtonCellModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.TextCellModel
import com.velvomex.features.autostash.StringIds
import com.velvomex.features.autostash.repo.domain.model.FundingSource2
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSources2
import com.velvomex.features.autostash.setschedule.ui.viewmodel.FundingSourceViewModel
import com.velvomex.features.autostash.shared.CtaState
import com.velvomex.features.autostash.shared.StringIds as SharedStringIds
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.bridge.ThemeBridgeColorIds
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.toMoney

/**
 * Factory for building the funding source bottom sheet content.
 */
internal class FundingSourceSheetFactory {

    /**
     * Every string in the sheet is read through this property, so it must be assigned before
     * buildFundingSourceSheet is called; reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resources: Resources
    /**
     * This is read only when the stash bank row is built as valid and has a non-null
     * availableBalance, so other sheets can be built before it is assigned.
     */
    lateinit var moneyUtils: MoneyFormatter

    /**
     * Each row's selected flag comes from comparing selectedFundingSource with that row's type, so
     * at most one of the two rows is marked selected. A type matching neither row leaves both rows
     * unselected.
     */
    fun buildFundingSourceSheet(
        selectedFundingSource: SetScheduleFundingSourceType,
        fundingSources: SetScheduleFundingSources2,
        stashBankUnavailable: Boolean,
        onStashBankSelected: () -> Unit,
        onStashBankCtaClick: () -> Unit,
        onExternalBankSelected: () -> Unit,
        onExternalBankCtaClick: () -> Unit,
    ): BottomSheetModel {
        val headerCell = buildHeaderCell()
        // The inset divider separates the headline from the two option rows.
        val dividerCell = DividerCellModel(DividerViewHolder.ThemedLayouts.Inset)
        // When stashBankUnavailable is true, the disabled placeholder row is used whatever
        // bank.isValid or the selection is. In that case onStashBankSelected and
        // onStashBankCtaClick are never attached to any cell.
        val stashBankOption = if (stashBankUnavailable) {
            buildStashBankUnavailableOption(fundingSources.stashBank)
        } else {
            buildStashBankOption(
                bank = fundingSources.stashBank,
                selected = selectedFundingSource == SetScheduleFundingSourceType.StashBank,
                onSelected = onStashBankSelected,
                onCtaClick = onStashBankCtaClick,
            )
        }
        val externalBankOption = buildExternalBankOption(
            bank = fundingSources.externalBank,
            selected = selectedFundingSource == SetScheduleFundingSourceType.ExternalBank,
            onSelected = onExternalBankSelected,
            onCtaClick = onExternalBankCtaClick,
        )
        return BottomSheetModel.DiffCellModelList(
            listOf(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
                headerCell,
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
                dividerCell,
                stashBankOption,
                externalBankOption,
            ),
        )
    }

    private fun buildHeaderCell() = TextCellModel(
        layout = TextViewHolder.ThemedLayouts.Headline3,
        text = resources.getString(StringIds.emphasizedAutostashTransferFrom),
    )

    /**
     * The placeholder keeps the bank title but shows the to-be-determined text. Its icon has no
     * colorResource, its end state is Dismissed and enabled is false. No onClick argument is
     * passed.
     */
    private fun buildStashBankUnavailableOption(bank: FundingSource2.StashBank) =
        FundingSourceViewModel(
            header = bank.title,
            message = resources.getString(StringIds.toBeDetermined),
            icon = IconResource.DrawableRes(
                drawableRes = DrawableResources.stash_bank_badge_icon,
            ),
            endViewModel = CtaState.Dismissed,
            enabled = false,
        )

    private fun buildStashBankOption(
        bank: FundingSource2.StashBank,
        selected: Boolean,
        onSelected: () -> Unit,
        onCtaClick: () -> Unit,
    ): FundingSourceViewModel {
        return FundingSourceViewModel(
            header = bank.title,
            message = if (bank.isValid) {
                bank.availableBalance?.let { balance ->
                    resources.getString(
                        StringIds.onlyAmount,
                        moneyUtils.formatMoney(balance.toMoney()),
                    )
                }
            } else {
                resources.getString(StringIds.emphasizedAutostashUnavailable)
            },
            icon = IconResource.DrawableRes(
                drawableRes = DrawableResources.stash_bank_badge_icon,
                colorResource = ResourceValue.Color(ThemeBridgeColorIds.colorAccent),
            ),
            endViewModel = if (!bank.isValid) {
                CtaState.Cta(
                    buttonViewModel = ButtonCellModel(
                        layout = ButtonViewHolder.Layout.PRIMARY_SMALL_BUTTON,
                        text = resources.getString(StringIds.emphasizedAutostashTransfer),
                        onClick = onCtaClick,
                    ),
                )
            } else {
                if (selected) CtaState.Hidden else CtaState.Dismissed
            },
            enabled = bank.isValid,
            onClick = onSelected,
        )
    }

    /**
     * This builder follows the same isValid and selection rules as the stash bank row. The
     * differences are that the header is a fixed shared string rather than the bank title, the
     * valid message is accountName, the icon is tinted with colorDivider, and the button is
     * secondary. No unavailable override applies to this row.
     */
    private fun buildExternalBankOption(
        bank: FundingSource2.ExternalBank,
        selected: Boolean,
        onSelected: () -> Unit,
        onCtaClick: () -> Unit,
    ): FundingSourceViewModel {
        return FundingSourceViewModel(
            header = resources.getString(SharedStringIds.standardAutostashOneTimeSchedule),
            message = if (bank.isValid) {
                bank.accountName
            } else {
                resources.getString(StringIds.emphasizedAutostashUnavailable)
            },
            icon = IconResource.DrawableRes(
                drawableRes = DrawableResources.connected_accounts,
                colorResource = ResourceValue.Color(ThemeBridgeColorIds.colorDivider),
            ),
            endViewModel = if (!bank.isValid) {
                CtaState.Cta(
                    buttonViewModel = ButtonCellModel(
                        layout = ButtonViewHolder.Layout.SECONDARY_SMALL_BUTTON,
                        text = resources.getString(StringIds.emphasizedAutostashTransfer),
                        onClick = onCtaClick,
                    ),
                )
            } else {
                if (selected) CtaState.Hidden else CtaState.Dismissed
            },
            enabled = bank.isValid,
            onClick = onSelected,
        )
    }
}
