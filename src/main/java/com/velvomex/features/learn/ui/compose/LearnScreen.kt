/*
 * Renders the Learn screen from a view model's state and turns one-shot events in that state into
 * calls to navigation callbacks supplied by the caller. LearnScreen collects the state, fires
 * those callbacks, then builds a Scaffold whose toolbar depends on the state's navigation icon
 * style: a home toolbar with the user's avatar, or a child toolbar with a back arrow. In both
 * toolbars, referral and search clicks go to the view model rather than straight to the callbacks.
 * The callbacks run only when the matching event appears in the state, and item clicks in the
 * content take the same path.
 */
package com.velvomex.features.learn.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.assets.AssetRefs
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.back
import com.velvomex.android.assets.icons.square.referral
import com.velvomex.android.assets.icons.square.search
import com.velvomex.android.assets.images.ImageSource
import com.velvomex.android.sds.compose.components.button.base.model.ButtonIconModel
import com.velvomex.android.sds.compose.components.button.buttonavatar.ButtonAvatar
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.button.standard.Button as ButtonStandard
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.base.asText
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarParams
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.android.sds.compose.components.navigation.toolbar.ToolbarHome
import com.velvomex.banjo.compose.NavigationStrings
import com.velvomex.banjo.compose.ReferralStrings
import com.velvomex.banjo.compose.SearchStrings
import com.velvomex.features.learn.R
import com.velvomex.features.learn.ui.compose.utils.ToolbarDimens
import com.velvomex.features.learn.ui.mvvm.model.LearnModel
import com.velvomex.features.learn.ui.mvvm.viewmodel.LearnViewModel
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.LocalAvatar
import com.velvomex.ui.compose.legacy.LocalExclamation
import com.velvomex.ui.compose.legacy.Scaffold

@Composable
fun LearnScreen(
    viewModel: LearnViewModel = viewModel(),
    onShowEducationPost: (LearnModel.EducationPost) -> Unit = {},
    onNavigateToReferral: () -> Unit = {},
    onNavigateToSearch: () -> Unit = {},
    onNavigateBack: () -> Unit = {}
) {
    // The state is collected with lifecycle awareness, so collection pauses while the screen is
    // below the started state, and each new model recomposes the screen.
    val learnModel by viewModel.state.collectAsStateWithLifecycle()

    // The with scope lets the event, toolbar and content fields of the model be read without
    // qualification below.
    with(learnModel) {
        // Inside this lambda, this is the EducationPost receiver handed over by LaunchOnEvent, not
        // the LearnModel from with, because the callback takes an EducationPost.
        LaunchOnEvent(showEducationPost) { onShowEducationPost(this) }
        LaunchOnEvent(navigateToReferral) { onNavigateToReferral() }
        LaunchOnEvent(navigateToSearch) { onNavigateToSearch() }
        LaunchOnEvent(navigateBack) { onNavigateBack() }

        Scaffold(
            {
                // Any style other than those listed renders an empty toolbar slot through the else
                // branch.
                when (toolbarNavigationIconStyle) {
                    ToolbarNavigationIconStyle.AVATAR -> LearnToolbarAvatar(
                        onReferralClick = { viewModel.onReferralClicked() },
                        onSearchClick = { viewModel.onSearchClicked() },
                    )

                    // BACK and CLOSE share the same toolbar with a back icon. Its back button
                    // calls onNavigateBack directly, bypassing the view model and the navigateBack
                    // event.
                    ToolbarNavigationIconStyle.BACK, ToolbarNavigationIconStyle.CLOSE -> LearnToolbarChild(
                        onNavigateBack = onNavigateBack,
                        onReferralClick = { viewModel.onReferralClicked() },
                        onSearchClick = { viewModel.onSearchClicked() },
                    )

                    else -> { }
                }
            },
            tabs,
            uiState,
        ) {
            // Item clicks are reported to the view model instead of calling onShowEducationPost
            // directly.
            LearnContent(
                educationList,
                educationSections,
                { viewModel.onEducationItemClick(it) },
            )
        }
    }
}

/**
 * Lays out a back button, a centred title, a referral button and a search button in one row.
 */
@Composable
fun LearnToolbarChild(
    onNavigateBack: () -> Unit = {},
    onReferralClick: () -> Unit = {},
    onSearchClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .background(AppTheme.colors.background)
            .padding(
                start = AppTheme.spacing.toolbar.paddingStart,
                top = AppTheme.spacing.toolbar.padding,
                end = AppTheme.spacing.toolbar.padding,
                bottom = AppTheme.spacing.toolbar.padding,
            )
            .heightIn(min = ToolbarDimens.minHeight),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.toolbar.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ButtonIcon(
            icon = AssetRefs.icons.back,
            contentDescription = NavigationStrings.backContentDescription,
            variant = ButtonIconVariant.Tertiary,
            onClick = onNavigateBack,
        )

        // The weight makes this box take all the width left after the three buttons. The title is
        // therefore centred within that leftover space, not across the whole row.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.learn_toolbar_title).asText(),
                style = AppTheme.typography.title,
                color = AppTheme.colors.text,
                maxLines = 1
            )
        }
        ButtonStandard(
            text = ReferralStrings.referralButtonLabel,
            variant = ButtonVariant.Outline,
            size = ButtonSize.Small,
            icon = ButtonIconModel(AssetRefs.icons.referral),
            onClick = onReferralClick,
        )

        ButtonIcon(
            icon = AssetRefs.icons.search,
            contentDescription = SearchStrings.searchContentDescription,
            variant = ButtonIconVariant.Tertiary,
            onClick = onSearchClick
        )
    }
}

/**
 * Reads avatar and exclamation data from composition locals instead of taking them as parameters,
 * and fills the three slots of ToolbarHome in positional order.
 */
@Composable
private fun LearnToolbarAvatar(
    onReferralClick: () -> Unit = {},
    onSearchClick: () -> Unit = {},
) {
    val avatarData = LocalAvatar.current
    val exclamation = LocalExclamation.current
    ToolbarHome(
        {
            // When no avatar is provided, this slot stays empty.
            avatarData?.let { data ->
                ButtonAvatar(
                    avatar = data.imageUrl?.takeIf { it.isNotBlank() }
                        ?.let { url -> AvatarParams.ImageVariant(ImageSource.ImageResource(url)) }
                        ?: AvatarParams.TextVariant(data.initials.asText()),
                    shape = AvatarShape.Circle,
                    exclamation = if (exclamation?.isVisible == true) {
                        { ExclamationIcon() }
                    } else {
                        // The badge is shown only when an exclamation is provided and isVisible is
                        // true. A null exclamation or false passes null here.
                        null
                    },
                    onClick = { data.onClick() },
                )
            }
        },
        {
            ButtonStandard(
                text = ReferralStrings.referralButtonLabel,
                variant = ButtonVariant.Outline,
                size = ButtonSize.Small,
                icon = ButtonIconModel(AssetRefs.icons.referral),
                onClick = onReferralClick,
            )
        },
        {
            ButtonIcon(
                icon = AssetRefs.icons.search,
                contentDescription = SearchStrings.searchContentDescription,
                variant = ButtonIconVariant.Tertiary,
                onClick = onSearchClick,
            )
        },
    )
}
