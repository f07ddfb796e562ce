/*
 * Renders each account as a tappable row with a square brand-colored avatar whose icon depends on
 * the account type, the title, the balance and, when money earned is present, a badge showing that
 * change. AccountsOverview loops over the list and gives every row the same two callbacks.
 * AccountCard builds the row, accountTypeIcon picks the icon, and SubtitleTextStyle with
 * balanceTextColor colors the badge by sign.
 */
package com.velvomex.features.mystash.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.getBabybold
import com.velvomex.android.assets.icons.square.getCurrencyDollarBold
import com.velvomex.android.assets.icons.square.getRetireTreeBold
import com.velvomex.android.assets.icons.square.smartrocketBold
import com.velvomex.android.assets.icons.square.getTrendupsoftbold
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.element.avatar.Avatar
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarContent
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarSize
import com.velvomex.android.sds.compose.components.element.avatar.utils.BackgroundVariant
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.ListItem
import com.velvomex.banjo.compose.AmountFormatter
import com.velvomex.banjo.types.compose.stylized
import com.velvomex.features.mystash.domain.model.Account2
import com.velvomex.features.mystash.domain.model.AccountType
import com.velvomex.internal.models.Money2
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
private fun AccountCard(
    account: Account2,
    onInvestAccountClick: (String, AccountType) -> Unit,
    onBankAccountClick: () -> Unit,
) {
    // When moneyEarned is null the badge slot gets null, so that row shows only the title and the
    // balance.
    LinkItem(
        listItem = ListItem.Avatar(
            avatar = {
                Avatar(
                    avatarContent = AvatarContent.IconContent(
                        icon = accountTypeIcon(account.type),
                        avatarSize = AvatarSize.Medium,
                        backgroundVariant = BackgroundVariant.Brand,
                    ),
                    avatarShape = AvatarShape.Square,
                )
            },
            topLeftText = rememberAnnotatedText(account.title),
            topRightText = AmountFormatter.floatText(account.balance.value),
            bottomLeftBadge = account.moneyEarned?.let { moneyEarned ->
                AmountFormatter.changeText(moneyEarned.value).stylized {
                    // The style is an object with a composable invoke rather than a ready
                    // TextStyle, so the theme typography and color are read during composition;
                    // for example, earnings of 3.5 take the positive color.
                    textStyle = SubtitleTextStyle(moneyEarned)
                }
            },
        ),
    ) {
        // The bank account has its own destination; all other accounts open by id and type.
        when (account.type) {
            AccountType.STASH_BANK -> onBankAccountClick()
            else -> {
                onInvestAccountClick(account.id, account.type)
            }
        }
    }
}

/**
 * Only values strictly above zero get the positive color: 0.01 counts as positive, while 0, any
 * negative value and NaN (whose comparison is false) get the default text color.
 */
@Composable
fun balanceTextColor(balance: Float): Color {
    return if (balance > 0f) {
        SdsTheme.getColors().textPositive
    } else {
        SdsTheme.getColors().textDefault
    }
}

/**
 * Implements the composable function type so it can serve as a style provider; each call copies
 * the theme subtitle style and replaces its color with the sign-based one for the earned amount.
 */
private class SubtitleTextStyle(private val moneyEarned: Money2) : @Composable () -> TextStyle {
    @Composable
    override fun invoke(): TextStyle =
        SdsTheme.getTypography().subtitle.copy(color = balanceTextColor(moneyEarned.value))
}

@Composable
fun AccountsOverview(
    accountsOverviewData: List<Account2>,
    onInvestAccountClick: (String, AccountType) -> Unit,
    onBankAccountClick: () -> Unit,
) {
    // Rows are emitted directly in list order without a lazy container, so every account is
    // composed at once; an empty list emits nothing.
    accountsOverviewData.forEach { account ->
        AccountCard(
            account = account,
            onInvestAccountClick = onInvestAccountClick,
            onBankAccountClick = onBankAccountClick,
        )
    }
}

/**
 * Both IRA types share the retirement tree icon, and any type not listed falls back to the same
 * trend-up icon as personal brokerage.
 */
@Suppress("CyclomaticComplexMethod")
private fun accountTypeIcon(type: AccountType): ImageVector =
    when (type) {
        AccountType.PERSONAL_BROKERAGE -> Assets.icons.getTrendupsoftbold()
        AccountType.ROTH_IRA -> Assets.icons.getRetireTreeBold
        AccountType.TRADITIONAL_IRA -> Assets.icons.getRetireTreeBold
        AccountType.ROBO_PERSONAL_BROKERAGE -> Assets.icons.smartrocketBold
        AccountType.CUSTODIAN -> Assets.icons.getBabybold()
        AccountType.STASH_BANK -> Assets.icons.getCurrencyDollarBold()
        else -> Assets.icons.getTrendupsoftbold()
    }
