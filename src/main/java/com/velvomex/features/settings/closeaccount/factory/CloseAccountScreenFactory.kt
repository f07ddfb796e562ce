/*
 * Produces the screen title, the per-step titles and the cell list for each step of a multi-step
 * close-account flow. stepItems dispatches on CloseAccountStep to one builder per step, and each
 * builder lays out spacers, a bold step number and title, bullet rows and body text using the same
 * small helpers at the bottom of the class. The intro and retire steps take a caller-supplied
 * callback, wired to the choose-plan row click and to a clickable span respectively; the other
 * steps ignore it. Account rows are read from InvestAccountsStore, through sortAccountsByType, and
 * from CheckingAccountStore at call time, so rebuilding a step picks up the current store
 * contents.
 */
package com.velvomex.features.settings.closeaccount.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.MarginViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.designcomponents.cells.CellDrawables
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.BulletAssetCellModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toBulletCell
import com.velvomex.designcomponents.cells.utils.toMarginCell
import com.velvomex.designcomponents.cells.utils.toTextCell
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.closeaccount.model.CloseAccountSavedState
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountStep
import com.velvomex.features.settings.closeaccount.util.sortAccountsByType
import com.velvomex.utils.span.SpanTextFormatter

/**
 * Builds the cell lists for the close-account screens. Step numbering depends on
 * `flowModel.isBankLinkedShowed`, which is read on every `stepItems` call, so the numbers follow
 * the saved flow state.
 */
