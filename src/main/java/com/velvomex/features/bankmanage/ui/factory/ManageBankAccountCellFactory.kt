/*
 * Turns a server-described external bank account into the rows, state labels, click handlers and
 * alerts of a manage-bank screen. The account's primary action steers most decisions: createCells
 * picks either an account layout or a connect-a-bank layout, while resolveBankClickListener and
 * getPrimaryActionTextRes pair a main-button callback with its text. When the primary action is
 * NONE or UNKNOWN, the secondary actions, the store's connection status and the active account
 * decide instead. Text is read through the injected Resources and centered with the span
 * formatter. The class holds only its injected collaborators as read-only fields, so its public
 * methods need no particular call order.
 */
package com.velvomex.features.bankmanage.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ImageViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ImageViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.client.banklink.model.ActiveBankAccount
import com.velvomex.client.banklink.model.response.ManageBankAccountPrimaryAction
import com.velvomex.client.banklink.model.response.ManageBankAccountSecondaryAction
import com.velvomex.client.banklink.model.response.ManageBankAccountState
import com.velvomex.client.banklink.model.response.ManageExternalBankAccount
import com.velvomex.client.banklink.model.response.ManageExternalBankAccountAndActiveBankAccount
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.flows.banklink.BankLinkStringIds
import com.velvomex.flows.banklink.ui.factory.DateLabelFactory
import com.velvomex.flows.banklink.ui.viewholder.BankAccountViewHolder
import com.velvomex.flows.banklink.ui.viewmodel.BankAccountCellViewModel
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.utils.span.SpanTextFormatter

/**
 * confirmMicrosTextFactory builds the two date lines shown while the account waits on
 * CONFIRM_MICROS; the other collaborators supply alerts, strings and text spans.
 */
