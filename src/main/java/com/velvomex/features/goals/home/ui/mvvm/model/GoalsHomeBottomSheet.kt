/*
 * Lists the bottom sheets goals home can show through GoalsHomeUiState.bottomSheetState.
 */
package com.velvomex.features.goals.home.ui.mvvm.model

internal sealed class GoalsHomeBottomSheet {
    data object LearnMoreBottomSheet : GoalsHomeBottomSheet()

    data object GoalLimitBottomSheet : GoalsHomeBottomSheet()
}