class CloseAccountScreenFactory(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val stashAccountsManager: InvestAccountsStore,
    private val stashBankAccountManager: CheckingAccountStore,
    private val flowModel: CloseAccountSavedState,
) {

    /**
     * Only the intro step has its own title. Every other step, including values that stepItems
     * turns into an empty list, shares the generic step screen title.
     */
    fun stepTitle(step: CloseAccountStep): CharSequence = when (step) {
        CloseAccountStep.INTRO_STEP -> resources.getString(SettingsStrings.closeAccountIntroStepTitle)
        else -> resources.getString(CommonStrings.stepScreenTitle)
    }

    fun title(): CharSequence = resources.getString(SettingsStrings.closeAccountTitle)

    /**
     * The callback may be null only for steps other than INTRO_STEP and RETIRE_ACCOUNT_STEP. Those
     * two unwrap it with !!, so passing null for them throws a NullPointerException.
     */
    fun stepItems(
        step: CloseAccountStep,
        sendStartedSaveStateUpdate: (() -> Unit)?,
    ): List<Cell<*>> {
        return when (step) {
            CloseAccountStep.INTRO_STEP -> introStepItems(sendStartedSaveStateUpdate!!)
            // The step number shown depends on isBankLinkedShowed. When it is true, investment
            // accounts are step two, bank account step three and retire step four; when it is
            // false, each shifts down by one, to one, two and three.
            CloseAccountStep.BANK_ACCOUNT_STEP -> bankAccountStepItems(flowModel.isBankLinkedShowed)
            CloseAccountStep.INVESTMENT_ACCOUNTS_STEP -> investmentAccountsStepItems(
                flowModel.isBankLinkedShowed,
            )
            CloseAccountStep.RETIRE_ACCOUNT_STEP -> retireAccountStepItems(
                sendStartedSaveStateUpdate!!,
                flowModel.isBankLinkedShowed,
            )
            else -> {
                // Any other step value renders nothing.
                emptyList()
            }
        }
    }

    private fun introStepItems(sendStartedSaveStateUpdate: () -> Unit): List<Cell<*>> {
        return buildList {
            add(spacerItem(thirdSpace))
            add(titleLargeItem(resources.getString(SettingsStrings.closeAccountIntroHeader)))
            add(spacerItem(secondSpace))
            add(bodyLargeItem(resources.getString(SettingsStrings.closeAccountIntroMessage)))
            add(spacerItem(thirdSpace))

            // Accounts are walked in the order sortAccountsByType returns. The checking entry is
            // inserted before every traditional IRA, even without a checking account, and before a
            // Roth IRA only when a checking account exists, so it can appear more than once. For
            // example, a sorted list of a taxable account then a traditional IRA, with no checking
            // account, gives the rows: taxable, checking entry, traditional IRA.
            val accounts = stashAccountsManager.sortAccountsByType()
            accounts.forEach {
                if (it.isTraditionalIra || (it.isRothIra && stashBankAccountManager.hasAccount())) {
                    add(bodyItem(resources.getString(SettingsStrings.closeAccountCheckingItem)))
                }
                add(bodyItem(it.title))
            }

            // Without an IRA account the checking entry was not listed in the loop above
            if (stashBankAccountManager.hasAccount() && !stashAccountsManager.hasIraAccount()) {
                add(bodyItem(resources.getString(SettingsStrings.closeAccountCheckingItem)))
            }

            add(spacerItem(thirdSpace))
            add(bodyLargeItem(resources.getString(SettingsStrings.closeAccountIntroFooter)))
            add(spacerItem(fourthSpace))
            // The choose-plan block always closes the intro list, and its row runs the step's
            // callback when tapped.
            addAll(choosePlanItems(sendStartedSaveStateUpdate))
        }
    }

    /**
     * A margin cell and a one-unit spacer separate the chevron row from the content above. The
     * row's click listener calls choosePlanClick on each tap, and the model is added to the list
     * without a conversion call.
     */
    private fun choosePlanItems(choosePlanClick: () -> Unit): List<Cell<*>> {
        return buildList {
            add(MarginViewModel().toMarginCell())
            add(spacerItem(oneSpace))
            add(
                ListViewTwoViewModel(
                    header = resources.getString(SettingsStrings.choosePlanTitle),
                    message = resources.getString(SettingsStrings.choosePlanSubtitle),
                    hasChevron = true,
                    clickListener = { choosePlanClick() },
                ),
            )
        }
    }

    @Suppress("LongMethod")
    private fun investmentAccountsStepItems(isBankAccountsShowed: Boolean): List<Cell<*>> {
        return buildList {
            add(spacerItem(thirdSpace))
            if (isBankAccountsShowed) {
                add(titleLargeItem(resources.getString(CommonStrings.stepTwo)))
            } else {
                add(titleLargeItem(resources.getString(CommonStrings.stepOne)))
            }
            add(titleLargeItem(resources.getString(SettingsStrings.investmentAccountsStepTitle)))
            add(spacerItem(secondSpace))
            // Traditional and Roth IRA accounts are filtered out here. If no other accounts
            // remain, the section title follows the step title with only spacers between them.
            stashAccountsManager.sortAccountsByType()
                .filter { !it.isTraditionalIra && !it.isRothIra }
                .forEach { add(bodyItem(it.title)) }
            add(spacerItem(thirdSpace))
            add(bodyLargeItem(resources.getString(SettingsStrings.accountsStepSectionTitle), bold = true))
            add(spacerItem(secondSpace))
            add(bodyItem(resources.getString(SettingsStrings.investmentAccountsStepBulletOne)))
            add(spacerItem(oneSpace))
            add(bodyItem(resources.getString(SettingsStrings.investmentAccountsStepBulletTwo)))
            add(spacerItem(oneSpace))
            add(bodyItem(resources.getString(SettingsStrings.investmentAccountsStepBulletThree)))
            add(spacerItem(fourthSpace))
        }
    }

    @Suppress("LongMethod")
    private fun bankAccountStepItems(isBankAccountsShowed: Boolean): List<Cell<*>> {
        // This step reads no store data. Every row is fixed text, and only the step number changes
        // with isBankAccountsShowed.
        return buildList {
            add(spacerItem(thirdSpace))
            if (isBankAccountsShowed) {
                add(titleLargeItem(resources.getString(CommonStrings.stepThree)))
            } else {
                add(titleLargeItem(resources.getString(CommonStrings.stepTwo)))
            }
            add(titleLargeItem(resources.getString(SettingsStrings.bankAccountStepTitle)))
            add(spacerItem(secondSpace))
            add(bodyLargeItem(resources.getString(SettingsStrings.accountsStepSectionTitle), bold = true))
            add(spacerItem(oneSpace))
            add(bodyItem(resources.getString(SettingsStrings.bankAccountStepBulletOne)))
            add(spacerItem(oneSpace))
            add(bodyItem(resources.getString(SettingsStrings.bankAccountStepBulletTwo)))
            add(spacerItem(oneSpace))
            add(bodyItem(resources.getString(SettingsStrings.bankAccountStepBulletThree)))
            add(spacerItem(oneSpace))
            add(bodyLargeItem(resources.getString(SettingsStrings.bankAccountStepSecondHeader), bold = true))
            add(spacerItem(oneSpace))
            add(bodyItem(resources.getString(SettingsStrings.bankAccountStepSecondBullet)))
            add(spacerItem(oneSpace))
            add(bodyLargeItem(resources.getString(SettingsStrings.bankAccountStepThirdHeader), bold = true))
            add(spacerItem(oneSpace))
            add(bodyItem(resources.getString(SettingsStrings.bankAccountStepThirdBulletOne)))
            add(spacerItem(oneSpace))
            add(bodyItem(resources.getString(SettingsStrings.bankAccountStepThirdBulletTwo)))
            add(spacerItem(secondSpace))
            // The footnote is the only cell in this file that uses the BodySmall layout.
            add(bodySmallItem(resources.getString(SettingsStrings.bankAccountStepFootnote)))
            add(spacerItem(oneSpace))
        }
    }

    private fun retireAccountStepItems(
        sendStartedSaveStateUpdate: () -> Unit,
        isBankAccountsShowed: Boolean,
    ): List<Cell<*>> {
        // The span is built before the list so that it can be passed as the CharSequence of a
        // body-large cell. Tapping the clickable sub-text inside the message runs the same
        // callback that the intro step attaches to its choose-plan row.
        val closeLink =
            spanUtils.makeClickable(
                text = resources.getString(SettingsStrings.retireAccountStepLinkMessage),
                clickableSubText = resources.getString(SettingsStrings.retireAccountStepLinkText),
                onClickListener = { sendStartedSaveStateUpdate() },
            )
        return buildList {
            add(spacerItem(thirdSpace))
            if (isBankAccountsShowed) {
                add(titleLargeItem(resources.getString(CommonStrings.stepFour)))
            } else {
                add(titleLargeItem(resources.getString(CommonStrings.stepThree)))
            }
            add(titleLargeItem(resources.getString(SettingsStrings.retireAccountStepTitle)))
            add(spacerItem(secondSpace))
            add(bodyLargeItem(resources.getString(SettingsStrings.retireAccountStepHeader), bold = true))
            add(spacerItem(oneSpace))
            add(bodyLargeItem(closeLink))
            add(spacerItem(oneSpace))
            add(bodyLargeItem(resources.getString(SettingsStrings.retireAccountStepBodyOne)))
            add(spacerItem(oneSpace))
            add(bodyLargeItem(resources.getString(SettingsStrings.retireAccountStepBodyTwo)))
            add(spacerItem(secondSpace))
            add(bodyLargeItem(resources.getString(SettingsStrings.retireAccountStepFooter)))
        }
    }

    private fun createTextItem(
        layout: TextViewHolder.Layouts,
        text: CharSequence,
        style: TextViewHolder.TextStyle,
    ): Cell<*> {
        val textViewModel =
            TextViewModel2(
                layout = layout,
                text = text,
                textStyle = style,
            )
        return textViewModel.toTextCell()
    }

    /**
     * Unlike the other text helpers, this renders a bullet cell with the bullet icon rather than
     * going through createTextItem. Every bullet and account row in the steps uses it.
     */
    private fun bodyItem(text: CharSequence): Cell<*> {
        return BulletAssetCellModel(
            asset = IconResource.DrawableRes(CellDrawables.bulletIcon),
            text = text,
        ).toBulletCell()
    }

    private fun bodyLargeItem(
        text: CharSequence,
        bold: Boolean = false,
    ): Cell<*> {
        return createTextItem(
            layout = TextViewHolder.Layouts.BodyLarge,
            text = text,
            style = if (bold) {
                TextViewHolder.TextStyle.BOLD
            } else {
                TextViewHolder.TextStyle.REGULAR
            },
        )
    }

    private fun titleLargeItem(title: CharSequence): Cell<*> {
        return createTextItem(
            layout = TextViewHolder.Layouts.TitleLarge,
            text = title,
            style = TextViewHolder.TextStyle.BOLD,
        )
    }

    private fun spacerItem(space: SpacingViewHolder.Layout): SpacingCellModel {
        return SpacingCellModel(
            layout = space,
        )
    }

    private fun bodySmallItem(text: CharSequence): Cell<*> {
        return createTextItem(
            layout = TextViewHolder.Layouts.BodySmall,
            text = text,
            style = TextViewHolder.TextStyle.REGULAR,
        )
    }

    /**
     * These are initialized during construction, before any builder can run, even though they are
     * declared last; the names map in order to SPACE_1X through SPACE_4X.
     */
    private val oneSpace = SpacingViewHolder.Layout.SPACE_1X
    private val secondSpace = SpacingViewHolder.Layout.SPACE_2X
    private val thirdSpace = SpacingViewHolder.Layout.SPACE_3X
    private val fourthSpace = SpacingViewHolder.Layout.SPACE_4X
}
