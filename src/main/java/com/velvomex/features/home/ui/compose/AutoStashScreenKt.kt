/*
 * Builds the home screen's auto-stash card from a list of automations. AutoStashSection filters
 * the list, then shows either an empty-state card or a list card. Both cards send their
 * call-to-action to the same manage callback, passing HomeModule.AutoStashModule. Each list row
 * comes from accountRowModel, which picks an icon by account type and a caption by status. A row
 * whose account type maps to no icon is skipped. Tapping a row forwards that automation's account
 * id and account type to the row callback.
 */
package com.velvomex.features.home.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.BabyIcon
import com.velvomex.android.assets.icons.square.getBank
import com.velvomex.android.assets.icons.square.retireTree
import com.velvomex.android.assets.icons.square.smartrocket
import com.velvomex.android.assets.icons.square.trendUp
import com.velvomex.android.assets.illustrations.Illustration
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.button.buttonlink.buttonLink
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.illustration.showIllustration
import com.velvomex.android.sds.compose.components.element.avatar.Avatar
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarContent
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.android.sds.compose.components.element.avatar.utils.BackgroundVariant
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItem as LinkItemVariant
import com.velvomex.android.sds.compose.components.list.utils.ListContentPaddingType
import com.velvomex.banjo.compose.AutoStashActionStrings
import com.velvomex.banjo.compose.AutoStashDescriptionStrings
import com.velvomex.banjo.compose.AutoStashListStrings
import com.velvomex.banjo.compose.AutoStashStrings
import com.velvomex.banjo.types.compose.RichTextContent as BanjoText
import com.velvomex.features.home.domain.model.AccountIdModel
import com.velvomex.features.home.domain.model.AccountType
import com.velvomex.features.home.domain.model.AutoStashRowItem
import com.velvomex.features.home.domain.model.AutomationFrequency
import com.velvomex.features.home.domain.model.AutomationStatus
import com.velvomex.features.home.domain.model.AutomationsData
import com.velvomex.features.home.ui.mvvm.model.HomeModule
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.utils.formatCurrency as formatCurrencyWithDigits
import com.velvomex.utils.toMoney

@Composable
fun AutoStashSection(
    automations: List<AutomationsData>,
    onManageAutoStashClick: (HomeModule.AutoStashModule) -> Unit,
    onAutoStashAccountClick: ((accountId: AccountIdModel, accountType: AccountType) -> Unit)? = null
) {
    // An automation is dropped only when both of these hold: its account type is unspecified, and
    // AutomationStatus.isRunning is false for its status. For example, an unspecified account that
    // is running stays, and so does a paused personal brokerage. A running unspecified automation
    // keeps the section out of the empty state, but accountRowModel gives it no icon, so the list
    // draws no row for it.
    val visibleAutomations = automations.filter {
        !(it.accountType == AccountType.ACCOUNT_TYPE_UNSPECIFIED &&
                !AutomationStatus.isRunning(it.status))
    }

    // An empty input list also reaches this branch, as does a list where every item was filtered
    // out.
    if (visibleAutomations.isEmpty()) {
        AutoStashEmptyState(onAutoStashClick = onManageAutoStashClick)
    } else {
        // When onAutoStashAccountClick is null, tapping an account row does nothing.
        AutoStashAccountList(
            automations = visibleAutomations,
            onManageAutoStashClick = onManageAutoStashClick,
            onAutoStashAccountClick = onAutoStashAccountClick ?: { _, _ -> }
        )
    }
}

