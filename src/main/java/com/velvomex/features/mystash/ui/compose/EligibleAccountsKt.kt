/*
 * Renders a list of accounts the user may open. A header comes first, then one row per account
 * with a type icon, a title and a description beside a small outline button. Each row takes its
 * icon from accountTypeIcon and its button text from accountNameColor, and both depend only on
 * fields of the EligibleAccount. A button press goes through onAccountClicked, which sends the
 * account either to the incomplete-custodial callback with a parsed StashAccountId or to the
 * sign-up callback with its type. None of these functions hold state; what they do comes from the
 * data and callbacks passed in.
 */
package com.velvomex.features.mystash.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.velvomex.android.assets.AssetRefs
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.getBabybold
import com.velvomex.android.assets.icons.square.getBank
import com.velvomex.android.assets.icons.square.getRetireTreeBold
import com.velvomex.android.assets.icons.square.getTrendupsoftbold
import com.velvomex.android.assets.icons.square.smartrocketBold
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.element.avatar.Avatar
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarParams
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.list.informationitem.InformationItem
import com.velvomex.banjo.compose.ResourceRefs
import com.velvomex.banjo.compose.ResourceTextsOne
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.mystash.domain.model.EligibleAccount
import com.velvomex.features.mystash.domain.model.EligibleAccountType
import com.velvomex.router.domain.model.StashAccountId
import com.velvomex.tokenexpress.compose.SdsTheme
import java.util.UUID

/**
 * Displays a header followed by one row per eligible account.
 */
@Composable
internal fun EligibleAccountsList(
    eligibleAccountsData: List<EligibleAccount>,
    signUpClick: (EligibleAccountType) -> Unit,
    onIncompleteCustodialAccountClick: (StashAccountId) -> Unit = {}
) {
    // The header is always drawn. An empty list shows the header alone. heading() marks it as a
    // heading for accessibility services.
    Text(
        text = ResourceTextsOne.eligibleAccountsHeader,
        style = SdsTheme.typography.sectionHeader,
        color = SdsTheme.colors.headerText,
        modifier = Modifier.padding(
            horizontal = SdsTheme.spatial.layout.inset,
            vertical = SdsTheme.spatial.layout.gap
        ).semantics { heading() }
    )

    // Rows are emitted in list order, and every row shares the same two callbacks, so each press
    // is told apart only by the account its click lambda captures.
    eligibleAccountsData.forEach { eligibleAccount ->
        EligibleAccountItem(
            account = eligibleAccount,
            signUpClick = signUpClick,
            onIncompleteCustodialAccountClick = onIncompleteCustodialAccountClick
        )
    }
}

/**
 * The shown caller always passes the custodial callback; if that caller's own default empty lambda
 * is in effect, pressing an incomplete custodial account's button calls nothing.
 */
@Composable
private fun EligibleAccountItem(
    account: EligibleAccount,
    signUpClick: (EligibleAccountType) -> Unit,
    onIncompleteCustodialAccountClick: (StashAccountId) -> Unit = {},
) {
    Row(modifier = Modifier.padding(horizontal = SdsTheme.spatial.layout.inset),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SdsTheme.spatial.layout.gap)
    ) {
        // weight(1f) gives the text block whatever width the button leaves, so the button keeps
        // its own size at the end of the row.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            InformationItem(
                InformationItem.Avatar(
                    avatar = {
                        Avatar(
                            variant = AvatarParams.IconVariant(
                                icon = accountTypeIcon(account.type),
                                size = AvatarSize.Medium
                            ),
                            shape = AvatarShape.Square
                        )
                    },
                    topLeftText = rememberAnnotatedText(
                        account.title
                    ),
                    bottomLeftText = rememberAnnotatedText(
                        account.description
                    )
                )
            )
        }
        // The label depends only on userHasRequiredTier, while the press never checks the tier;
        // where the press goes is decided by onAccountClicked alone.
        Button(
            text = accountNameColor(hasRequiredTier = account.userHasRequiredTier),
            variant = ButtonVariant.Outline,
            size = ButtonSize.Small,
            onClick = {
                onAccountClicked(account, onIncompleteCustodialAccountClick, signUpClick)
            }
        )
    }
}

/**
 * Returns the button text based on whether the user has the required tier or not.
 */
@Composable
internal fun accountNameColor(
    hasRequiredTier: Boolean
) : RichTextContent {
    // true yields the required-tier text and false the missing-tier text; nothing else affects the
    // label.
    return if (hasRequiredTier) {
        ResourceRefs.requiredTierButtonText
    } else {
        ResourceRefs.missingTierButtonText
    }
}

/**
 * Handles onClick behavior for eligible accounts.
 * Incomplete Custodial accounts
 * ([EligibleAccountType.CUSTODIAL] + [EligibleAccount.isIncomplete] + non-empty [EligibleAccount.accountId])
 * are routed to [onIncompleteCustodialAccountClick]. All other accounts route to [signUpClick].
 */
internal fun onAccountClicked(
    account: EligibleAccount,
    onIncompleteCustodialAccountClick: (StashAccountId) -> Unit,
    signUpClick : (EligibleAccountType) -> Unit
) = if (account.type == EligibleAccountType.CUSTODIAL && account.isIncomplete && account.accountId.isNotEmpty()) {
    // Reached only when all three checks hold; for example a CUSTODIAL, incomplete account with an
    // empty accountId skips this branch and goes to sign-up. A non-empty accountId must be a UUID
    // string, since UUID.fromString throws IllegalArgumentException for anything else.
    onIncompleteCustodialAccountClick(StashAccountId(UUID.fromString(account.accountId)))
} else {
    // Every other case lands here, including incomplete non-custodial accounts and complete
    // custodial ones, and only the type is passed on.
    signUpClick(account.type)
}

/**
 * Returns the corresponding design-system icon based on the account type.
 */
internal fun accountTypeIcon(
    accountType: EligibleAccountType
): ImageVector {
    // The when has no else branch, so these five cases are every EligibleAccountType value, and
    // adding a value stops this compiling until it gets an icon.
    return when(accountType) {
        EligibleAccountType.STASH_BANK -> AssetRefs.icons.getBank()
        EligibleAccountType.PERSONAL_BROKERAGE -> AssetRefs.icons.getTrendupsoftbold()
        EligibleAccountType.CUSTODIAL -> AssetRefs.icons.getBabybold()
        EligibleAccountType.IRA -> AssetRefs.icons.getRetireTreeBold
        EligibleAccountType.ROBO_PERSONAL_BROKERAGE -> AssetRefs.icons.smartrocketBold
    }
}
