/*
 * Toolbar actions goals home can show, listed in GoalsHomeUiState.toolbarButtons.
 */
package com.velvomex.features.goals.home.ui.mvvm.model

internal enum class GoalsHomeToolbarButton {
    CreateGoal,
    AiChat
}