@Composable
fun AutoStashAccountList(
    automations: List<AutomationsData>,
    onManageAutoStashClick: (HomeModule.AutoStashModule) -> Unit,
    onAutoStashAccountClick: (accountId: AccountIdModel, accountType: AccountType) -> Unit
) {
    // The background is drawn in the medium corner shape, and the clip after it keeps the
    // children's drawing inside the same rounded shape. The top and bottom padding and the medium
    // spacing apply to the header, every row and the footer alike.
    Column(
        modifier = Modifier
            .background(SdsTheme.colors.surface, CornerRadius.medium)
            .clip(CornerRadius.medium)
            .padding(top = SdsTheme.dimensions.spacing.medium, bottom = SdsTheme.dimensions.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(SdsTheme.dimensions.spacing.medium)
    ) {
        // Section header
        renderText(
            text = AutoStashListStrings.title,
            textStyle = SdsTheme.typography.title,
            color = SdsTheme.colors.text,
            modifier = Modifier.padding(start = SdsTheme.dimensions.spacing.medium),
        )
        // Rows keep the order of the filtered input list. accountRowModel runs for every
        // automation on each composition, including automations whose row is then skipped.
        automations.forEach { automation ->
            val accountData = accountRowModel(automation)
            // Rows without an icon are not shown
            if (accountData.icon != null) {
                // The click lambda captures the automation itself rather than the row model, so
                // the callback gets the raw account id and account type.
                LinkItem(
                    variant = LinkItemVariant.AvatarCaret(
                        avatar = {
                            Avatar(
                                AvatarContent.IconContent(
                                    icon = accountData.icon,
                                    variant = BackgroundVariant.Brand,
                                ),
                                shape = AvatarShape.Square,
                            )
                        },
                        title = BanjoText.TextContent2(accountData.title),
                        caption = BanjoText.TextContent2(accountData.amountAndFrequency),
                    ),
                    paddingType = ListContentPaddingType.Small,
                    onClick = {
                        onAutoStashAccountClick(
                            automation.accountId,
                            automation.accountType
                        )
                    },
                )
            }
        }
        // Footer link
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The footer reuses the empty state's action label and sends the same module value, so
            // both cards lead to one destination.
            buttonLink(
                label = AutoStashActionStrings.actionLabel,
                onClick = { onManageAutoStashClick(HomeModule.AutoStashModule) }
            )
        }
    }
}

@Composable
fun AutoStashEmptyState(
    onAutoStashClick: (HomeModule.AutoStashModule) -> Unit
) {
    // Unlike the list card, this card fills the width and has only bottom padding. The
    // illustration therefore sits flush with the top edge, while the inner column adds the
    // horizontal padding for the text and the button.
    Column(
        modifier = Modifier
            .background(SdsTheme.colors.surface, CornerRadius.medium)
            .clip(CornerRadius.medium)
            .fillMaxWidth()
            .padding(bottom = SdsTheme.dimensions.spacing.medium),
    ) {
        showIllustration(
            asset = Illustration.BleedIllustration.DollarCostAveragingIllustration,
            size = SizeType.SIZE_4XL
        )
        Column(
            modifier = Modifier.padding(horizontal = SdsTheme.dimensions.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.dimensions.spacing.medium)
        ) {
            renderText(
                text = AutoStashStrings.emptyTitle,
                textStyle = SdsTheme.typography.title,
                color = SdsTheme.colors.text
            )
            renderText(
                text = AutoStashDescriptionStrings.emptyDescription,
                textStyle = SdsTheme.typography.body,
                color = SdsTheme.colors.text
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Button(
                    text = AutoStashActionStrings.actionLabel,
                    variant = ButtonVariant.InverseSecondary,
                    size = ButtonSize.Small,
                    onClick = { onAutoStashClick(HomeModule.AutoStashModule) }
                )
            }
        }
    }
}

/**
 * Turns one automation into the values a row shows: an icon chosen by account type, the title
 * passed through unchanged, and a caption chosen by status.
 */
@Composable
fun accountRowModel(data: AutomationsData): AutoStashRowItem {
    // Roth and traditional IRAs share one icon. Any type not listed here, including the
    // unspecified type, gives a null icon, and AutoStashAccountList then drops that row.
    val icon = when (data.accountType) {
        AccountType.ACCOUNT_TYPE_PERSONAL_BROKERAGE -> Assets.icons.trendUp
        AccountType.ACCOUNT_TYPE_ROBO_PERSONAL_BROKERAGE -> Assets.icons.smartrocket
        AccountType.ACCOUNT_TYPE_ROTH_IRA, AccountType.ACCOUNT_TYPE_TRADITIONAL_IRA -> Assets.icons.retireTree
        AccountType.ACCOUNT_TYPE_CUSTODIAN -> Assets.icons.BabyIcon
        AccountType.ACCOUNT_TYPE_BANK_DDA -> Assets.icons.getBank()
        else -> null
    }
    // Active automations show amount and frequency, all others a status label

    val amountAndFrequency = if (data.status == AutomationStatus.AUTOMATION_STATUS_ACTIVE) {
        // The frequency is turned into its display label before the caption is built.
        val status = AutomationFrequency.toLabel(data.frequency)
        // The caption is the formatted currency amount, one space, and then the frequency label.
        data.amount.toMoney().formatCurrencyWithDigits() + " " + status
    } else {
        // Only a status exactly equal to AUTOMATION_STATUS_ACTIVE shows an amount. Every other
        // status gets this shared label, even one that passed isRunning in AutoStashSection.
        AutoStashStrings.inactiveStatus.value.text
    }

    return AutoStashRowItem(
        icon = icon,
        title = data.title,
        amountAndFrequency = amountAndFrequency
    )
}
