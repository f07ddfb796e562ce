/*
 * Builds the scrollable home screen from the user's data and the home data, deciding which
 * banners, cards and sections appear. Nothing is stored here: the caller owns the scroll position
 * and every click callback, and each callback is passed unchanged to the child composable that
 * raises it. From top to bottom the screen shows the payment banner, one notification, a tinted
 * header block with the greeting and account cards, then the explore section.
 */
package com.velvomex.features.home.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.banjo.compose.ComposeFactory
import com.velvomex.banjo.compose.StringResources
import com.velvomex.features.home.domain.model.UserData
import com.velvomex.features.home.ui.mvvm.model.HomeData
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
fun HomeScreenContent(
    userData: UserData,
    homeData: HomeData,
    scrollState: ScrollState,
    onMyStashClick: () -> Unit,
    onMyStashInfoClick: () -> Unit,
    onAddPaymentMethodClick: () -> Unit,
    onNotificationCtaClick: (String, String) -> Unit,
    onDismissNotification: (String) -> Unit,
    onManageAutoInvestClick: (String) -> Unit,
    onExploreStocksETFsClick: () -> Unit,
    onInvestInSmartClick: () -> Unit,
    onGoToGoalsClick: () -> Unit,
    onRetirementClick: () -> Unit,
    onEarnStockBackClick: () -> Unit,
    onCheckOutLatestOffersClick: () -> Unit,
    onSeeInvestmentRecsClick: () -> Unit,
    onDiscloseBankAndInvestClick: () -> Unit,
    onAiChatClick: () -> Unit,
    onAutoStashAccountClick: (String, HomeData.EtfAutomation) -> Unit,
) {
    // The caller passes in the scroll state so it can keep or control the scroll position. The
    // background modifier comes after verticalScroll, so it is applied to the scrolling content.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .background(SdsTheme.colors.backgroundPrimary)
    ) {
        // spacedBy puts a large gap between each section that is actually shown. Sections that are
        // skipped leave no empty gap.
        Column(
            modifier = Modifier.padding(top = SdsTheme.spatial.spacing.large),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.large)
        ) {
            if (homeData.showAddPaymentMethod) {
                AddPaymentMethodBanner(onAddPaymentMethodClick)
            }
            // Only the first pending notification is shown
            homeData.notifications?.items?.firstOrNull()?.let {
                // The safe-call chain skips the card if notifications is null, if its items are
                // null, or if the list is empty.
                HomeNotificationCard(it, onNotificationCtaClick, onDismissNotification)
            }
            Column(
                modifier = Modifier
                    .background(SdsTheme.colors.backgroundSecondary)
                    .padding(bottom = SdsTheme.spatial.spacing.large),
                verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.large)
            ) {
                // Box stacks its children, so HomeHeaderBackground is drawn first and the greeting
                // column is drawn over it.
                Box(modifier = Modifier.background(SdsTheme.colors.backgroundSecondary)) {
                    HomeHeaderBackground()
                    Column(verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.large)) {
                        Column(verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.medium)) {
                            // The test tag lets UI tests find the welcome label.
                            renderText(
                                ComposeFactory.sequenceText(userData.firstName),
                                SdsTheme.typography.headingLarge,
                                SdsTheme.colors.textPrimary,
                                Modifier
                                    .padding(horizontal = SdsTheme.spatial.spacing.large)
                                    .testTag("HOME_WELCOME_LABEL")
                            )
                            // The greeting line is shown only when the home data has a greeting.
                            homeData.greeting?.let {
                                renderText(
                                    StringResources.text(null, it.text),
                                    SdsTheme.typography.bodyMedium,
                                    SdsTheme.colors.textPrimary,
                                    Modifier.padding(horizontal = SdsTheme.spatial.spacing.large)
                                )
                            }
                            // isMyStashCardEnabled can be null, so this compares it with false on
                            // purpose. A null flag does not show the header section. Together with
                            // the true check below: false shows the header variant here, true
                            // shows the card variant lower down, and null shows neither while
                            // myStash is present.
                            if (homeData.myStash != null && homeData.isMyStashCardEnabled == false) {
                                MyStashHeaderSection(
                                    homeData.investmentAccounts,
                                    homeData.summaryInstructions,
                                    homeData.myStash.header,
                                    onMyStashClick,
                                    onMyStashInfoClick,
                                    onExploreStocksETFsClick,
                                    onInvestInSmartClick,
                                    onAiChatClick
                                )
                            }
                        }
                        Column(
                            modifier = Modifier.padding(horizontal = SdsTheme.spatial.spacing.large),
                            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.large)
                        ) {
                            // A missing myStash always shows the placeholder, whatever the flag
                            // is.
                            if (homeData.myStash != null) {
                                if (homeData.isMyStashCardEnabled == true) {
                                    MyStashCard(
                                        homeData.myStash.header,
                                        homeData.myStash.preferredAccount,
                                        homeData.investmentAccounts,
                                        homeData.summaryInstructions,
                                        onMyStashClick,
                                        onMyStashInfoClick,
                                        onExploreStocksETFsClick,
                                        onInvestInSmartClick,
                                        onAiChatClick
                                    )
                                }
                            } else {
                                MyStashCardPlaceholder()
                            }
                            // This section is added on every pass. It gets the list of auto-stash
                            // accounts as given, with no check here.
                            AutoStashAccountsSection(
                                homeData.autoStashAccounts,
                                onManageAutoInvestClick,
                                onAutoStashAccountClick
                            )
                            // The goals card appears only when goals is non-null.
                            homeData.goals?.let {
                                GoalsCard(it, onGoToGoalsClick)
                            }
                        }
                    }
                }
            }
            // The first argument is true only when goals is present and its count is zero. If
            // goals is null, null == 0 is false, so the explore section receives false.
            HomeExploreSection(
                homeData.goals?.count == 0,
                onManageAutoInvestClick,
                onExploreStocksETFsClick,
                onRetirementClick,
                onEarnStockBackClick,
                onCheckOutLatestOffersClick,
                onSeeInvestmentRecsClick,
                onDiscloseBankAndInvestClick
            )
        }
    }
}
