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
import com.velvomex.android.assets.icons.SquareIcons
import com.velvomex.android.assets.icons.square.BabyIcon
import com.velvomex.android.assets.icons.square.BankSquareIcon
import com.velvomex.android.assets.icons.square.RetireTree
import com.velvomex.android.assets.icons.square.Smartroket
import com.velvomex.android.assets.icons.square.TrendUp
import com.velvomex.android.assets.illustrations.Illustration
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.button.buttonlink.ButtonLink
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.BaseText
import com.velvomex.android.sds.compose.components.content.illustration.IllustrationContent
import com.velvomex.android.sds.compose.components.element.avatar.Avatar
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarContent
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.android.sds.compose.components.element.avatar.utils.BackgroundVariant
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItemType
import com.velvomex.android.sds.compose.components.list.utils.ListContentPaddingType
import com.velvomex.banjo.compose.AutoStashActionStrings
import com.velvomex.banjo.compose.AutoStashDescriptionStrings
import com.velvomex.banjo.compose.AutoStashListStrings
import com.velvomex.banjo.compose.AutoStashStrings
import com.velvomex.banjo.types.compose.RichTextContent as BanjoText
import com.velvomex.features.home.domain.model.AccountType
import com.velvomex.features.home.domain.model.AutoStashRowItem
import com.velvomex.features.home.domain.model.AutomationFrequency
import com.velvomex.features.home.domain.model.AutomationStatus
import com.velvomex.features.home.domain.model.AutomationsData2
import com.velvomex.features.home.ui.mvvm.model.HomeModule
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.utils.formatCurrency as formatCurrencyWithDigits
import com.velvomex.utils.toMoney

@Composable
fun AutoStashSection(
    automations: List<AutomationsData2>,
    onManageAutoStashClick: (HomeModule.AutoStashModule) -> Unit,
    onAutoStashAccountClick: ((accountId: String, accountType: AccountType) -> Unit)? = null
) {
    // Hides only automations that are both of unspecified account type and inactive. An
    // unspecified but active automation passes this filter, but it is still skipped below because
    // it gets no icon.
    val visibleAutomations = automations.filter {
        !(it.accountType == AccountType.ACCOUNT_TYPE_UNSPECIFIED &&
                AutomationStatus.isInactive(it.status))
    }

    // An empty input list also lands here, as does a list where every entry is filtered out.
    if (visibleAutomations.isEmpty()) {
        AutoStashEmptyState(onAutoStashClick = onManageAutoStashClick)
    } else {
        // Callers must pass onAutoStashAccountClick whenever any automation survives the filter,
        // because the `!!` throws when it is null.
        AutoStashAccountList(
            automations = visibleAutomations,
            onManageAutoStashClick = onManageAutoStashClick,
            onAutoStashAccountClick = onAutoStashAccountClick!!
        )
    }
}

