package com.velvomex.features.mystash.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velvomex.android.assets.AssetRefs
import com.velvomex.android.assets.icons.IconLookup
import com.velvomex.android.assets.icons.square.SquareBank
import com.velvomex.android.assets.icons.square.SquareBrokerage
import com.velvomex.android.assets.icons.square.SquareCustodian
import com.velvomex.android.assets.icons.square.SquareIra
import com.velvomex.android.assets.icons.square.SquareRoboBrokerage
import com.velvomex.android.sds.compose.components.content.base.rememberText
import com.velvomex.android.sds.compose.components.element.avatar.Avatar
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarParams
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.android.sds.compose.components.element.avatar.utils.BackgroundVariant
import com.velvomex.android.sds.compose.components.element.primitives.iconavatar.utils.IconVariant
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItemVariant
import com.velvomex.banjo.compose.DateFormatters
import com.velvomex.banjo.types.compose.TextContent
import com.velvomex.banjo.types.compose.stylized
import com.velvomex.features.mystash.domain.model.Account
import com.velvomex.features.mystash.domain.model.AccountType
import com.velvomex.features.mystash.domain.model.InvestAccount
import com.velvomex.tokenexpress.compose.AppTheme

@Composable
fun ActiveAccounts(
    accountsOverviewData: List<Account>,
    onInvestAccountClick: (investAccount: InvestAccount) -> Unit,
    onBankAccountClick: () -> Unit,
) {
    // One cell per account, in list order; an empty list draws nothing.
    accountsOverviewData.forEach { account ->
        ActiveAccountCell(
            account = account,
            onInvestAccountClick = onInvestAccountClick,
            onBankAccountClick = onBankAccountClick
        )
    }
}

@Composable
private fun ActiveAccountCell(
    account: Account,
    onInvestAccountClick: (InvestAccount) -> Unit,
    onBankAccountClick: () -> Unit,
) {
    LinkItem(
        variant = LinkItemVariant.Avatar(
            avatar = {
                Avatar(
                    avatarParams = AvatarParams.IconVariant(
                        icon = account.type.getIcon(),
                        size = IconVariant.Size.Medium,
                        background = BackgroundVariant.Brand,
                    ),
                    shape = AvatarShape.Square
                )
            },
            title = account.name.rememberText(),
            contentTextHighEmphasis = DateFormatters.growthRateText(account.growth.value),
            contentTextMidEmphasis = getPercentageValue(account.percentageValue),
            contentTextLowEmphasis = account.balance?.let {
                // Runs only when a balance exists; otherwise the low-emphasis text is null. The
                // amount's sign picks the text color.
                DateFormatters.moneyText(it.amount).stylized {
                    textStyle { AppTheme.typography.body.copy(color = it.amount.getGainOrLossColor()) }
                }
            }
        ),
        onClick = { account.getAccountClickAction(onBankAccountClick, onInvestAccountClick) }
    )
}

/**
 * Both IRA types share one icon; any type not listed falls back to the brokerage icon.
 */
private fun AccountType.getIcon() = when (this) {
    AccountType.PERSONAL_BROKERAGE -> AssetRefs.IconLookup.SquareBrokerage
    AccountType.ROTH_IRA -> AssetRefs.IconLookup.SquareIra
    AccountType.TRADITIONAL_IRA -> AssetRefs.IconLookup.SquareIra
    AccountType.ROBO_PERSONAL_BROKERAGE -> AssetRefs.IconLookup.SquareRoboBrokerage
    AccountType.CUSTODIAN -> AssetRefs.IconLookup.SquareCustodian
    AccountType.STASH_BANK -> AssetRefs.IconLookup.SquareBank
    else -> AssetRefs.IconLookup.SquareBrokerage
}

private fun Account.getAccountClickAction(
    onBankAccountClick: () -> Unit,
    onInvestAccountClick: (InvestAccount) -> Unit,
) {
    // Only STASH_BANK opens the bank flow; every other type, including unlisted ones, is passed on
    // as an invest account.
    when (type) {
        AccountType.STASH_BANK -> onBankAccountClick()
        else -> onInvestAccountClick(investAccount)
    }
}

@Composable
fun Float.getGainOrLossColor(): Color {
    // Zero counts as a gain; NaN fails the comparison and gets the negative color.
    return if (this >= 0f) {
        AppTheme.colors.positive
    } else {
        AppTheme.colors.negative
    }
}

@Composable
fun getPercentageValue(value: String): TextContent? {
    // Only the exact string "NaN" yields null; any other non-numeric text makes toFloat throw
    // NumberFormatException.
    return if (value != "NaN") {
        DateFormatters.percentValue(value.toFloat())
    } else {
        null
    }
}
