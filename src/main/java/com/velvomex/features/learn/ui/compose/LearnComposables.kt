/*
 * Builds the Learn screen's top bar and wires it to a LearnViewModel. LearnScreen collects the
 * view model's UI state, turns its event fields into calls to the caller's navigation callbacks
 * through LaunchOnEvent, and chooses one of two top bars by the state's toolbar style. Top-bar and
 * post clicks go to view model methods rather than straight to navigation. The avatar toolbar
 * reads its avatar model and style from composition locals, so those must be provided above this
 * screen for the avatar to appear.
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.caretLeftBold
import com.velvomex.android.assets.icons.square.coins
import com.velvomex.android.assets.icons.square.MagnifyingGlass
import com.velvomex.android.assets.images.Image
import com.velvomex.android.sds.compose.components.button.base.model.ButtonIconModel
import com.velvomex.android.sds.compose.components.button.buttonavatar.buttonAvatar
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarContent
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.android.sds.compose.components.navigation.toolbar.ToolbarWithAvatar
import com.velvomex.banjo.compose.ResourceRefs
import com.velvomex.banjo.compose.TickerLabels
import com.velvomex.features.learn.LearnStrings
import com.velvomex.features.learn.ui.compose.utils.LearnDimens
import com.velvomex.features.learn.ui.mvvm.model.LearnUiState
import com.velvomex.features.learn.ui.mvvm.viewmodel.LearnViewModel
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.localToolbar as LegacyToolbarLocal
import com.velvomex.ui.compose.legacy.localToolbarStyle as LegacyToolbarStyleLocal
import com.velvomex.ui.compose.legacy.ToastScaffold

/**
 * Toolbar shown for the AVATAR navigation style: the avatar from
 * [LegacyToolbarLocal] (nothing is drawn when no model is provided), an
 * outline button and an icon button.
 */
@Composable
private fun buildAvatarToolbar(
    onButtonClick: () -> Unit = {},
    onIconClick: () -> Unit = {},
) {
    // Both values come from composition locals and may be null. A null avatar model drops the
    // avatar slot's content, while a null style only hides the badge.
    val avatarModel = LegacyToolbarLocal.current
    // Only the isEnabled flag of this style is read, and only to decide whether the avatar carries
    // the alert icon.
    val toolbarStyle = LegacyToolbarStyleLocal.current
    ToolbarWithAvatar(
        avatar = {
            avatarModel?.let { model ->
                // Image avatar when a non-blank URL is present, text avatar otherwise.
                val content = model.avatarUrl?.takeIf { it.isNotBlank() }
                    ?.let { AvatarContent.ImageContent(Image.SquareImage(it)) }
                    ?: AvatarContent.TextContent2(topText = rememberAnnotatedText(model.initials))
                // The badge is passed only when isEnabled is exactly true, so a null style and a
                // false flag both give a plain avatar. For example, an avatarUrl of "   " fails
                // isNotBlank, so the initials text avatar is used instead of an image.
                buttonAvatar(
                    variant = content,
                    shape = AvatarShape.Circle,
                    content = if (toolbarStyle?.isEnabled == true) LearnScreenLambdas.alertIcon else null,
                ) { model.onAvatarClick() }
            }
        },
        rightButton = {
            Button(
                text = ResourceRefs.coinsButtonText,
                variant = ButtonVariant.Outline,
                size = ButtonSize.Small,
                icon = ButtonIconModel(Assets.icons.coins),
                onClick = onButtonClick,
            )
        },
        rightButtonIcon = {
            ButtonIcon(
                icon = Assets.icons.MagnifyingGlass,
                contentDescription = ResourceRefs.searchContentDescription,
                variant = ButtonIconVariant.Tertiary,
                onClick = onIconClick,
            )
        },
    )
}

/**
 * Top bar shown for the BACK and CLOSE navigation styles: a back icon
 * button, a single-line title, an outline button and an icon button.
 */
