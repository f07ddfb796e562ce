package com.velvomex.features.checking.home.ui.compose

import androidx.compose.runtime.Composable
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.square.GiftBold
import com.velvomex.android.assets.icons.square.TrophyBold
import com.velvomex.android.assets.icons.square.circlesThreePlusBold
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.sds.compose.components.element.avatar.Avatar
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarContent
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.features.checking.shared.domain.model.SubscriptionTier

/**
 * The composable lambdas of the tier section: the Basic tier's content and the three row avatars,
 * each an icon in a circle.
 */
object HomeComposables {
    val basicTierContent: @Composable () -> Unit = { renderTier(SubscriptionTier.Basic) }

    val avatarIconA: @Composable () -> Unit = {
        Avatar(AvatarContent.IconContent(Assets.toIcon().TrophyBold), AvatarShape.Circle)
    }

    val avatarIconB: @Composable () -> Unit = {
        Avatar(AvatarContent.IconContent(Assets.toIcon().circlesThreePlusBold), AvatarShape.Circle)
    }

    val avatarIconC: @Composable () -> Unit = {
        Avatar(AvatarContent.IconContent(Assets.toIcon().GiftBold), AvatarShape.Circle)
    }
}

/* The row avatars SubscriptionTierContent shows, in row order. */
internal val firstItemAvatar get() = HomeComposables.avatarIconA
internal val secondItemAvatar get() = HomeComposables.avatarIconB
internal val thirdItemAvatar get() = HomeComposables.avatarIconC
