/*
 * Builds the bottom sheet models for the account selector: an account info sheet, a restrictions
 * sheet and a sell-account sheet. Each sheet is a title plus a list of cells, with text or bullet
 * cells separated by spacing cells of fixed sizes. The sell-account sheet gets its two bullet
 * strings from getTypeLabels, based on the account's type. It always has a got-it primary button,
 * and it adds a learn-more link button only when showSecondaryCta is true; that button passes the
 * account back to its listener. Strings are read from the injected Resources each time a sheet is
 * built, so each sheet reflects the configuration current at that call.
 */
package com.velvomex.features.invest.accountselector.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet.BottomSheetCtaModels.BottomSheetCta
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet.BottomSheetCtaModels.Secondary
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.holder.BulletViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.BulletCellModel as BulletViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.CellUtils
import com.velvomex.features.invest.accountselector.AccountSelectorStrings
import com.velvomex.features.invest.accountselector.domain.model.Account
import com.velvomex.features.invest.accountselector.domain.model.AccountType

/**
 * Builds the bottom sheet models used in the account selector bottomsheet modal
 *
 * Intended to be used only within the context of Account selector
 *
 * @param resources is used to get resources for elements in the bottom sheet modal
 */
internal class AccountSelectorBottomSheetFactory(
    private val resources: Resources
) {

    /**
     * @return bottom sheet model whose cells are displayed as content of bottomsheet
     */
    fun makeAccountInfoBottomSheet() : BottomSheetModel = BottomSheetModel(
        title = resources.getString(AccountSelectorStrings.accountInfoTitle),
        cells = listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            makeBodyText(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X)
        )
    )

    /**
     * @return bottom sheet model whose cells are displayed as content of bottomsheet
     */
    fun makeRestrictionsBottomSheet() : BottomSheetModel = BottomSheetModel(
        title = resources.getString(AccountSelectorStrings.restrictionsTitle),
        cells = listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            makeSecondaryBodyText(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
            makeLabelText(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X)
        )
    )

    /**
     * @return bottom sheet model whose cells are displayed as content of bottomsheet
     */
    fun makeSellAccountBottomSheet(
        account: Account,
        showSecondaryCta: Boolean,
        onGotItClickListener: () -> Unit,
        onLearnMoreClickListener: (Account) -> Unit
    ) : BottomSheetModel = BottomSheetModel(
        title = resources.getString(StringResources.sellAccountTitle),
        cells = listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
            makeBulletItem(resources.getString(getTypeLabels(account.type).titleRes)),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            makeBulletItem(resources.getString(getTypeLabels(account.type).descriptionRes)),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        ),
        primaryButton = BottomSheetCta(
            title = resources.getString(StringResources.gotIt),
            onClickListener = onGotItClickListener,
        ),
        secondaryButton = if (showSecondaryCta) Secondary(
            title = resources.getString(StringResources.learnMore),
            onClickListener = { onLearnMoreClickListener(account) },
            buttonStyle = BottomSheet.Buttons.SecondaryButton.ButtonStyle.LINK
        ) else null
    )

    /**
     * Maps an account type to the label pair used by the sell-account sheet, which calls this
     * twice: once for the title resource and once for the description resource. Traditional and
     * Roth IRA accounts get IRA_LABELS. Every other type, including any type added later, falls to
     * DEFAULT_LABELS through the else branch. For example, ROTH_IRA gives IRA_LABELS, and that
     * pair's titleRes and descriptionRes become the first and second bullet.
     */
    fun getTypeLabels(type: AccountType): AccountTypeLabels = when(type) {
        // Both IRA constants share one branch, and the trailing comma before the arrow is allowed.
        // A type that is not listed here gets the default wording without any compiler warning.
        AccountType.TRADITIONAL_IRA,
        AccountType.ROTH_IRA,
        -> AccountTypeLabels.IRA_LABELS
        else -> AccountTypeLabels.DEFAULT_LABELS
    }

    /**
     * Wraps a check-mark bullet model into a RecyclerCell through CellUtils.toCell. The sell sheet
     * calls it with the account type's title string and then its description string, in that
     * order.
     */
    private fun makeBulletItem(displayName: CharSequence): RecyclerCell =
        CellUtils.toCell(
            BulletViewModel(
                layout = BulletViewHolder.Layouts.CheckMark,
                text = displayName
            )
        )

    /**
     * @return cell that is BodySecondaryMedium text view
     */
    private fun makeBodyText(): RecyclerCell =
        CellUtils.toCell(
            TextViewModel(
                layout = TextViewHolder.Layouts.BodySecondaryMedium,
                text = resources.getString(AccountSelectorStrings.accountInfoBody)
            )
        )

    /**
     * @return cell that is BodySecondaryMedium text view
     */
    private fun makeSecondaryBodyText(): RecyclerCell =
        CellUtils.toCell(
            TextViewModel(
                layout = TextViewHolder.Layouts.BodySecondaryMedium,
                text = resources.getString(AccountSelectorStrings.restrictionsBody)
            )
        )

    /**
     * @return cell that is LabelSmall text view in tertiary text color
     */
    private fun makeLabelText(): RecyclerCell =
        CellUtils.toCell(
            TextViewModel(
                layout = TextViewHolder.Layouts.LabelSmall,
                text = resources.getString(AccountSelectorStrings.restrictionsLabel),
                textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
            )
        )

}