class ManageBankAccountCellFactory(
    private val alertModelFactory: AlertModelFactory,
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val confirmMicrosTextFactory: DateLabelFactory,
) {

    /**
     * Only the positive button is wired to listener; no callback is passed for the negative
     * button.
     */
    fun confirmAlertFor(listener: () -> Unit): AlertModel = alertModelFactory.confirmAlert(
        title = BankLinkStringIds.confirmAlertTitle,
        message = BankLinkStringIds.confirmAlertMessage,
        positive = BankLinkStringIds.confirmAlertPositive,
        negative = BankLinkStringIds.confirmAlertNegative,
        positiveListener = listener
    )

    /**
     * One-button alert built purely from string ids; it takes no error detail, so every caller
     * shows the same title and message.
     */
    fun errorAlert() = alertModelFactory.resourceOkAlert(
        title = BankLinkStringIds.errorAlertTitle,
        message = BankLinkStringIds.errorAlertMessage,
        buttonText = BankLinkStringIds.errorAlertButton
    )

    /**
     * Returns the main button's callback, or null when there is nothing to run. It walks the same
     * cases as getPrimaryActionTextRes and must stay in step with it, so that label and action
     * agree; e.g. MIGRATE_TO_PLAID_LINK runs migrateToPlaidLink under the reconnect label.
     */
    fun resolveBankClickListener(
        bankInfo: ExternalBankAccountStore,
        manageExternalBankAccountAndActiveBankAccount: ManageExternalBankAccountAndActiveBankAccount,
        migrateToPlaidLink: () -> Unit,
        newBankLink: () -> Unit,
        bankReLink: () -> Unit,
        confirmMicros: () -> Unit,
        upgradeBankLink: () -> Unit
    ): (() -> Unit)? = with(manageExternalBankAccountAndActiveBankAccount) {
        // Passed on as a nullable account; null leads to the new-link callback in
        // resolveUpgradeListener.
        val bankAccount = activeBankAccount.bankAccount
        when (manageExternalBankAccount.primaryAction) {
            ManageBankAccountPrimaryAction.MIGRATE_TO_PLAID_LINK -> migrateToPlaidLink
            ManageBankAccountPrimaryAction.RE_LINK -> bankReLink
            ManageBankAccountPrimaryAction.CONFIRM_MICROS -> confirmMicros
            ManageBankAccountPrimaryAction.NEW_LINK -> newBankLink
            // NONE and UNKNOWN fall back on secondary data: with a connected store and a present
            // account, secondary actions [UPGRADE] give upgradeBankLink, while [CHANGE_BANK] alone
            // gives null.
            ManageBankAccountPrimaryAction.NONE, ManageBankAccountPrimaryAction.UNKNOWN -> resolveUpgradeListener(
                bankInfo,
                manageExternalBankAccount.secondaryActions,
                bankAccount,
                upgradeBankLink,
                newBankLink
            )
        }
    }

    /**
     * Text id for the button whose callback resolveBankClickListener picks; null here lines up
     * with the null listener case.
     */
    fun getPrimaryActionTextRes(
        bankInfo: ExternalBankAccountStore,
        manageExternalBankAccountAndActiveBankAccount: ManageExternalBankAccountAndActiveBankAccount
    ): Int? = with(manageExternalBankAccountAndActiveBankAccount) {
        val bankAccount = activeBankAccount.bankAccount
        when (manageExternalBankAccount.primaryAction) {
            ManageBankAccountPrimaryAction.MIGRATE_TO_PLAID_LINK -> BankLinkStringIds.reconnectBankAction
            ManageBankAccountPrimaryAction.RE_LINK -> BankLinkStringIds.reconnectBankAction
            ManageBankAccountPrimaryAction.CONFIRM_MICROS -> BankLinkStringIds.confirmMicrosAction
            ManageBankAccountPrimaryAction.NEW_LINK -> BankLinkStringIds.connectBankAction
            ManageBankAccountPrimaryAction.NONE, ManageBankAccountPrimaryAction.UNKNOWN ->
                resolveUpgradeMessageRes(
                    bankInfo,
                    manageExternalBankAccount.secondaryActions,
                    bankAccount
                )
        }
    }

    /**
     * NEW_LINK gets the connect-a-bank layout and every other primary action gets the account
     * layout. Entries in the returned list may be null where an optional row is left out, so
     * whoever renders it has to allow for nulls.
     */
    fun createCells(
        manageExternalBankAccount: ManageExternalBankAccount,
        changeBankListener: () -> Unit,
        upgradeBankListener: () -> Unit
    ): List<Cell<*>?> = when (manageExternalBankAccount.primaryAction) {
        ManageBankAccountPrimaryAction.MIGRATE_TO_PLAID_LINK,
        ManageBankAccountPrimaryAction.RE_LINK,
        ManageBankAccountPrimaryAction.CONFIRM_MICROS,
        ManageBankAccountPrimaryAction.UNKNOWN,
        ManageBankAccountPrimaryAction.NONE -> buildAccountCells(
            manageExternalBankAccount,
            changeBankListener,
            upgradeBankListener,
        )

        ManageBankAccountPrimaryAction.NEW_LINK -> buildNewLinkItems()
    }

    /**
     * Returns null when the account has no bankAccount, and buildAccountCells then carries a null
     * in that row's place. Otherwise the state label is chosen from the state first and the
     * actions second.
     */
    internal fun createAccountViewModel(
        manageExternalBankAccount: ManageExternalBankAccount
    ): BankAccountCellViewModel? = with(manageExternalBankAccount) {
        bankAccount?.run {
            BankAccountCellViewModel(
                layout = BankAccountViewHolder.Layouts.BANK_ACCOUNT,
                manageExternalBankAccount = manageExternalBankAccount,
                stateLabel = when (state) {
                    ManageBankAccountState.PENDING -> createPendingViewHolder()
                    ManageBankAccountState.FAILED, ManageBankAccountState.CANCELED ->
                        createClosedViewHolder()

                    // Queued and approved accounts show the upgrade label only when UPGRADE is
                    // offered, otherwise the default label.
                    ManageBankAccountState.QUEUED_FOR_APEX, ManageBankAccountState.APPROVED ->
                        if (secondaryActions.contains(ManageBankAccountSecondaryAction.UPGRADE)) {
                            createUpgradeViewHolder()
                        } else {
                            createDefaultViewHolder()
                        }

                    else -> when {
                        // Any other state: RE_LINK or MIGRATE_TO_PLAID_LINK shows the upgrade
                        // label even without UPGRADE in the list; the checks run top to bottom and
                        // the first match wins.
                        primaryAction == ManageBankAccountPrimaryAction.RE_LINK -> createUpgradeViewHolder()
                        primaryAction == ManageBankAccountPrimaryAction.MIGRATE_TO_PLAID_LINK -> createUpgradeViewHolder()
                        secondaryActions.contains(ManageBankAccountSecondaryAction.UPGRADE) ->
                            createUpgradeViewHolder()

                        else -> createDefaultViewHolder()
                    }
                }
            )
        }
    }

    /**
     * Order matters: a disconnected store or a missing account gives the new-link callback before
     * UPGRADE is even looked at; the null result leaves the button with no click handler.
     */
    private fun resolveUpgradeListener(
        bankInfo: ExternalBankAccountStore,
        secondaryActions: List<ManageBankAccountSecondaryAction>,
        account: ActiveBankAccount?,
        upgradeCell: () -> Unit,
        newLinkCell: () -> Unit
    ) = when {
        !bankInfo.isConnected() -> newLinkCell
        account == null -> newLinkCell
        secondaryActions.contains(ManageBankAccountSecondaryAction.UPGRADE) -> upgradeCell
        else -> null
    }

    /**
     * Mirrors resolveUpgradeListener case for case: connect text where it returns the new-link
     * callback, reconnect text where it returns the upgrade callback, null where it returns null.
     */
    private fun resolveUpgradeMessageRes(
        bankInfo: ExternalBankAccountStore,
        secondaryActions: List<ManageBankAccountSecondaryAction>,
        account: ActiveBankAccount?
    ) = when {
        !bankInfo.isConnected() -> BankLinkStringIds.connectBankAction
        account == null -> BankLinkStringIds.connectBankAction
        secondaryActions.contains(ManageBankAccountSecondaryAction.UPGRADE) ->
            BankLinkStringIds.reconnectBankAction
        else -> null
    }

    /**
     * Each of these four helpers builds a new StateLabelData pairing a background drawable with a
     * text id; createAccountViewModel picks among them.
     */
    private fun createUpgradeViewHolder() = BankAccountViewHolder.StateLabelData(
        background = DrawableResources.upgradeStateIcon,
        text = BankLinkStringIds.upgradeStateLabel,
    )

    private fun createDefaultViewHolder() = BankAccountViewHolder.StateLabelData(
        background = DrawableResources.defaultStateIcon,
        text = BankLinkStringIds.defaultStateLabel,
    )

    private fun createClosedViewHolder() = BankAccountViewHolder.StateLabelData(
        background = DrawableResources.closedStateIcon,
        text = BankLinkStringIds.closedStateLabel,
    )

    private fun createPendingViewHolder() = BankAccountViewHolder.StateLabelData(
        background = DrawableResources.pendingStateIcon,
        text = BankLinkStringIds.pendingStateLabel,
    )

    /**
     * Fixed order: space, title, space, optional body, space, account row, then the change-bank
     * and upgrade rows when their secondary actions are present. Nulls from the optional rows stay
     * in the list rather than being filtered out.
     */
    private fun buildAccountCells(
        account: ManageExternalBankAccount,
        changeBankListener: () -> Unit,
        upgradeBankListener: () -> Unit
    ) = listOf(
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        buildPrimaryActionItem(
            account.bankAccount,
            account.primaryAction,
            account.secondaryActions
        ).withDividerColor(),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        buildSecondaryActionItem(
            account.bankAccount,
            account.primaryAction,
            account.secondaryActions
        )?.withDividerColor(),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        createAccountViewModel(account),
        createChangeBankItem(
            account.secondaryActions.contains(ManageBankAccountSecondaryAction.CHANGE_BANK),
            changeBankListener
        ),
        createUpgradeItem(
            account.secondaryActions.contains(ManageBankAccountSecondaryAction.UPGRADE),
            upgradeBankListener
        )
    )

    /**
     * Body text under the title. For CONFIRM_MICROS it is the date label's bottomLabel, built from
     * the estimated arrival time; a missing account or time passes null to buildDateLabel.
     */
    private fun buildSecondaryActionItem(
        account: ManageExternalBankAccount.BankAccount?,
        action: ManageBankAccountPrimaryAction,
        actions: List<ManageBankAccountSecondaryAction>
    ): TextViewModel2? {
        if (action == ManageBankAccountPrimaryAction.CONFIRM_MICROS) {
            return TextViewModel2(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = confirmMicrosTextFactory.buildDateLabel(account?.estimatedMicroDepositArrivalTime?.toLocalDate()).bottomLabel
            )
        }
        // For any other action the body comes from a string id, centered like the title.
        val textRes = when (action) {
            ManageBankAccountPrimaryAction.MIGRATE_TO_PLAID_LINK -> BankLinkStringIds.reconnectBankBody
            ManageBankAccountPrimaryAction.RE_LINK -> BankLinkStringIds.reconnectBankBody
            ManageBankAccountPrimaryAction.CONFIRM_MICROS -> BankLinkStringIds.confirmMicrosBody
            ManageBankAccountPrimaryAction.NEW_LINK -> BankLinkStringIds.newLinkBody
            ManageBankAccountPrimaryAction.NONE, ManageBankAccountPrimaryAction.UNKNOWN -> secondaryActionStringRes(
                actions
            )
        }
        // secondaryActionStringRes returns 0 when UPGRADE is absent; that means no body row, and
        // getString is not called with it.
        return if (textRes != 0) {
            TextViewModel2(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = spanUtils.centerAlign(resources.getString(textRes))
            )
        } else {
            null
        }
    }

    /**
     * Title row, which unlike the body is never null. For CONFIRM_MICROS it shows todayLabel from
     * the same kind of buildDateLabel call the body uses.
     */
    private fun buildPrimaryActionItem(
        account: ManageExternalBankAccount.BankAccount?,
        action: ManageBankAccountPrimaryAction,
        actions: List<ManageBankAccountSecondaryAction>
    ): TextViewModel2 {
        if (action == ManageBankAccountPrimaryAction.CONFIRM_MICROS) {
            return TextViewModel2(
                layout = TextViewHolder.Layouts.TitleMedium,
                textStyle = TextViewHolder.TextStyle.BOLD,
                text = confirmMicrosTextFactory.buildDateLabel(account?.estimatedMicroDepositArrivalTime?.toLocalDate()).todayLabel,
            )
        }
        return when (action) {
            ManageBankAccountPrimaryAction.MIGRATE_TO_PLAID_LINK -> BankLinkStringIds.reconnectBankTitle
            ManageBankAccountPrimaryAction.RE_LINK -> BankLinkStringIds.reconnectBankTitle
            ManageBankAccountPrimaryAction.CONFIRM_MICROS -> BankLinkStringIds.confirmMicrosTitle
            ManageBankAccountPrimaryAction.NEW_LINK -> BankLinkStringIds.newLinkTitle
            // NONE or UNKNOWN: reconnect title when UPGRADE is offered, else the plain manage
            // title.
            ManageBankAccountPrimaryAction.NONE, ManageBankAccountPrimaryAction.UNKNOWN -> primaryActionStringRes(
                actions
            )
        }.let {
            TextViewModel2(
                layout = TextViewHolder.Layouts.TitleMedium,
                textStyle = TextViewHolder.TextStyle.BOLD,
                text = spanUtils.centerAlign(resources.getString(it))
            )
        }
    }

    /**
     * Connect-a-bank layout: wider spacing around a centered icon, then the new-link title and
     * body, each centered and given the divider color.
     */
    private fun buildNewLinkItems() = listOf(
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X),
        ImageViewModel(
            layout = ImageViewHolder.Layouts.CENTERED,
            mediaResource = IconResource.DrawableRes(DrawableResources.newLinkIcon),
        ),

        SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X),
        TextViewModel2(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = spanUtils.centerAlign(resources.getString(BankLinkStringIds.newLinkTitle)),
            textStyle = TextViewHolder.TextStyle.BOLD,
        ).withDividerColor(),

        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = spanUtils.centerAlign(resources.getString(BankLinkStringIds.newLinkBody)),
        ).withDividerColor()
    )

    /**
     * Title id for NONE and UNKNOWN; e.g. [CHANGE_BANK, UPGRADE] gives reconnectBankTitle, while
     * an empty list gives manageBankTitle.
     */
    private fun primaryActionStringRes(actions: List<ManageBankAccountSecondaryAction>) =
        if (actions.contains(ManageBankAccountSecondaryAction.UPGRADE)) {
            BankLinkStringIds.reconnectBankTitle
        } else {
            BankLinkStringIds.manageBankTitle
        }

    // 0 means there is no secondary text to show
    private fun secondaryActionStringRes(actions: List<ManageBankAccountSecondaryAction>) =
        if (actions.contains(ManageBankAccountSecondaryAction.UPGRADE)) {
            BankLinkStringIds.reconnectBankBody
        } else {
            0
        }

    /**
     * Returns null when CHANGE_BANK is not offered, so the row is absent from the list; the
     * listener is attached as given.
     */
    private fun createChangeBankItem(
        shouldShow: Boolean,
        changeBankListener: () -> Unit
    ): ListViewTwoViewModel? {
        return if (shouldShow) {
            ListViewTwoViewModel(
                header = resources.getString(BankLinkStringIds.changeBankTitle),
                clickListener = changeBankListener,
            )
        } else {
            null
        }
    }

    /**
     * Same pattern for UPGRADE, adding a subtitle; this row can appear together with the account
     * row's upgrade state label, since both check for UPGRADE.
     */
    private fun createUpgradeItem(
        shouldShow: Boolean,
        upgradeBankListener: () -> Unit
    ): ListViewTwoViewModel? {
        return if (shouldShow) {
            ListViewTwoViewModel(
                header = resources.getString(BankLinkStringIds.upgradeBankTitle),
                message = resources.getString(BankLinkStringIds.upgradeBankSubtitle),
                clickListener = upgradeBankListener,
            )
        } else {
            null
        }
    }

    companion object
}