@Composable
public fun LearnActionBar(
    onBack: () -> Unit = {},
    onSecondary: () -> Unit = {},
    onTrailing: () -> Unit = {},
) {
    // The theme's spatial values are read once and feed both the padding and the gap between the
    // four children.
    val spatial = SdsTheme.spatial
    Row(
        modifier =
            Modifier
                .background(SdsTheme.colors.background)
                .padding(
                    start = spatial.spacing.paddingStart,
                    top = spatial.spacing.inset,
                    end = spatial.spacing.inset,
                    bottom = spatial.spacing.inset,
                )
                .heightIn(min = Dp(LearnDimens.INSTANCE.iconSize)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spatial.spacing.gap),
    ) {
        // The back icon calls onBack directly. LearnScreen passes onNavigateBack here, so back
        // from this bar does not go through the view model's navigateBack event.
        ButtonIcon(
            icon = Assets.icons.caretLeftBold,
            contentDescription = TickerLabels.backLabel,
            variant = ButtonIconVariant.Tertiary,
            onClick = onBack,
        )
        // A weight of 1f gives the title all the width left after the fixed-size buttons, which
        // pushes the coins button and the search icon to the end of the row.
        Box(modifier = Modifier.weight(1f)) {
            // With maxLines = 1, a long localized title is cut rather than growing the bar past
            // its minimum height.
            rememberAnnotatedText(stringResource(LearnStrings.learnTitle))
                .renderText(
                    style = SdsTheme.typography.title,
                    color = SdsTheme.colors.text,
                    maxLines = 1,
                )
        }
        // This is the same coins button, icon and text as in the avatar toolbar, so both top bars
        // offer the same two actions.
        Button(
            text = ResourceRefs.coinsButtonText,
            variant = ButtonVariant.Outline,
            size = ButtonSize.Small,
            icon = ButtonIconModel(Assets.icons.coins),
            onClick = onSecondary,
        )
        ButtonIcon(
            icon = Assets.icons.MagnifyingGlass,
            contentDescription = ResourceRefs.searchContentDescription,
            variant = ButtonIconVariant.Tertiary,
            onClick = onTrailing,
        )
    }
}

/**
 * Learn screen. Collects [LearnViewModel.state], forwards its one-shot
 * events to the given callbacks, picks the toolbar from the state's
 * navigation icon style and renders the posts inside [ToastScaffold].
 */
@Composable
public fun LearnScreen(
    viewModel: LearnViewModel = viewModel(),
    onShowEducationPost: (LearnUiState.EducationPost) -> Unit = {},
    onNavigateToReferral: () -> Unit = {},
    onNavigateToSearch: () -> Unit = {},
    onNavigateBack: () -> Unit = {},
) {
    // Collection follows the lifecycle, so no state updates are collected while the screen is not
    // at least started.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Inside the block the receiver is the event's payload, which is passed on as the post to
    // show. The other three handlers ignore their payload and only call their callback.
    LaunchOnEvent(state.showEducationPost) { onShowEducationPost(this) }
    LaunchOnEvent(state.navigateToReferral) { onNavigateToReferral() }
    LaunchOnEvent(state.navigateToSearch) { onNavigateToSearch() }
    LaunchOnEvent(state.navigateBack) { onNavigateBack() }

    // The scaffold shows the state's progress and alert models over the content and top bar chosen
    // below.
    ToastScaffold(
        topBar = {
            when (state.toolbarStyle) {
                // BACK and CLOSE share one bar, so a CLOSE style still shows the back caret. Its
                // two right-hand actions are sent to the view model; onNavigateToReferral and
                // onNavigateToSearch are called only from the event handlers above.
                ToolbarNavigationIconStyle.BACK, ToolbarNavigationIconStyle.CLOSE ->
                    LearnActionBar(
                        onBack = onNavigateBack,
                        onSecondary = { viewModel.onReferralClicked() },
                        onTrailing = { viewModel.onSearchClicked() },
                    )
                // In the AVATAR case there is no back button, so navigating back can only come
                // from the navigateBack event.
                ToolbarNavigationIconStyle.AVATAR ->
                    buildAvatarToolbar(
                        onButtonClick = { viewModel.onReferralClicked() },
                        onIconClick = { viewModel.onSearchClicked() },
                    )
            }
        },
        progressModel = state.progressModel,
        alertModel = state.alertModel,
    ) {
        // A tap on a post is handed to the view model with that post, and opening it reaches the
        // caller only through the showEducationPost handler.
        LearnContent(
            featuredPost = state.featuredLearnPost,
            learnPosts = state.learnPosts,
            onLearnPostClick = { viewModel.onLearnPostClicked(it) },
        )
    }
}
