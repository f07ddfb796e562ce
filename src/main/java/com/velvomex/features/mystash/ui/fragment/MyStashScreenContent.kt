package com.velvomex.features.mystash.ui.fragment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.features.mystash.domain.model.AccountId2
import com.velvomex.router.domain.model.StashAccountId2

/**
 * The my-stash screen with the navigation MyStashFragment hands it. Its content (MyStashScreen in
 * ui.compose, with MyStashViewModel) is not in the build yet, so it shows none of it.
 */
@Composable
internal fun MyStashScreenContent(
    onMyStashCategoryClick: () -> Unit,
    onMyStashCategoryNamedClick: () -> Unit,
    onAccountClick: (AccountId2) -> Unit,
    onDebitCardClick: () -> Unit,
    onAutoStashClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onUpdateIncomeClick: () -> Unit,
    onSeeAllClick: () -> Unit,
    onMyHistoryClick: () -> Unit,
    onPerformanceClick: (StashAccountId2) -> Unit,
    onAssetAllocationClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize())
}