@Composable
fun AutoStashAccountList(
    automations: List<AutomationsData2>,
    onManageAutoStashClick: (HomeModule.AutoStashModule) -> Unit,
    onAutoStashAccountClick: (accountId: String, accountType: AccountType) -> Unit
) {
    // The background gets the same corner shape as the clip, so the rounded surface and the
    // clipped content line up. Padding comes after both, so it insets the content while the
    // surface still covers the padded area.
    Column(
        modifier = Modifier
            .background(SdsTheme.colors.surface, CornerRadius.medium)
            .clip(CornerRadius.medium)
            .padding(top = SdsTheme.dimensions.spacing.md, bottom = SdsTheme.dimensions.spacing.md),
        verticalArrangement = Arrangement.spacedBy(SdsTheme.dimensions.spacing.md)
    ) {
        // Section header
        BaseText(
            text = AutoStashListStrings.title,
            variant = SdsTheme.typography.title,
            color = SdsTheme.colors.text,
            modifier = Modifier.padding(start = SdsTheme.dimensions.spacing.md),
        )
        // The header and the footer link are always drawn. If no automation maps to an icon, the
        // card shows only those two, with no rows between them.
        automations.forEach { automation ->
            val accountData = accountRowModel(automation)
            // Rows without an icon are not shown
            if (accountData.icon != null) {
                LinkItem(
                    leading = LinkItemType.AvatarCaret(
                        avatar = {
                            Avatar(
                                AvatarContent.Icon(
                                    icon = accountData.icon,
                                    backgroundVariant = BackgroundVariant.Brand,
                                ),
                                shape = AvatarShape.Square,
                            )
                        },
                        title = BanjoText.Plain(accountData.title),
                        caption = BanjoText.Plain(accountData.amountAndFrequency),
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
            // This link and the empty-state button use the same label and send the same
            // HomeModule.AutoStashModule, so both states lead to the same destination.
            ButtonLink(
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
    // Unlike the list card, this card fills the full width and has only bottom padding. This lets
    // the illustration run to the top and side edges.
    Column(
        modifier = Modifier
            .background(SdsTheme.colors.surface, CornerRadius.medium)
            .clip(CornerRadius.medium)
            .fillMaxWidth()
            .padding(bottom = SdsTheme.dimensions.spacing.md),
    ) {
        IllustrationContent(
            illustration = Illustration.BleedIllustration.DollarCostAveragingIllustration,
            sizeType = SizeType.SIZE_4XL
        )
        Column(
            modifier = Modifier.padding(horizontal = SdsTheme.dimensions.spacing.md),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.dimensions.spacing.md)
        ) {
            BaseText(
                text = AutoStashStrings.emptyTitle,
                variant = SdsTheme.typography.title,
                color = SdsTheme.colors.text
            )
            BaseText(
                text = AutoStashDescriptionStrings.emptyDescription,
                variant = SdsTheme.typography.body,
                color = SdsTheme.colors.text
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Button(
                    label = AutoStashActionStrings.actionLabel,
                    variant = ButtonVariant.InverseSecondary,
                    size = ButtonSize.Small,
                    onClick = { onAutoStashClick(HomeModule.AutoStashModule) }
                )
            }
        }
    }
}

@Composable
fun accountRowModel(data: AutomationsData2): AutoStashRowItem {
    // Any type not listed here, including ACCOUNT_TYPE_UNSPECIFIED, maps to null, which hides its
    // row in AutoStashAccountList. Both IRA types share one icon.
    val icon = when (data.accountType) {
        AccountType.ACCOUNT_TYPE_PERSONAL_BROKERAGE -> Assets.SquareIcons.TrendUp
        AccountType.ACCOUNT_TYPE_ROBO_PERSONAL_BROKERAGE -> Assets.SquareIcons.Smartroket
        AccountType.ACCOUNT_TYPE_ROTH_IRA, AccountType.ACCOUNT_TYPE_TRADITIONAL_IRA -> Assets.SquareIcons.RetireTree
        AccountType.ACCOUNT_TYPE_CUSTODIAN -> Assets.SquareIcons.BabyIcon
        AccountType.ACCOUNT_TYPE_BANK_DDA -> Assets.SquareIcons.BankSquareIcon
        else -> null
    }
    // Active automations show amount and frequency, all others a status label

    val amountAndFrequency = if (data.status == AutomationStatus.AUTOMATION_STATUS_ACTIVE) {
        val status = AutomationFrequency.label(data.frequency)
        // The caption is the formatted amount, a single space, then the frequency label.
        data.amount.toMoney().formatCurrencyWithDigits() + " " + status
    } else {
        // Every status other than AUTOMATION_STATUS_ACTIVE shares this one label, so the row does
        // not say which inactive state it is in.
        AutoStashStrings.inactiveStatus.value.text
    }

    return AutoStashRowItem(
        icon = icon,
        title = data.title,
        amountAndFrequency = amountAndFrequency
    )
}
