/*
 * Renders a section of accounts the user can sign up for: a styled header, then one row per
 * EligibleAccountItem. EligibleAccounts only sets out the header and loops. ValuePropCell builds
 * each row from the item's title, subtitle, account type and showAlternate flag. A tap on a row's
 * button sends just that item's account type back to the caller through signUpClick. The two
 * helpers at the end map the flag to a label and the type to a square icon.
 */
package com.velvomex.features.mystash.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.velvomex.android.assets.AssetRefs
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.custodial
import com.velvomex.android.assets.icons.square.ira
import com.velvomex.android.assets.icons.square.roboPersonalBrokerage
import com.velvomex.android.sds.compose.components.button.standard.Button as ButtonStandard
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.base.asTextContent
import com.velvomex.android.sds.compose.components.element.avatar.Avatar
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarParams
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.android.sds.compose.components.element.primitives.iconavatar.utils.IconVariant.Size
import com.velvomex.android.sds.compose.components.list.informationitem.InformationItem
import com.velvomex.android.sds.compose.components.list.informationitem.InformationItem as InformationItemVariant
import com.velvomex.banjo.compose.BanjoTheme
import com.velvomex.banjo.compose.BillingHeaderStyles
import com.velvomex.banjo.types.compose.TextContent2
import com.velvomex.features.mystash.domain.model.EligibleAccountItem
import com.velvomex.features.mystash.domain.model.EligibleAccountType
import com.velvomex.tokenexpress.compose.AppTheme

/**
 * The header and cells are emitted with no container of their own, so the caller's enclosing
 * layout decides how they stack and scroll.
 */
@Composable
fun EligibleAccounts(
    eligibleAccountsData: List<EligibleAccountItem>,
    signUpClick: (EligibleAccountType) -> Unit
) {

    val title = BillingHeaderStyles.title
    Text(
        textContent = title,
        modifier = Modifier.padding(
            horizontal = AppTheme.spacing.scale.medium,
            vertical = AppTheme.spacing.scale.small,
        ),
        style = AppTheme.typography.headline,
        color = AppTheme.colors.onSurface,
    )

    // Rows appear in list order; an empty list leaves only the header showing.
    eligibleAccountsData.forEach { account ->
        ValuePropCell(account = account, signUpClick = signUpClick)
    }
}

@Composable
private fun ValuePropCell(
    account: EligibleAccountItem,
    signUpClick: (EligibleAccountType) -> Unit
) {
    // Only horizontal padding is applied here, so rows sit flush vertically and any gap between
    // them comes from the InformationItem's own height.
    Row(
        modifier = Modifier
            .padding(
                horizontal = AppTheme.spacing.scale.medium,
            ),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.scale.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Row measures the unweighted button first, and weight(1f) then gives this box all
        // remaining width, so long titles take the squeeze and the button keeps its size.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterStart
        ) {
            // The avatar icon depends only on accountType, so every item of the same type shows
            // the same icon.
            InformationItem(
                params = InformationItemVariant.AvatarVariant(
                    avatar = {
                        Avatar(
                            avatarParams = AvatarParams.IconVariant(
                                icon = getAccountIcon(
                                    accountType = account.accountType
                                ),
                                size = Size.Medium
                            ),
                            shape = AvatarShape.Square,
                        )
                    },
                    title = account.title.asTextContent(),
                    description = account.subtitle.asTextContent(),
                ),
            )
        }

        // Keying remember on signUpClick and account keeps one click lambda across recompositions;
        // a new lambda is built only when either key changes.
        ButtonStandard(
            label = getButtonLabel(account.showAlternate),
            variant = ButtonVariant.Outline,
            size = ButtonSize.Small,
            onClick = remember(signUpClick, account) { { signUpClick(account.accountType) } },
        )
    }
}

/**
 * When showAlternate is true the button shows BanjoTheme.alternate, and when it is false it shows
 * BanjoTheme.primary.
 */
@Composable
fun getButtonLabel(showAlternate: Boolean): TextContent2 {
    return if (showAlternate) BanjoTheme.alternate else BanjoTheme.primary
}

fun getAccountIcon(accountType: EligibleAccountType): ImageVector {
    // This when has no else branch, so as an expression it must cover every EligibleAccountType,
    // and a new type will not compile until it is given an icon here.
    return when (accountType) {
        EligibleAccountType.CUSTODIAL -> AssetRefs.icons.custodial
        EligibleAccountType.IRA -> AssetRefs.icons.ira
        EligibleAccountType.ROBO_PERSONAL_BROKERAGE -> AssetRefs.icons.roboPersonalBrokerage
    }
}
