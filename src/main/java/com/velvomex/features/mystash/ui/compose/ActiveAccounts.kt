/*
 * Renders accounts as link items, one per account and in list order. Each item shows an icon
 * picked from the account type, plus the title, the earned amount, the share of the total and the
 * balance, which is coloured by its sign. A tap on a STASH_BANK account calls the bank callback
 * with no argument, and a tap on any other type calls the invest callback with that account.
 */
package com.velvomex.features.mystash.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velvomex.android.assets.AssetRefs
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.getBabybold
import com.velvomex.android.assets.icons.square.getBank
import com.velvomex.android.assets.icons.square.getRetireTreeBold
import com.velvomex.android.assets.icons.square.getTrendupsoftbold
import com.velvomex.android.assets.icons.square.smartrocketBold
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.element.avatar.Avatar
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarParams
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarSize
import com.velvomex.android.sds.compose.components.element.avatar.utils.BackgroundVariant
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItem as LinkItemVariant
import com.velvomex.banjo.compose.dollarAmountText
import com.velvomex.banjo.compose.gainLossDollarText
import com.velvomex.banjo.compose.gainLossPercentText
import com.velvomex.banjo.types.compose.TextContent
import com.velvomex.banjo.types.compose.stylized
import com.velvomex.features.mystash.domain.model.Account
import com.velvomex.features.mystash.domain.model.AccountType
import com.velvomex.tokenexpress.compose.AppTheme

@Composable
internal fun ActiveAccounts(
    accountsOverviewData: List<Account>,
    onInvestAccountClick: (investAccount: Account) -> Unit,
    onBankAccountClick: () -> Unit,
) {
    // An empty list emits no cells.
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
    onInvestAccountClick: (Account) -> Unit,
    onBankAccountClick: () -> Unit,
) {
    // The bottom-right slot receives null when the percentage string is exactly "NaN".
    LinkItem(
        variant = LinkItemVariant.Avatar(
            avatar = {
                Avatar(
                    variant = AvatarParams.IconVariant(
                        icon = account.type.getIcon(),
                        size = AvatarSize.Medium,
                        backgroundVariant = BackgroundVariant.Brand,
                    ),
                    shape = AvatarShape.Square
                )
            },
            topLeftString = rememberAnnotatedText(account.title),
            bottomLeftString = gainLossDollarText(account.moneyEarned?.value),
            bottomRightString = getPercentageValue(account.percentageOfTotalValue),
            topRightString = account.balance.let {
                // The balance value sets the amount text, and its style copies the body typography
                // with only the colour replaced through getGainOrLossColor.
                dollarAmountText(it.value).stylized {
                    textStyle { AppTheme.typography.body.copy(color = it.value.getGainOrLossColor()) }
                }
            }
        ),
        onClick = { account.getAccountClickAction(onBankAccountClick, onInvestAccountClick) }
    )
}

/**
 * Both IRA types share the retire-tree icon, and any type not listed falls back to the same icon
 * as PERSONAL_BROKERAGE.
 */
private fun AccountType.getIcon() = when (this) {
    AccountType.PERSONAL_BROKERAGE -> AssetRefs.icons.getTrendupsoftbold()
    AccountType.ROTH_IRA -> AssetRefs.icons.getRetireTreeBold
    AccountType.TRADITIONAL_IRA -> AssetRefs.icons.getRetireTreeBold
    AccountType.ROBO_PERSONAL_BROKERAGE -> AssetRefs.icons.smartrocketBold
    AccountType.CUSTODIAN -> AssetRefs.icons.getBabybold()
    AccountType.STASH_BANK -> AssetRefs.icons.getBank()
    else -> AssetRefs.icons.getTrendupsoftbold()
}

private fun Account.getAccountClickAction(
    onBankAccountClick: () -> Unit,
    onInvestAccountClick: (Account) -> Unit,
) {
    // Only STASH_BANK goes to the bank callback, and every other type, including ones added later,
    // goes to the invest callback.
    when (type) {
        AccountType.STASH_BANK -> onBankAccountClick()
        else -> onInvestAccountClick(this)
    }
}

@Composable
fun Float.getGainOrLossColor(): Color {
    // Zero counts as a gain, so 0f gives positive and -0.01f gives error. NaN fails the comparison
    // and also gives error.
    return if (this >= 0f) {
        AppTheme.colors.positive
    } else {
        AppTheme.colors.error
    }
}

@Composable
fun getPercentageValue(value: String): TextContent? {
    // Only the exact string "NaN" is skipped. For example, "12.5" becomes
    // gainLossPercentText(12.5f), while any other non-numeric string makes toFloat throw
    // NumberFormatException.
    return if (value != "NaN") {
        gainLossPercentText(value.toFloat())
    } else {
        null
    }
}
