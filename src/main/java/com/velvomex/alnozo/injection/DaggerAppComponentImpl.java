/*
 * Builds the application's dependency graph and fills objects the framework creates, such as the
 * App, activities, fragments, views, dialogs and adapters, from that graph. Builder collects three
 * modules and supplies defaults for the two optional ones. The private constructor then runs
 * initialize, initialize2 and initialize3 in that order, and each step assigns providers and
 * members injectors from ones assigned before it. Providers wrapped by DoubleCheck.provider hand
 * out one cached instance per component, while the rest go back to their factory on every get().
 * plus(ActivityModule) builds an ActivityComponentImpl that reads the outer providers through
 * DaggerAppComponentImpl.this and adds providers bound to one Activity, which are cached per inner
 * component.
 */
package com.velvomex.alnozo.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.App_MembersInjector;
import com.velvomex.alnozo.SplashActivity;
import com.velvomex.alnozo.StashActivity;
import com.velvomex.alnozo.StashActivity_MembersInjector;
import com.velvomex.alnozo.account.AccountFragment;
import com.velvomex.alnozo.account.AccountFragment_MembersInjector;
import com.velvomex.alnozo.account.AccountHistoryFragment;
import com.velvomex.alnozo.account.AccountHistoryFragment_MembersInjector;
import com.velvomex.alnozo.account.AccountManageFragment;
import com.velvomex.alnozo.account.AccountManageFragment_MembersInjector;
import com.velvomex.alnozo.account.ChangePasswordFragment;
import com.velvomex.alnozo.account.ChangePasswordFragment_MembersInjector;
import com.velvomex.alnozo.account.NotificationFragment;
import com.velvomex.alnozo.account.NotificationFragment_MembersInjector;
import com.velvomex.alnozo.account.history.AccountHistoryDetailFragment;
import com.velvomex.alnozo.account.history.AccountHistoryDetailFragment_MembersInjector;
import com.velvomex.alnozo.account.managefunds.AboutActivity;
import com.velvomex.alnozo.account.managefunds.AboutActivity_MembersInjector;
import com.velvomex.alnozo.account.notification.NotificationViewHolder;
import com.velvomex.alnozo.accounteditprofile.EditProfileActivity;
import com.velvomex.alnozo.accounteditprofile.EditProfileActivity_MembersInjector;
import com.velvomex.alnozo.accounteditprofile.EditProfileFragment;
import com.velvomex.alnozo.accounteditprofile.EditProfileFragment_MembersInjector;
import com.velvomex.alnozo.accounteditprofile.EditSuitabilityQuestionsActivity;
import com.velvomex.alnozo.accounteditprofile.EditSuitabilityQuestionsActivity_MembersInjector;
import com.velvomex.alnozo.accounteditprofile.EditSuitabilityQuestionsFragment;
import com.velvomex.alnozo.accounteditprofile.EditSuitabilityQuestionsFragment_MembersInjector;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.AutoStashLogger;
import com.velvomex.alnozo.analytics.AutoStashLogger_Factory;
import com.velvomex.alnozo.analytics.AutoStashLogger_MembersInjector;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger_Factory;
import com.velvomex.alnozo.analytics.NetPromoterScore;
import com.velvomex.alnozo.analytics.SendReferralLogger;
import com.velvomex.alnozo.analytics.SendReferralLogger_Factory;
import com.velvomex.alnozo.analytics.SendReferralLogger_MembersInjector;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.analytics.TransactionLogger_Factory;
import com.velvomex.alnozo.analytics.TransactionLogger_MembersInjector;
import com.velvomex.alnozo.api.PlaidService;
import com.velvomex.alnozo.api.PlaidService_Factory;
import com.velvomex.alnozo.api.PlaidService_MembersInjector;
import com.velvomex.alnozo.api.StashCacheInterceptor_Factory;
import com.velvomex.alnozo.api.StashInterceptor;
import com.velvomex.alnozo.api.StashInterceptor_Factory;
import com.velvomex.alnozo.api.StashInterceptor_MembersInjector;
import com.velvomex.alnozo.api.model.LinkAuthResponseFactory;
import com.velvomex.alnozo.api.model.LinkAuthResponseFactory_Factory;
import com.velvomex.alnozo.api.model.RequestErrorFactory;
import com.velvomex.alnozo.api.model.RequestErrorFactory_Factory;
import com.velvomex.alnozo.api.model.RequestErrorFactory_MembersInjector;
import com.velvomex.alnozo.api.model.ResponseFactory;
import com.velvomex.alnozo.api.model.ResponseFactory_Factory;
import com.velvomex.alnozo.api.model.ResponseFactory_MembersInjector;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.api.service.AuthService_Factory;
import com.velvomex.alnozo.api.service.AuthService_MembersInjector;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.AutoStashService_Factory;
import com.velvomex.alnozo.api.service.AutoStashService_MembersInjector;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.api.service.BankAccountService_Factory;
import com.velvomex.alnozo.api.service.BankAccountService_MembersInjector;
import com.velvomex.alnozo.api.service.BankLinkService;
import com.velvomex.alnozo.api.service.BankLinkService_Factory;
import com.velvomex.alnozo.api.service.BankLinkService_MembersInjector;
import com.velvomex.alnozo.api.service.BookmarkService;
import com.velvomex.alnozo.api.service.BookmarkService_Factory;
import com.velvomex.alnozo.api.service.BookmarkService_MembersInjector;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.api.service.CardsService_Factory;
import com.velvomex.alnozo.api.service.CardsService_MembersInjector;
import com.velvomex.alnozo.api.service.ClearingService;
import com.velvomex.alnozo.api.service.ClearingService_Factory;
import com.velvomex.alnozo.api.service.ClearingService_MembersInjector;
import com.velvomex.alnozo.api.service.DocumentsUploader;
import com.velvomex.alnozo.api.service.DocumentsUploader_Factory;
import com.velvomex.alnozo.api.service.DocumentsUploader_MembersInjector;
import com.velvomex.alnozo.api.service.FriendshipService;
import com.velvomex.alnozo.api.service.FriendshipService_Factory;
import com.velvomex.alnozo.api.service.FriendshipService_MembersInjector;
import com.velvomex.alnozo.api.service.HistoricalQuotesService;
import com.velvomex.alnozo.api.service.HistoricalQuotesService_Factory;
import com.velvomex.alnozo.api.service.HistoricalQuotesService_MembersInjector;
import com.velvomex.alnozo.api.service.InvestorApplicationsService;
import com.velvomex.alnozo.api.service.InvestorApplicationsService_Factory;
import com.velvomex.alnozo.api.service.InvestorApplicationsService_MembersInjector;
import com.velvomex.alnozo.api.service.LearnService;
import com.velvomex.alnozo.api.service.LearnService_Factory;
import com.velvomex.alnozo.api.service.LearnService_MembersInjector;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.api.service.ManifestManager_Factory;
import com.velvomex.alnozo.api.service.ManifestManager_MembersInjector;
import com.velvomex.alnozo.api.service.ManifestService;
import com.velvomex.alnozo.api.service.ManifestService_Factory;
import com.velvomex.alnozo.api.service.ManifestService_MembersInjector;
import com.velvomex.alnozo.api.service.ManifestStorage;
import com.velvomex.alnozo.api.service.ManifestStorage_Factory;
import com.velvomex.alnozo.api.service.ManifestStorage_MembersInjector;
import com.velvomex.alnozo.api.service.OneSignalService;
import com.velvomex.alnozo.api.service.OneSignalService_Factory;
import com.velvomex.alnozo.api.service.OneSignalService_MembersInjector;
import com.velvomex.alnozo.api.service.ProfileService;
import com.velvomex.alnozo.api.service.ProfileService_Factory;
import com.velvomex.alnozo.api.service.ProfileService_MembersInjector;
import com.velvomex.alnozo.api.service.ReferralService;
import com.velvomex.alnozo.api.service.ReferralService_Factory;
import com.velvomex.alnozo.api.service.ReferralService_MembersInjector;
import com.velvomex.alnozo.api.service.ResponseErrorParser;
import com.velvomex.alnozo.api.service.ResponseErrorParser_Factory;
import com.velvomex.alnozo.api.service.ResponseErrorParser_MembersInjector;
import com.velvomex.alnozo.api.service.StashAdvisorService;
import com.velvomex.alnozo.api.service.StashAdvisorService_Factory;
import com.velvomex.alnozo.api.service.StashAdvisorService_MembersInjector;
import com.velvomex.alnozo.api.service.StatusMessagesService;
import com.velvomex.alnozo.api.service.StatusMessagesService_Factory;
import com.velvomex.alnozo.api.service.StatusMessagesService_MembersInjector;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.api.service.TransactionService_Factory;
import com.velvomex.alnozo.api.service.TransactionService_MembersInjector;
import com.velvomex.alnozo.api.service.TransferService;
import com.velvomex.alnozo.api.service.TransferService_Factory;
import com.velvomex.alnozo.api.service.TransferService_MembersInjector;
import com.velvomex.alnozo.api.service.TrendingSearchService;
import com.velvomex.alnozo.api.service.TrendingSearchService_Factory;
import com.velvomex.alnozo.api.service.TrendingSearchService_MembersInjector;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.api.service.UserService_Factory;
import com.velvomex.alnozo.api.service.UserService_MembersInjector;
import com.velvomex.alnozo.api.service.VerificationService;
import com.velvomex.alnozo.api.service.VerificationService_Factory;
import com.velvomex.alnozo.api.service.VerificationService_MembersInjector;
import com.velvomex.alnozo.appstate.AppStateChangeHandler;
import com.velvomex.alnozo.appstate.AppStateChangeHandler_Factory;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.appstate.RestrictionHandler_Factory;
import com.velvomex.alnozo.appstate.UserAppState;
import com.velvomex.alnozo.appstate.UserAppState_Factory;
import com.velvomex.alnozo.appstate.UserPoller;
import com.velvomex.alnozo.appstate.UserPoller_Factory;
import com.velvomex.alnozo.appstate.UserPoller_MembersInjector;
import com.velvomex.alnozo.autostash.AutoStashAboutFragment;
import com.velvomex.alnozo.autostash.AutoStashAboutFragment_MembersInjector;
import com.velvomex.alnozo.autostash.AutoStashManageFragment;
import com.velvomex.alnozo.autostash.AutoStashManageFragment_MembersInjector;
import com.velvomex.alnozo.autostash.AutoStashSetupFragment;
import com.velvomex.alnozo.autostash.AutoStashSetupFragment_MembersInjector;
import com.velvomex.alnozo.autostash.STIAutoStashInvestmentsActivity;
import com.velvomex.alnozo.autostash.STIAutoStashInvestmentsActivity_MembersInjector;
import com.velvomex.alnozo.autostashmarcus.AutoStashKeyboardView;
import com.velvomex.alnozo.autostashmarcus.AutoStashKeyboardView_MembersInjector;
import com.velvomex.alnozo.carddetails.AutoStashKeyboardPView;
import com.velvomex.alnozo.carddetails.AutoStashKeyboardPView_Factory;
import com.velvomex.alnozo.carddetails.AutoStashKeyboardPresenter;
import com.velvomex.alnozo.carddetails.AutoStashKeyboardPresenter_Factory;
import com.velvomex.alnozo.carddetails.AutoStashKeyboardPresenter_MembersInjector;
import com.velvomex.alnozo.carddetails.CardDetailsActivity;
import com.velvomex.alnozo.carddetails.CardDetailsActivity_MembersInjector;
import com.velvomex.alnozo.carddetails.CardDetailsAlsoOwnsContainer;
import com.velvomex.alnozo.carddetails.CardDetailsAlsoOwnsContainer_MembersInjector;
import com.velvomex.alnozo.carddetails.CardDetailsAlsoOwnsRecycleView;
import com.velvomex.alnozo.carddetails.CardDetailsAlsoOwnsRecycleView_MembersInjector;
import com.velvomex.alnozo.carddetails.CardDetailsFragment;
import com.velvomex.alnozo.carddetails.CardDetailsFragment_MembersInjector;
import com.velvomex.alnozo.carddetails.PagesFactory;
import com.velvomex.alnozo.carddetails.PagesFactory_Factory;
import com.velvomex.alnozo.carddetails.PagesFactory_MembersInjector;
import com.velvomex.alnozo.carddetails.mydetails.MyDetailsFragment;
import com.velvomex.alnozo.carddetails.mydetails.MyDetailsFragment_MembersInjector;
import com.velvomex.alnozo.carddetails.overview.OverviewFragment;
import com.velvomex.alnozo.carddetails.overview.OverviewFragment_MembersInjector;
import com.velvomex.alnozo.carddetails.performance.PerformanceFragment;
import com.velvomex.alnozo.carddetails.performance.PerformanceFragment_MembersInjector;
import com.velvomex.alnozo.carddetails.whoownsit.WhoOwnsItFragment;
import com.velvomex.alnozo.carddetails.whoownsit.WhoOwnsItFragment_MembersInjector;
import com.velvomex.alnozo.common.ActivityLauncher;
import com.velvomex.alnozo.common.ActivityLauncher_Factory;
import com.velvomex.alnozo.common.ActivityLauncher_MembersInjector;
import com.velvomex.alnozo.common.CellAdapter;
import com.velvomex.alnozo.common.CellAdapter_Factory;
import com.velvomex.alnozo.common.CellFactory;
import com.velvomex.alnozo.common.CellFactory_Factory;
import com.velvomex.alnozo.common.CellFactory_MembersInjector;
import com.velvomex.alnozo.common.DeepLinkController;
import com.velvomex.alnozo.common.DeepLinkController_Factory;
import com.velvomex.alnozo.common.DeepLinkController_MembersInjector;
import com.velvomex.alnozo.common.DisclosureActivity;
import com.velvomex.alnozo.common.DisclosureActivity_MembersInjector;
import com.velvomex.alnozo.common.MyPreferences;
import com.velvomex.alnozo.common.MyPreferences_Factory;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.alnozo.common.NonInitializedHandler_Factory;
import com.velvomex.alnozo.common.NonInitializedHandler_MembersInjector;
import com.velvomex.alnozo.common.PermissionRequester;
import com.velvomex.alnozo.common.PermissionRequester_Factory;
import com.velvomex.alnozo.common.PermissionRequester_MembersInjector;
import com.velvomex.alnozo.common.PreferenceManager;
import com.velvomex.alnozo.common.ReferralPreferences;
import com.velvomex.alnozo.common.ReferralPreferences_Factory;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.common.UserManager_Factory;
import com.velvomex.alnozo.common.UserManager_MembersInjector;
import com.velvomex.alnozo.common.WebViewFragment;
import com.velvomex.alnozo.common.WebViewFragment_MembersInjector;
import com.velvomex.alnozo.disclosures.DisclosuresLib;
import com.velvomex.alnozo.disclosures.DisclosuresLib_Factory;
import com.velvomex.alnozo.discover.DiscoverCardFragment;
import com.velvomex.alnozo.discover.DiscoverCardFragment_MembersInjector;
import com.velvomex.alnozo.discover.DiscoverCardListAdapter;
import com.velvomex.alnozo.discover.DiscoverCardListAdapter_MembersInjector;
import com.velvomex.alnozo.discover.DiscoverCardViewHolder;
import com.velvomex.alnozo.discover.DiscoverCardViewHolder_MembersInjector;
import com.velvomex.alnozo.discover.DiscoverFragment;
import com.velvomex.alnozo.discover.DiscoverFragment_MembersInjector;
import com.velvomex.alnozo.discover.SearchByCompanyListView;
import com.velvomex.alnozo.discover.SearchByCompanyListView_MembersInjector;
import com.velvomex.alnozo.discover.SearchByNameListView;
import com.velvomex.alnozo.discover.SearchByNameListView_MembersInjector;
import com.velvomex.alnozo.discover.SearchView;
import com.velvomex.alnozo.discover.SearchView_MembersInjector;
import com.velvomex.alnozo.discover.TrendingSearchesListView;
import com.velvomex.alnozo.discover.TrendingSearchesListView_MembersInjector;
import com.velvomex.alnozo.educational.EducationalPostActivity;
import com.velvomex.alnozo.educational.EducationalPostActivity_MembersInjector;
import com.velvomex.alnozo.glossary.GlossaryView;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory_Factory;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory_MembersInjector;
import com.velvomex.alnozo.glossary.GlossaryView_MembersInjector;
import com.velvomex.alnozo.home.HomeActivity;
import com.velvomex.alnozo.home.HomeActivity_MembersInjector;
import com.velvomex.alnozo.lockscreen.RestrictedScreenActivity;
import com.velvomex.alnozo.lockscreen.RestrictedScreenActivity_MembersInjector;
import com.velvomex.alnozo.lockscreen.RestrictedScreenFragment;
import com.velvomex.alnozo.lockscreen.RestrictedScreenFragment_MembersInjector;
import com.velvomex.alnozo.lockscreen.RestrictedScreenModelFactory;
import com.velvomex.alnozo.lockscreen.RestrictedScreenModelFactory_Factory;
import com.velvomex.alnozo.lockscreen.RestrictedScreenModelFactory_MembersInjector;
import com.velvomex.alnozo.login.ForgotPasswordFragment;
import com.velvomex.alnozo.login.ForgotPasswordFragment_MembersInjector;
import com.velvomex.alnozo.login.LoginActivity;
import com.velvomex.alnozo.login.LoginActivity_MembersInjector;
import com.velvomex.alnozo.login.ResetPasswordFragment;
import com.velvomex.alnozo.login.ResetPasswordFragment_MembersInjector;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.model.BankInfo_Factory;
import com.velvomex.alnozo.model.BankInfo_MembersInjector;
import com.velvomex.alnozo.model.InvestmentCategoryFactory;
import com.velvomex.alnozo.model.InvestmentCategoryFactory_Factory;
import com.velvomex.alnozo.model.InvestmentCategoryFactory_MembersInjector;
import com.velvomex.alnozo.mparticle.AutoStashEventLogger;
import com.velvomex.alnozo.mparticle.AutoStashEventLogger_Factory;
import com.velvomex.alnozo.mparticle.AutoStashEventLogger_MembersInjector;
import com.velvomex.alnozo.mparticle.BankAccountEventLogger;
import com.velvomex.alnozo.mparticle.BankAccountEventLogger_Factory;
import com.velvomex.alnozo.mparticle.BankAccountEventLogger_MembersInjector;
import com.velvomex.alnozo.mparticle.ProfileEventLogger;
import com.velvomex.alnozo.mparticle.ProfileEventLogger_Factory;
import com.velvomex.alnozo.mparticle.ProfileEventLogger_MembersInjector;
import com.velvomex.alnozo.mparticle.UserEventLogger;
import com.velvomex.alnozo.mparticle.UserEventLogger_Factory;
import com.velvomex.alnozo.mparticle.UserEventLogger_MembersInjector;
import com.velvomex.alnozo.mystash.BalanceChartFragment;
import com.velvomex.alnozo.mystash.BalanceChartFragment_MembersInjector;
import com.velvomex.alnozo.mystash.LearnFragment;
import com.velvomex.alnozo.mystash.LearnFragment_MembersInjector;
import com.velvomex.alnozo.mystash.MyStashFragment;
import com.velvomex.alnozo.mystash.MyStashFragment_MembersInjector;
import com.velvomex.alnozo.mystash.PortfolioFragment;
import com.velvomex.alnozo.mystash.PortfolioFragment_MembersInjector;
import com.velvomex.alnozo.mystash.PortfolioHeaderView;
import com.velvomex.alnozo.mystash.PortfolioHeaderView_MembersInjector;
import com.velvomex.alnozo.mystash.PortfolioItemView;
import com.velvomex.alnozo.mystash.PortfolioItemView_MembersInjector;
import com.velvomex.alnozo.mystash.PortfolioScrollView;
import com.velvomex.alnozo.mystash.PortfolioScrollView_MembersInjector;
import com.velvomex.alnozo.mystash.PortfolioWhiteGlossaryItemView;
import com.velvomex.alnozo.mystash.PortfolioWhiteGlossaryItemView_MembersInjector;
import com.velvomex.alnozo.mystash.PotentialFragment;
import com.velvomex.alnozo.mystash.PotentialFragment_MembersInjector;
import com.velvomex.alnozo.pin.PinChangeFragment;
import com.velvomex.alnozo.pin.PinChangeFragment_MembersInjector;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.alnozo.pin.PinCheckStatus_Factory;
import com.velvomex.alnozo.pin.PinCheckStatus_MembersInjector;
import com.velvomex.alnozo.pin.PinCreateConfirmActivity;
import com.velvomex.alnozo.pin.PinCreateConfirmActivity_MembersInjector;
import com.velvomex.alnozo.pin.PinCreateFragment;
import com.velvomex.alnozo.pin.PinCreateFragment_MembersInjector;
import com.velvomex.alnozo.pin.PinLoginDialog;
import com.velvomex.alnozo.pin.PinLoginDialog_MembersInjector;
import com.velvomex.alnozo.pin.PinNumberContainerView;
import com.velvomex.alnozo.pin.PinNumberContainerView_MembersInjector;
import com.velvomex.alnozo.pin.StashSystemClock_Factory;
import com.velvomex.alnozo.promotion.PromotionRedemptionActivity;
import com.velvomex.alnozo.promotion.PromotionRedemptionActivity_MembersInjector;
import com.velvomex.alnozo.referral.ReferralActivity;
import com.velvomex.alnozo.referral.ReferralActivity_MembersInjector;
import com.velvomex.alnozo.referral.ReferralInviteFragment;
import com.velvomex.alnozo.referral.ReferralInviteFragment_MembersInjector;
import com.velvomex.alnozo.referral.ReferralManager;
import com.velvomex.alnozo.referral.ReferralManager_Factory;
import com.velvomex.alnozo.referral.ReferralManager_MembersInjector;
import com.velvomex.alnozo.settings.LoginSettingsActivity;
import com.velvomex.alnozo.settings.LoginSettingsActivity_MembersInjector;
import com.velvomex.alnozo.signup.ClientAcceptAgreementFragment;
import com.velvomex.alnozo.signup.ClientAcceptAgreementFragment_MembersInjector;
import com.velvomex.alnozo.signup.ClientAgreementFragment;
import com.velvomex.alnozo.signup.ClientAgreementFragment_MembersInjector;
import com.velvomex.alnozo.signup.CreateAccountFragment;
import com.velvomex.alnozo.signup.CreateAccountFragment_MembersInjector;
import com.velvomex.alnozo.signup.ProgressActivity;
import com.velvomex.alnozo.signup.ProgressActivity_MembersInjector;
import com.velvomex.alnozo.signup.ProgressFragment;
import com.velvomex.alnozo.signup.ProgressFragment_MembersInjector;
import com.velvomex.alnozo.signup.PurchaseBankLinkRegActivity;
import com.velvomex.alnozo.signup.PurchaseBankLinkRegActivity_MembersInjector;
import com.velvomex.alnozo.signup.PurchaseBankLinkRegFragment;
import com.velvomex.alnozo.signup.PurchaseBankLinkRegFragment_MembersInjector;
import com.velvomex.alnozo.signup.RegFinishPropActivity;
import com.velvomex.alnozo.signup.RegFinishPropActivity_MembersInjector;
import com.velvomex.alnozo.signup.RegFlowUIFactory;
import com.velvomex.alnozo.signup.RegFlowUIFactory_Factory;
import com.velvomex.alnozo.signup.RegFlowUIFactory_MembersInjector;
import com.velvomex.alnozo.signup.banking.BankAccountManageActivity;
import com.velvomex.alnozo.signup.banking.BankAccountManageActivity_MembersInjector;
import com.velvomex.alnozo.signup.banking.LinkBankPropFragment;
import com.velvomex.alnozo.signup.banking.LinkBankPropFragment_MembersInjector;
import com.velvomex.alnozo.signup.banking.LinkedBankAccountConfirmActivity;
import com.velvomex.alnozo.signup.banking.LinkedBankAccountConfirmActivity_MembersInjector;
import com.velvomex.alnozo.signup.banking.LinkedBankAccountConfirmFragment;
import com.velvomex.alnozo.signup.banking.LinkedBankAccountConfirmFragment_MembersInjector;
import com.velvomex.alnozo.signup.banking.MicroDepositConfirmActivity;
import com.velvomex.alnozo.signup.banking.MicroDepositConfirmActivity_MembersInjector;
import com.velvomex.alnozo.signup.banking.MicroDepositFormFragment;
import com.velvomex.alnozo.signup.banking.MicroDepositFormFragment_MembersInjector;
import com.velvomex.alnozo.signup.banking.MicroLinkAccountConfirmFragment;
import com.velvomex.alnozo.signup.banking.MicroLinkAccountConfirmFragment_MembersInjector;
import com.velvomex.alnozo.signup.citizenship.CitizenshipFragment;
import com.velvomex.alnozo.signup.citizenship.CitizenshipFragment_MembersInjector;
import com.velvomex.alnozo.signup.citizenship.CitizenshipManageFragment;
import com.velvomex.alnozo.signup.citizenship.CitizenshipManageFragment_MembersInjector;
import com.velvomex.alnozo.signup.citizenship.CountryFragment;
import com.velvomex.alnozo.signup.citizenship.CountryFragment_MembersInjector;
import com.velvomex.alnozo.signup.citizenship.PersonalDataFragment;
import com.velvomex.alnozo.signup.citizenship.PersonalDataFragment_MembersInjector;
import com.velvomex.alnozo.signup.citizenship.VisaFragment;
import com.velvomex.alnozo.signup.citizenship.VisaFragment_MembersInjector;
import com.velvomex.alnozo.signup.finra.FinraQuestionFragment;
import com.velvomex.alnozo.signup.finra.FinraQuestionFragment_MembersInjector;
import com.velvomex.alnozo.signup.investment.FirstInvestmentFragment;
import com.velvomex.alnozo.signup.investment.FirstInvestmentFragment_MembersInjector;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentJobQuestionFragment;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentJobQuestionFragment_MembersInjector;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentQuestionActivity;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentQuestionActivity_MembersInjector;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentQuestionFragment;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentQuestionFragment_MembersInjector;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentQuestionsFragment;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentQuestionsFragment_MembersInjector;
import com.velvomex.alnozo.signup.onboarding.OnboardingDeviceSwipeFragment;
import com.velvomex.alnozo.signup.onboarding.OnboardingDeviceSwipeFragment_MembersInjector;
import com.velvomex.alnozo.signup.onboarding.OnboardingHelpDialog;
import com.velvomex.alnozo.signup.onboarding.OnboardingHelpDialog_MembersInjector;
import com.velvomex.alnozo.signup.onboarding.OnboardingHelpFactory;
import com.velvomex.alnozo.signup.onboarding.OnboardingHelpFactory_Factory;
import com.velvomex.alnozo.signup.onboarding.OnboardingHelpFactory_MembersInjector;
import com.velvomex.alnozo.signup.onboarding.OnboardingLandingFragment;
import com.velvomex.alnozo.signup.onboarding.OnboardingLandingFragment_MembersInjector;
import com.velvomex.alnozo.signup.onboarding.ScreenSlidePagerActivity;
import com.velvomex.alnozo.signup.onboarding.ScreenSlidePagerActivity_MembersInjector;
import com.velvomex.alnozo.signup.plaid.BankLoginFragment;
import com.velvomex.alnozo.signup.plaid.BankLoginFragment_MembersInjector;
import com.velvomex.alnozo.signup.plaid.ChooseBankAccountFragment;
import com.velvomex.alnozo.signup.plaid.ChooseBankAccountFragment_MembersInjector;
import com.velvomex.alnozo.signup.plaid.PlaidLoginActivity;
import com.velvomex.alnozo.signup.plaid.PlaidLoginActivity_MembersInjector;
import com.velvomex.alnozo.signup.plaid.PlaidLoginFragment;
import com.velvomex.alnozo.signup.plaid.PlaidLoginFragment_MembersInjector;
import com.velvomex.alnozo.signup.plaid.PlaidLongTailActivity;
import com.velvomex.alnozo.signup.plaid.PlaidLongTailActivity_MembersInjector;
import com.velvomex.alnozo.signup.plaid.PlaidMfaCodeFragment;
import com.velvomex.alnozo.signup.plaid.PlaidMfaCodeFragment_MembersInjector;
import com.velvomex.alnozo.signup.plaid.PlaidMfaListFragment;
import com.velvomex.alnozo.signup.plaid.PlaidMfaListFragment_MembersInjector;
import com.velvomex.alnozo.signup.plaid.PlaidMfaQuestionFragment;
import com.velvomex.alnozo.signup.plaid.PlaidMfaQuestionFragment_MembersInjector;
import com.velvomex.alnozo.signup.plaid.PlaidMfaSelectionFragment;
import com.velvomex.alnozo.signup.plaid.PlaidMfaSelectionFragment_MembersInjector;
import com.velvomex.alnozo.signup.plaid.PlaidSelectBankActivity;
import com.velvomex.alnozo.signup.plaid.PlaidSelectBankActivity_MembersInjector;
import com.velvomex.alnozo.signup.plaid.SelectBankFragment;
import com.velvomex.alnozo.signup.plaid.SelectBankFragment_MembersInjector;
import com.velvomex.alnozo.socialsettings.SettingsActivity;
import com.velvomex.alnozo.socialsettings.SettingsActivity_MembersInjector;
import com.velvomex.alnozo.stashadvisor.StashAdvisorController;
import com.velvomex.alnozo.stashadvisor.StashAdvisorController_Factory;
import com.velvomex.alnozo.stashadvisor.StashAdvisorController_MembersInjector;
import com.velvomex.alnozo.taxdocuments.TaxDocumentFragment;
import com.velvomex.alnozo.taxdocuments.TaxDocumentFragment_MembersInjector;
import com.velvomex.alnozo.tradeconfirm.TradeConfirmationFragment;
import com.velvomex.alnozo.tradeconfirm.TradeConfirmationFragment_MembersInjector;
import com.velvomex.alnozo.transactions.BuyFlowUIFactory;
import com.velvomex.alnozo.transactions.BuyFlowUIFactory_Factory;
import com.velvomex.alnozo.transactions.BuyFlowUIFactory_MembersInjector;
import com.velvomex.alnozo.transactions.PurchaseBankLinkActivity;
import com.velvomex.alnozo.transactions.PurchaseBankLinkActivity_MembersInjector;
import com.velvomex.alnozo.transactions.PurchaseBankLinkFragment;
import com.velvomex.alnozo.transactions.PurchaseBankLinkFragment_MembersInjector;
import com.velvomex.alnozo.transactions.TransactionFragment;
import com.velvomex.alnozo.transactions.TransactionFragment_MembersInjector;
import com.velvomex.alnozo.transactions.buy.BuyAddToAutoStashFragment;
import com.velvomex.alnozo.transactions.buy.BuyAddToAutoStashFragment_MembersInjector;
import com.velvomex.alnozo.transactions.buy.BuyCreateAutoStashFragment;
import com.velvomex.alnozo.transactions.buy.BuyCreateAutoStashFragment_MembersInjector;
import com.velvomex.alnozo.transactions.buy.BuyFragment;
import com.velvomex.alnozo.transactions.buy.BuyFragment_MembersInjector;
import com.velvomex.alnozo.transactions.buy.BuyWithBankFragment;
import com.velvomex.alnozo.transactions.buy.BuyWithBankFragment_MembersInjector;
import com.velvomex.alnozo.transactions.buy.BuyWithBankRegFragment;
import com.velvomex.alnozo.transactions.buy.BuyWithBankRegFragment_MembersInjector;
import com.velvomex.alnozo.transactions.buy.BuyWithSelectionFragment;
import com.velvomex.alnozo.transactions.buy.BuyWithSelectionFragment_MembersInjector;
import com.velvomex.alnozo.transactions.deposit.DepositActivity;
import com.velvomex.alnozo.transactions.deposit.DepositActivity_MembersInjector;
import com.velvomex.alnozo.transactions.deposit.DepositAddToAutoStashFragment;
import com.velvomex.alnozo.transactions.deposit.DepositAddToAutoStashFragment_MembersInjector;
import com.velvomex.alnozo.transactions.deposit.DepositCreateAutoStashFragment;
import com.velvomex.alnozo.transactions.deposit.DepositCreateAutoStashFragment_MembersInjector;
import com.velvomex.alnozo.transactions.deposit.DepositDirectFragment;
import com.velvomex.alnozo.transactions.deposit.DepositDirectFragment_MembersInjector;
import com.velvomex.alnozo.transactions.deposit.DepositFragment;
import com.velvomex.alnozo.transactions.deposit.DepositFragment_MembersInjector;
import com.velvomex.alnozo.transactions.deposit.DepositTransferToFragment;
import com.velvomex.alnozo.transactions.deposit.DepositTransferToFragment_MembersInjector;
import com.velvomex.alnozo.transactions.deposit.ReturnDepositConfirmFragment;
import com.velvomex.alnozo.transactions.deposit.ReturnDepositConfirmFragment_MembersInjector;
import com.velvomex.alnozo.transactions.deposit.ReturnDepositFragment;
import com.velvomex.alnozo.transactions.deposit.ReturnDepositFragment_MembersInjector;
import com.velvomex.alnozo.transactions.sell.TransactionConfirmSellFragment;
import com.velvomex.alnozo.transactions.sell.TransactionConfirmSellFragment_MembersInjector;
import com.velvomex.alnozo.transactions.sell.TransactionSellActivity;
import com.velvomex.alnozo.transactions.sell.TransactionSellActivity_MembersInjector;
import com.velvomex.alnozo.transactions.sell.TransactionSellFragment;
import com.velvomex.alnozo.transactions.sell.TransactionSellFragment_MembersInjector;
import com.velvomex.alnozo.transactions.withdraw.TransactionConfirmWithdrawFragment;
import com.velvomex.alnozo.transactions.withdraw.TransactionConfirmWithdrawFragment_MembersInjector;
import com.velvomex.alnozo.transactions.withdraw.TransactionWithdrawActivity;
import com.velvomex.alnozo.transactions.withdraw.TransactionWithdrawActivity_MembersInjector;
import com.velvomex.alnozo.transactions.withdraw.TransactionWithdrawFragment;
import com.velvomex.alnozo.transactions.withdraw.TransactionWithdrawFragment_MembersInjector;
import com.velvomex.alnozo.verification.DocumentsActivity;
import com.velvomex.alnozo.verification.DocumentsActivity_MembersInjector;
import com.velvomex.alnozo.verification.DocumentsFragment;
import com.velvomex.alnozo.verification.DocumentsFragment_MembersInjector;
import com.velvomex.alnozo.verification.VerificationFormFragment;
import com.velvomex.alnozo.verification.VerificationFormFragment_MembersInjector;
import com.velvomex.core.BaseActivity;
import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.core.PinProtectedActivity;
import com.velvomex.core.PinProtectedActivity_MembersInjector;
import com.velvomex.datatree.ADTree;
import com.velvomex.datatree.ADTree_Factory;
import com.velvomex.mvp.ApplyMinAmountPView;
import com.velvomex.mvp.ApplyMinAmountPView_Factory;
import com.velvomex.mvp.ApplyMinAmountPView_MembersInjector;
import com.velvomex.mvp.AvatarBottomSheetPView;
import com.velvomex.mvp.AvatarBottomSheetPView_Factory;
import com.velvomex.mvp.AvatarBottomSheetPView_MembersInjector;
import com.velvomex.mvp.AvatarBottomSheetPresenter;
import com.velvomex.mvp.AvatarBottomSheetPresenter_Factory;
import com.velvomex.mvp.AvatarBottomSheetPresenter_MembersInjector;
import com.velvomex.mvp.CardDetailsBottomSheetPView;
import com.velvomex.mvp.CardDetailsBottomSheetPView_Factory;
import com.velvomex.mvp.CardDetailsBottomSheetPView_MembersInjector;
import com.velvomex.mvp.CardDetailsPresenter;
import com.velvomex.mvp.CardDetailsPresenter_Factory;
import com.velvomex.mvp.CardDetailsPresenter_MembersInjector;
import com.velvomex.mvp.CompleteStatePresenter;
import com.velvomex.mvp.CompleteStatePresenter_Factory;
import com.velvomex.mvp.CompleteStatePresenter_MembersInjector;
import com.velvomex.mvp.ConfirmDeleteInvestmentPView;
import com.velvomex.mvp.ConfirmDeleteInvestmentPView_Factory;
import com.velvomex.mvp.ConfirmDeleteInvestmentPView_MembersInjector;
import com.velvomex.mvp.EditProfileCellFactory;
import com.velvomex.mvp.EditProfileCellFactory_Factory;
import com.velvomex.mvp.EditProfileCellFactory_MembersInjector;
import com.velvomex.mvp.EditProfilePresenter;
import com.velvomex.mvp.EditProfilePresenter_Factory;
import com.velvomex.mvp.EditProfilePresenter_MembersInjector;
import com.velvomex.mvp.LoaderPView;
import com.velvomex.mvp.LoaderPView_Factory;
import com.velvomex.mvp.LoaderPView_MembersInjector;
import com.velvomex.mvp.ProgressPView;
import com.velvomex.mvp.ProgressPView_Factory;
import com.velvomex.mvp.SnackbarView;
import com.velvomex.mvp.SnackbarView_Factory;
import com.velvomex.networking.s3.S3Uploader;
import com.velvomex.networking.s3.S3Uploader_Factory;
import com.velvomex.networking.s3.S3Uploader_MembersInjector;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.ui.contoller.GlossaryViewController_Factory;
import com.velvomex.ui.contoller.GlossaryViewController_MembersInjector;
import com.velvomex.ui.contoller.GlossaryVisibilityStatus;
import com.velvomex.ui.contoller.GlossaryVisibilityStatus_Factory;
import com.velvomex.ui.drawer.NavDrawerEntryFactory_Factory;
import com.velvomex.ui.drawer.NavDrawerHelper;
import com.velvomex.ui.drawer.NavDrawerHelper_Factory;
import com.velvomex.ui.drawer.NavDrawerHelper_MembersInjector;
import com.velvomex.ui.fragment.HomeFragment;
import com.velvomex.ui.fragment.HomeFragment_MembersInjector;
import com.velvomex.util.AppLifecycleListener;
import com.velvomex.util.AppLifecycleListener_Factory;
import com.velvomex.util.AppLifecycleListener_MembersInjector;
import com.velvomex.util.AppVisibilityHandler;
import com.velvomex.util.AppVisibilityHandler_Factory;
import com.velvomex.util.AppVisibilityHandler_MembersInjector;
import com.velvomex.util.AppboyIdHandler;
import com.velvomex.util.AppboyIdHandler_Factory;
import com.velvomex.util.AppboyIdHandler_MembersInjector;
import com.velvomex.util.AutoStashUtils;
import com.velvomex.util.AutoStashUtils_Factory;
import com.velvomex.util.AutoStashUtils_MembersInjector;
import com.velvomex.util.AvatarUtils;
import com.velvomex.util.AvatarUtils_Factory;
import com.velvomex.util.AvatarUtils_MembersInjector;
import com.velvomex.util.BankAccountTextUtils;
import com.velvomex.util.BankAccountTextUtils_Factory;
import com.velvomex.util.BankAccountTextUtils_MembersInjector;
import com.velvomex.util.CameraHelper;
import com.velvomex.util.CameraHelper_Factory;
import com.velvomex.util.CameraHelper_MembersInjector;
import com.velvomex.util.ContactUtil;
import com.velvomex.util.ContactUtil_Factory;
import com.velvomex.util.ContactUtil_MembersInjector;
import com.velvomex.util.ContentProviderUtils;
import com.velvomex.util.ContentProviderUtils_Factory;
import com.velvomex.util.ContentProviderUtils_MembersInjector;
import com.velvomex.util.ConversionUtils;
import com.velvomex.util.ConversionUtils_Factory;
import com.velvomex.util.ConversionUtils_MembersInjector;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.DeviceInfo_Factory;
import com.velvomex.util.DeviceInfo_MembersInjector;
import com.velvomex.util.EnvironmentConfiguration;
import com.velvomex.util.EnvironmentConfiguration_Factory;
import com.velvomex.util.FieldValidatorFactory;
import com.velvomex.util.FieldValidatorFactory_Factory;
import com.velvomex.util.FieldValidatorFactory_MembersInjector;
import com.velvomex.util.FileUtils;
import com.velvomex.util.FileUtils_Factory;
import com.velvomex.util.FileUtils_MembersInjector;
import com.velvomex.util.HomeUtils;
import com.velvomex.util.HomeUtils_Factory;
import com.velvomex.util.HomeUtils_MembersInjector;
import com.velvomex.util.InvestmentSortOrderUtils;
import com.velvomex.util.InvestmentSortOrderUtils_Factory;
import com.velvomex.util.InvestmentSortOrderUtils_MembersInjector;
import com.velvomex.util.NoConnectionActivity;
import com.velvomex.util.NoConnectionActivity_MembersInjector;
import com.velvomex.util.OneSignalIdAvailableHandler;
import com.velvomex.util.OneSignalIdAvailableHandler_Factory;
import com.velvomex.util.OneSignalIdAvailableHandler_MembersInjector;
import com.velvomex.util.PermissionUtils;
import com.velvomex.util.PermissionUtils_Factory;
import com.velvomex.util.PermissionUtils_MembersInjector;
import com.velvomex.util.RiskLevelUtils;
import com.velvomex.util.RiskLevelUtils_Factory;
import com.velvomex.util.RiskLevelUtils_MembersInjector;
import com.velvomex.util.STIWebView;
import com.velvomex.util.SchedulersFactory;
import com.velvomex.util.SchedulersFactory_Factory;
import com.velvomex.util.SnackbarStyle;
import com.velvomex.util.SnackbarStyleFactory;
import com.velvomex.util.SnackbarStyleFactory_Factory;
import com.velvomex.util.SnackbarStyleFactory_MembersInjector;
import com.velvomex.util.StashAdvisorCache;
import com.velvomex.util.StashAdvisorCache_Factory;
import com.velvomex.widgets.DisclosureDialog;
import com.velvomex.widgets.DisclosureDialog_MembersInjector;
import com.velvomex.widgets.friendsactivity.FriendsActivityContainerLayout;
import com.velvomex.widgets.friendsactivity.FriendsActivityContainerLayout_MembersInjector;
import com.velvomex.widgets.friendsactivity.FriendsActivityLayout;
import com.velvomex.widgets.friendsactivity.FriendsActivityLayout_MembersInjector;
import com.velvomex.widgets.friendsactivity.addfriends.activities.AddFriendsActivity;
import com.velvomex.widgets.friendsactivity.addfriends.activities.AddFriendsActivity_MembersInjector;
import com.velvomex.widgets.friendsactivity.frienddetail.FriendDetailActivity;
import com.velvomex.widgets.friendsactivity.frienddetail.FriendDetailActivity_MembersInjector;
import com.velvomex.widgets.graphs.BalanceGraph;
import com.velvomex.widgets.graphs.BalanceGraph_MembersInjector;
import com.velvomex.widgets.graphs.PerformanceGraph;
import com.velvomex.widgets.graphs.PerformanceGraph_MembersInjector;
import com.velvomex.widgets.graphs.PotentialGraph;
import com.velvomex.widgets.graphs.PotentialGraph_MembersInjector;
import com.velvomex.widgets.misc.DisclosureButton;
import com.velvomex.widgets.misc.GlossaryEntryView;
import com.velvomex.widgets.misc.GlossaryEntryView_MembersInjector;
import com.velvomex.widgets.misc.MultitapView;
import com.velvomex.widgets.misc.MultitapView_MembersInjector;
import com.velvomex.widgets.transactions.TransactionAmountWidget;
import com.velvomex.widgets.transactions.TransactionAmountWidget_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import com.velvomex.alnozo.common.UserPreferences;
import com.velvomex.alnozo.pin.StashSystemClock;
import com.velvomex.alnozo.api.PlaidApi;
import com.velvomex.alnozo.api.StashApi;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import okhttp3.OkHttpClient;
import com.velvomex.ui.drawer.NavDrawerEntryFactory;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.CertificatePinner;
import okhttp3.Cache;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/*
 * App-level injection entry point and the nested activity component, which
 * holds the members injectors and providers for activity-scoped objects.
 */
/**
 * Holds one javax.inject Provider or dagger MembersInjector per binding that AppComponentImpl
 * needs. None of the fields is final or has an initializer, so each one is null until it is
 * assigned. Any provider or injector read before its assignment is null, which means every
 * assignment must finish before the first lookup. The class is final, so bindings change through
 * the component contract, not through a subclass.
 *
 * Holds one field per binding in the application graph. Provider fields hand out instances.
 * MembersInjector fields only fill the injectable fields of objects that something else
 * constructed, such as the App, activities and fragments. Every field is assigned once, in
 * initialize.
 *
 * Wires the app's object graph. Each MembersInjector field fills the injectable fields of an
 * instance handed to it, and each Provider field hands out instances on get(). All of them stay
 * null until an initialize method assigns them.
 *
 * Object graph for the app. Each field holds either a Provider that hands out a dependency or a
 * MembersInjector that fills the injectable fields of an object built elsewhere, such as a
 * fragment, view or activity the framework creates. The fields are assigned once during setup and
 * not reassigned afterwards.
 *
 * Component that fills in objects that already exist. Activities, fragments, views, adapters, view
 * holders and the App instance are created outside Dagger, so they cannot receive dependencies
 * through a constructor. Each one passes itself to the matching inject overload, which sets its
 * injected members in place. There is one MembersInjector field per type, and every inject method
 * only forwards to it.
 *
 * Holds the member-injector fields and the inject overloads that hand each
 * injection target to its injector.
 *
 * Holds the application-wide providers. The nested ActivityComponentImpl reads these fields
 * through DaggerAppComponentImpl.this while its initialize runs, so they must already be assigned
 * before an ActivityComponentImpl is initialized. Otherwise the injectors would hold null
 * providers.
 *
 * Top-level component. It holds the member injectors for the three activity types whose inject
 * calls are forwarded up from ActivityComponentImpl. Instances are made through Builder.
 */
public final class DaggerAppComponentImpl implements AppComponentImpl {
  /**
   * Wrapped in DoubleCheck when it is assigned. Its three readers here are AppStateChangeHandler,
   * AppVisibilityHandler and the App injector, so all of them receive the same
   * AppLifecycleListener from one component.
   */
  private Provider<AppLifecycleListener> appLifecycleListenerProvider;

  /**
   * Holds the user manager, user service, mixpanelLoggerProvider and environment configuration
   * providers. Its one use in this file is as the argument to AppLifecycleListener_Factory, and no
   * inject overload takes an AppLifecycleListener.
   */
  private MembersInjector<AppLifecycleListener> appLifecycleListenerMembersInjector;

  /**
   * Filled from the user service, user manager, PIN check status and lifecycle listener providers,
   * and handed only to AppVisibilityHandler_Factory. Because the listener provider is cached, this
   * handler and AppStateChangeHandler work with the same listener object.
   */
  private MembersInjector<AppVisibilityHandler> appVisibilityHandlerMembersInjector;

  /**
   * Cached provider. Its one reader is the App injector, so the App holds the same
   * AppVisibilityHandler for the life of the component.
   */
  private Provider<AppVisibilityHandler> appVisibilityHandlerProvider;

  /**
   * Created with the user manager provider alone. The context provider reaches
   * AppboyIdHandler_Factory as a separate argument next to this injector, not through it.
   */
  private MembersInjector<AppboyIdHandler> appboyIdHandlerMembersInjector;

  /**
   * Cached. The LoginActivity, CreateAccountFragment and App injectors read it, so all three get
   * one handler object per component.
   */
  private Provider<AppboyIdHandler> appboyIdHandlerProvider;

  /**
   * Assigned in initialize3 from the analytics logger provider alone.
   * inject(ClientAcceptAgreementFragment) is its single reader.
   */
  private MembersInjector<ClientAcceptAgreementFragment>
      clientAcceptAgreementFragmentMembersInjector;

  /**
   * Built from the non-initialized handler, the Handler, the permission utilities and device info.
   * Every activity injector in both components starts its argument list with these same four
   * providers in this order, so changing that shared set means editing each of those create calls.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Takes the manifest manager, analytics logger, device info and conversion utilities. It is
   * assigned in initialize2 after conversionUtilsProvider, because the create call captures that
   * field's value at the moment it runs.
   */
  private MembersInjector<GlossaryView> glossaryViewMembersInjector;

  /**
   * Reuses the six providers that open the PIN-protected activity injectors: the base four, then
   * PIN check status and user manager. It adds disclosuresLibProvider at the end.
   */
  private MembersInjector<DisclosureActivity> disclosureActivityMembersInjector;

  /**
   * Needs learnServiceProvider, so it is assigned in initialize2 after that provider. It also
   * takes the composite subscription, analytics logger and mixpanel logger providers.
   */
  private MembersInjector<EducationalPostActivity> educationalPostActivityMembersInjector;

  /**
   * Cached. It is built by passing the user app state, user poller and lifecycle listener
   * providers straight to AppStateChangeHandler_Factory with no members injector. Only the App
   * injector reads it.
   */
  private Provider<AppStateChangeHandler> appStateChangeHandlerProvider;

  /**
   * Receives 17 providers, the longest list in the outer component. The platform creates the App
   * instance itself, so inject(App) is the only route by which those providers reach it.
   */
  private MembersInjector<App> appMembersInjector;

  /**
   * Cached. It is read by the STI auto stash activity, the deposit and buy fragments and
   * AutoStashSetupFragment, and in the inner component by BuyWithBankFragment and
   * CardDetailsPresenter, so all of them log through one AutoStashLogger.
   */
  private Provider<AutoStashLogger> autoStashLoggerProvider;

  /**
   * Its one reader is AutoStashLogger_Factory, and it supplies only the mixpanel logger provider.
   */
  private MembersInjector<AutoStashLogger> autoStashLoggerMembersInjector;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no shared AuthService and each get() goes
   * back to AuthService_Factory. That factory also receives the context provider directly.
   * Activities, fragments, NavDrawerHelper and PinLoginDialog read this provider.
   */
  private Provider<AuthService> authServiceProvider;

  /**
   * Filled from StashApi, the user manager, the response error parser and the request error
   * factory. All four of those providers are cached, so every AuthService the factory builds holds
   * the same four objects.
   */
  private MembersInjector<AuthService> authServiceMembersInjector;

  /**
   * Assigned in initialize2 and not cached. Injectors created in initialize3 and in
   * ActivityComponentImpl read it, so they depend on initialize2 having run first. Moving one of
   * them earlier would capture null.
   */
  private Provider<AutoStashService> autoStashServiceProvider;

  /**
   * Takes five providers. The last is the auto stash event logger, which is assigned just before
   * this injector in initialize2.
   */
  private MembersInjector<AutoStashService> autoStashServiceMembersInjector;

  /**
   * Cached. Its injector needs bankInfoProvider, which is why the BankInfo injector and provider
   * are assigned just above it in initialize.
   */
  private Provider<BankAccountService> bankAccountServiceProvider;

  /**
   * Six providers, ending with the request error factory and the environment configuration.
   */
  private MembersInjector<BankAccountService> bankAccountServiceMembersInjector;

  /**
   * Not cached. Readers are PlaidLongTailActivity, the bank login, choose-account and MFA
   * fragments, and the inner SelectBankFragment, and this component does not make them share one
   * BankLinkService.
   */
  private Provider<BankLinkService> bankLinkServiceProvider;

  /**
   * Includes the cached link auth response factory, so every BankLinkService built here shares
   * that one factory object.
   */
  private MembersInjector<BankLinkService> bankLinkServiceMembersInjector;

  /**
   * Cached. It is assigned in initialize2 and read by HomeFragment's injector in initialize3,
   * which depends on that order.
   */
  private Provider<LearnService> learnServiceProvider;

  private MembersInjector<LearnService> learnServiceMembersInjector;

  /**
   * Takes five providers. ManifestService's own injector already holds the storage and error
   * parser providers, and both are cached, so ManifestManager and ManifestService work with the
   * same storage and parser objects.
   */
  private MembersInjector<ManifestManager> manifestManagerMembersInjector;

  /**
   * Cached. NonInitializedHandler's injector takes it, and every activity injector takes the
   * non-initialized handler, so each activity reaches this one ManifestManager through that chain
   * as well as through any direct reference.
   */
  private Provider<ManifestManager> manifestManagerProvider;

  /**
   * Not cached. Only the TaxDocumentFragment and TradeConfirmationFragment injectors read it.
   */
  private Provider<ClearingService> clearingServiceProvider;

  /**
   * Three providers: StashApi, the response error parser and the user manager.
   */
  private MembersInjector<ClearingService> clearingServiceMembersInjector;

  /**
   * Cached. The App, activity, discover, search, deposit, first-investment and home injectors read
   * it, as do the inner card details and portfolio ones, so they all share one CardsService.
   */
  private Provider<CardsService> cardsServiceProvider;

  private MembersInjector<CardsService> cardsServiceMembersInjector;

  /**
   * Needs only the StashApi provider.
   */
  private MembersInjector<HistoricalQuotesService> historicalQuotesServiceMembersInjector;

  /**
   * Cached. PerformanceGraph's injector is its one reader.
   */
  private Provider<HistoricalQuotesService> historicalQuotesServiceProvider;

  /**
   * Cached. The discover fragments, the adapter, the view holder and the inner
   * CardDetailsPresenter all share this BookmarkService.
   */
  private Provider<BookmarkService> bookmarkServiceProvider;

  private MembersInjector<BookmarkService> bookmarkServiceMembersInjector;

  /**
   * Cached. Only AddFriendsActivity and the two friends-activity layouts read it.
   */
  private Provider<FriendshipService> friendshipServiceProvider;

  private MembersInjector<FriendshipService> friendshipServiceMembersInjector;

  /**
   * Assigned in initialize3 before the ProgressFragment, InvestmentQuestionsFragment and
   * FinraQuestionFragment injectors that read it. The inner EditSuitabilityQuestionsFragment reads
   * it too.
   */
  private Provider<InvestorApplicationsService> investorApplicationsServiceProvider;

  /**
   * Takes five providers, including both analytics loggers.
   */
  private MembersInjector<InvestorApplicationsService> investorApplicationsServiceMembersInjector;

  /**
   * Combines the verification service, S3 uploader, response factory and camera helper, all four
   * of which are assigned immediately before it in initialize2.
   */
  private MembersInjector<DocumentsUploader> documentsUploaderMembersInjector;

  /**
   * Cached. DocumentsFragment's injector is its one reader.
   */
  private Provider<DocumentsUploader> documentsUploaderProvider;

  /**
   * Cached and built from the context provider alone. DisclosureActivity and DisclosureDialog are
   * its two readers.
   */
  private Provider<DisclosuresLib> disclosuresLibProvider;

  /**
   * Cached and built from context and MyPreferences. The certificate pinner, StashApi, manifest
   * service, bank account service and several screens read it, so the network stack and those
   * screens see one configuration object.
   */
  private Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  private MembersInjector<ContactUtil> contactUtilMembersInjector;

  /**
   * Cached. ReferralActivity and AddFriendsActivity are its readers.
   */
  private Provider<ContactUtil> contactUtilProvider;

  /**
   * Cached. DiscoverFragment's injector is its one reader.
   */
  private Provider<InvestmentCategoryFactory> investmentCategoryFactoryProvider;

  private MembersInjector<InvestmentCategoryFactory> investmentCategoryFactoryMembersInjector;

  /**
   * Cached. It is assigned as the last step of initialize so that AccountFragment in initialize2
   * and many inner fragments and views can read it.
   */
  private Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider;

  private MembersInjector<GlossaryViewModelFactory> glossaryViewModelFactoryMembersInjector;

  /**
   * Cached with a no-argument factory. The App injector and each inner GlossaryViewController
   * injector read it, so every activity's controller sees the same app-wide status object even
   * though each controller is cached per activity component.
   */
  private Provider<GlossaryVisibilityStatus> glossaryVisibilityStatusProvider;

  /**
   * Fills BankInfo from the mixpanel logger provider alone.
   */
  private MembersInjector<BankInfo> bankInfoMembersInjector;

  /**
   * Cached and widely read, so account, deposit, buy, registration and portfolio screens all share
   * one BankInfo. Any state it holds is seen by every one of them.
   */
  private Provider<BankInfo> bankInfoProvider;

  /**
   * Cached and built from the context provider. The UserManager and App injectors read it.
   */
  private Provider<ADTree> aDTreeProvider;
  /**
   * Not cached. Its one reader is the cached HTTP client provider, so the single client holds the
   * logging interceptor drawn when that client is built.
   */
  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;
  /**
   * Cached. The HTTP client, UserManager and MultitapView share this one Cache object.
   */
  private Provider<Cache> provideCacheProvider;
  /**
   * Cached. UserManager and PinLoginDialog are its readers.
   */
  private Provider<UserPreferences> providesUserPreferencesProvider;
  /**
   * Seven providers: context, cache, aDTree, analytics logger, mixpanel logger, MyPreferences and
   * user preferences. Each must be assigned before this injector, which is why they open
   * initialize.
   */
  private MembersInjector<UserManager> userManagerMembersInjector;
  /**
   * Its only injected dependency is the user manager provider.
   */
  private MembersInjector<StashInterceptor> stashInterceptorMembersInjector;
  /**
   * Not cached. The HTTP client provider is its one reader.
   */
  private Provider<StashInterceptor> stashInterceptorProvider;
  /**
   * Cached and built from the network module and the environment configuration.
   */
  private Provider<CertificatePinner> provideCertificatePinnerProvider;
  /**
   * Cached. StashApi and the PlaidApi provider both take it, so both share one client together
   * with its interceptors, cache and certificate pinner.
   */
  private Provider<OkHttpClient> provideHttpClientProvider;
  /**
   * Cached. Only StashApi reads it.
   */
  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;
  /**
   * Cached. StashApi and the PlaidApi provider share it.
   */
  private Provider<RxJavaCallAdapterFactory> provideRxJavaCallAdapterFactoryProvider;
  /**
   * Cached. Most service injectors read it, so they all call through one StashApi object.
   */
  private Provider<StashApi> provideStashApiProvider;
  private MembersInjector<RequestErrorFactory> requestErrorFactoryMembersInjector;
  /**
   * Cached. ResponseErrorParser, ManifestManager, AuthService, BankAccountService,
   * AutoStashService and ResponseFactory read it, so they share one RequestErrorFactory.
   */
  private Provider<RequestErrorFactory> requestErrorFactoryProvider;
  private MembersInjector<ResponseErrorParser> responseErrorParserMembersInjector;
  /**
   * Cached. Nearly every service injector reads it, so error parsing goes through one
   * ResponseErrorParser per component.
   */
  private Provider<ResponseErrorParser> responseErrorParserProvider;
  /**
   * Cached with a no-argument factory. PinCheckStatus's injector is its one reader.
   */
  private Provider<StashSystemClock> stashSystemClockProvider;
  private MembersInjector<StatusMessagesService> statusMessagesServiceMembersInjector;
  private MembersInjector<UserEventLogger> userEventLoggerMembersInjector;
  /**
   * Cached. UserService's injector is its one reader.
   */
  private Provider<UserEventLogger> userEventLoggerProvider;
  /**
   * Takes five providers. The preference manager and the user event logger among them are assigned
   * just above it in initialize.
   */
  private MembersInjector<UserService> userServiceMembersInjector;
  private MembersInjector<TrendingSearchService> trendingSearchServiceMembersInjector;
  /**
   * Cached. The App and TrendingSearchesListView read it.
   */
  private Provider<TrendingSearchService> trendingSearchServiceProvider;
  /**
   * Uses the user manager and user service providers. Since the user service provider is not
   * cached, the poller keeps whatever UserService its factory path hands it.
   */
  private MembersInjector<UserPoller> userPollerMembersInjector;
  private MembersInjector<ReferralService> referralServiceMembersInjector;
  private MembersInjector<SendReferralLogger> sendReferralLoggerMembersInjector;
  private MembersInjector<VerificationService> verificationServiceMembersInjector;
  /**
   * Cached. DocumentsUploader, DocumentsActivity and VerificationFormFragment read it.
   */
  private Provider<VerificationService> verificationServiceProvider;
  private MembersInjector<S3Uploader> s3UploaderMembersInjector;
  /**
   * Cached. DocumentsUploader is its one reader, and so it is for responseFactoryProvider.
   */
  private Provider<S3Uploader> s3UploaderProvider;
  private MembersInjector<ResponseFactory> responseFactoryMembersInjector;
  private Provider<ResponseFactory> responseFactoryProvider;
  /**
   * Cached. NavDrawerHelper's injector is its one reader.
   */
  private Provider<NavDrawerEntryFactory> navDrawerEntryFactoryProvider;
  /**
   * Six providers: analytics logger, auth service, restriction handler, BankInfo, user manager and
   * the nav drawer entry factory.
   */
  private MembersInjector<NavDrawerHelper> navDrawerHelperMembersInjector;
  private MembersInjector<ProfileEventLogger> profileEventLoggerMembersInjector;
  /**
   * Cached. ProfileService and PersonalDataFragment read it, so both log profile events through
   * one object.
   */
  private Provider<ProfileEventLogger> profileEventLoggerProvider;
  private MembersInjector<ProfileService> profileServiceMembersInjector;
  /**
   * Uses the same three providers as the transaction service injector below it: StashApi, user
   * manager and response error parser.
   */
  private MembersInjector<TransferService> transferServiceMembersInjector;
  private MembersInjector<TransactionService> transactionServiceMembersInjector;
  private MembersInjector<PlaidMfaListFragment> plaidMfaListFragmentMembersInjector;
  private MembersInjector<TransactionLogger> transactionLoggerMembersInjector;
  private MembersInjector<ReturnDepositConfirmFragment> returnDepositConfirmFragmentMembersInjector;
  /**
   * Filled from the context provider alone.
   */
  private MembersInjector<RiskLevelUtils> riskLevelUtilsMembersInjector;
  private MembersInjector<RestrictedScreenModelFactory> restrictedScreenModelFactoryMembersInjector;
  /**
   * Cached. CreateAccountFragment and CitizenshipManageFragment read it.
   */
  private Provider<RestrictedScreenModelFactory> restrictedScreenModelFactoryProvider;
  private MembersInjector<RegFlowUIFactory> regFlowUIFactoryMembersInjector;
  /**
   * Cached. PurchaseBankLinkRegFragment's injector is its one reader.
   */
  private Provider<RegFlowUIFactory> regFlowUIFactoryProvider;
  private MembersInjector<PurchaseBankLinkRegFragment> purchaseBankLinkRegFragmentMembersInjector;
  private MembersInjector<StashAdvisorService> stashAdvisorServiceMembersInjector;
  private MembersInjector<SnackbarStyleFactory> snackbarStyleFactoryMembersInjector;
  /**
   * Cached. The green and red snackbar style providers are its only readers, so both styles come
   * from one factory object.
   */
  private Provider<SnackbarStyleFactory> snackbarStyleFactoryProvider;
  /**
   * Cached. It is built from the network module, the shared HTTP client and the call adapter
   * factory, but not from the Gson converter factory or the environment configuration that
   * StashApi gets. PlaidService is its one reader.
   */
  private Provider<PlaidApi> providePlaidApiProvider;
  private MembersInjector<PlaidService> plaidServiceMembersInjector;
  /**
   * Filled from the context provider alone, and read only by PagesFactory_Factory.
   */
  private MembersInjector<PagesFactory> pagesFactoryMembersInjector;

  private MembersInjector<AutoStashEventLogger> autoStashEventLoggerMembersInjector;

  /**
   * Cached. AutoStashService is its one reader.
   */
  private Provider<AutoStashEventLogger> autoStashEventLoggerProvider;

  private MembersInjector<BankAccountEventLogger> bankAccountEventLoggerMembersInjector;

  /**
   * Cached. MicroDepositFormFragment and the inner MicroDepositConfirmActivity read it.
   */
  private Provider<BankAccountEventLogger> bankAccountEventLoggerProvider;

  /**
   * Takes the base four providers, then auth, user manager, user service, bank account service,
   * composite subscription, both ID handlers and the analytics logger. Unlike most activity
   * injectors, it does not take the PIN check status.
   */
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<ForgotPasswordFragment> forgotPasswordFragmentMembersInjector;

  /**
   * Built with MembersInjectors.noOp(), so CellAdapter gets no injected fields, and it is not
   * cached. HomeFragment and the inner EditSuitabilityQuestionsFragment, EditProfileFragment and
   * OnboardingHelpDialog read it without sharing one adapter through this component.
   */
  private Provider<CellAdapter> cellAdapterProvider;

  private MembersInjector<CellFactory> cellFactoryMembersInjector;

  /**
   * Cached. HomeFragment, EditSuitabilityQuestionsFragment and EditProfileCellFactory share this
   * CellFactory.
   */
  private Provider<CellFactory> cellFactoryProvider;

  private MembersInjector<LoginSettingsActivity> loginSettingsActivityMembersInjector;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  /**
   * Cached. Only the inner MyStashFragment reads it.
   */
  private Provider<HomeUtils> homeUtilsProvider;

  private MembersInjector<HomeUtils> homeUtilsMembersInjector;

  /**
   * Takes ten providers and is assigned in initialize3 after cellFactoryProvider and
   * cellAdapterProvider, both of which it reads.
   */
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private MembersInjector<LearnFragment> learnFragmentMembersInjector;

  private MembersInjector<AccountHistoryDetailFragment>
      accountHistoryDetailFragmentMembersInjector;

  private MembersInjector<AccountHistoryFragment> accountHistoryFragmentMembersInjector;

  private MembersInjector<BalanceChartFragment> balanceChartFragmentMembersInjector;

  private MembersInjector<ChangePasswordFragment> changePasswordFragmentMembersInjector;

  private MembersInjector<AccountFragment> accountFragmentMembersInjector;

  private MembersInjector<AccountManageFragment> accountManageFragmentMembersInjector;

  private MembersInjector<DisclosureDialog> disclosureDialogMembersInjector;

  private MembersInjector<FriendsActivityLayout> friendsActivityLayoutMembersInjector;

  private MembersInjector<BankAccountManageActivity> bankAccountManageActivityMembersInjector;

  private MembersInjector<AutoStashSetupFragment> autoStashSetupFragmentMembersInjector;

  private MembersInjector<AutoStashManageFragment> autoStashManageFragmentMembersInjector;

  private MembersInjector<DocumentsFragment> documentsFragmentMembersInjector;

  private MembersInjector<DocumentsActivity> documentsActivityMembersInjector;

  private MembersInjector<BankLoginFragment> bankLoginFragmentMembersInjector;

  private MembersInjector<ChooseBankAccountFragment> chooseBankAccountFragmentMembersInjector;

  private MembersInjector<ClientAgreementFragment> clientAgreementFragmentMembersInjector;

  private MembersInjector<CreateAccountFragment> createAccountFragmentMembersInjector;

  private MembersInjector<FinraQuestionFragment> finraQuestionFragmentMembersInjector;

  private MembersInjector<InvestmentQuestionActivity> investmentQuestionActivityMembersInjector;

  private MembersInjector<InvestmentQuestionFragment> investmentQuestionFragmentMembersInjector;

  private MembersInjector<InvestmentJobQuestionFragment>
      investmentJobQuestionFragmentMembersInjector;

  private MembersInjector<LinkBankPropFragment> linkBankPropFragmentMembersInjector;

  private MembersInjector<CountryFragment> countryFragmentMembersInjector;

  private MembersInjector<CitizenshipFragment> citizenshipFragmentMembersInjector;

  private MembersInjector<CitizenshipManageFragment> citizenshipManageFragmentMembersInjector;

  private MembersInjector<FirstInvestmentFragment> firstInvestmentFragmentMembersInjector;

  private MembersInjector<LinkedBankAccountConfirmFragment>
      linkedBankAccountConfirmFragmentMembersInjector;

  private MembersInjector<LinkedBankAccountConfirmActivity>
      linkedBankAccountConfirmActivityMembersInjector;

  private MembersInjector<InvestmentQuestionsFragment>
      investmentQuestionsFragmentMembersInjector;

  private MembersInjector<BuyWithBankRegFragment>
      buyWithBankRegFragmentMembersInjector;

  private MembersInjector<BuyWithSelectionFragment>
      buyWithSelectionFragmentMembersInjector;

  private Provider<BuyFlowUIFactory> buyFlowUIFactoryProvider;

  private MembersInjector<BuyFlowUIFactory> buyFlowUIFactoryMembersInjector;

  private MembersInjector<BuyAddToAutoStashFragment>
      buyAddToAutoStashFragmentMembersInjector;

  private MembersInjector<BuyCreateAutoStashFragment>
      buyCreateAutoStashFragmentMembersInjector;

  private MembersInjector<DiscoverFragment> discoverFragmentMembersInjector;

  private MembersInjector<DiscoverCardFragment> discoverCardFragmentMembersInjector;

  private MembersInjector<DiscoverCardViewHolder> discoverCardViewHolderMembersInjector;

  private MembersInjector<DiscoverCardListAdapter>
      discoverCardListAdapterMembersInjector;

  private MembersInjector<AutoStashKeyboardView> autoStashKeyboardViewMembersInjector;

  private MembersInjector<BankAccountTextUtils> bankAccountTextUtilsMembersInjector;

  private Provider<BankAccountTextUtils> bankAccountTextUtilsProvider;

  private MembersInjector<AutoStashUtils> autoStashUtilsMembersInjector;

  private Provider<AutoStashUtils> autoStashUtilsProvider;

  private MembersInjector<FieldValidatorFactory>
      fieldValidatorFactoryMembersInjector;

  private Provider<FieldValidatorFactory> fieldValidatorFactoryProvider;

  private MembersInjector<ConversionUtils> conversionUtilsMembersInjector;

  private Provider<ConversionUtils> conversionUtilsProvider;

  private MembersInjector<InvestmentSortOrderUtils>
      investmentSortOrderUtilsMembersInjector;

  private Provider<InvestmentSortOrderUtils> investmentSortOrderUtilsProvider;

  private MembersInjector<BalanceGraph> balanceGraphMembersInjector;

  private MembersInjector<EditProfileActivity> editProfileActivityMembersInjector;

  private MembersInjector<AddFriendsActivity> addFriendsActivityMembersInjector;

  private MembersInjector<FriendsActivityContainerLayout>
      friendsActivityContainerLayoutMembersInjector;

  private MembersInjector<DepositActivity> depositActivityMembersInjector;

  private MembersInjector<FriendDetailActivity> friendDetailActivityMembersInjector;

  private Provider<LinkAuthResponseFactory> linkAuthResponseFactoryProvider;

  private MembersInjector<DepositCreateAutoStashFragment>
      depositCreateAutoStashFragmentMembersInjector;

  private MembersInjector<DepositAddToAutoStashFragment>
      depositAddToAutoStashFragmentMembersInjector;

  private MembersInjector<DepositTransferToFragment> depositTransferToFragmentMembersInjector;

  private MembersInjector<DepositDirectFragment> depositDirectFragmentMembersInjector;

  private MembersInjector<DepositFragment> depositFragmentMembersInjector;

  private MembersInjector<CardDetailsAlsoOwnsContainer>
      cardDetailsAlsoOwnsContainerMembersInjector;

  private MembersInjector<CardDetailsAlsoOwnsRecycleView>
      cardDetailsAlsoOwnsRecycleViewMembersInjector;

  private MembersInjector<CameraHelper> cameraHelperMembersInjector;

  private Provider<CameraHelper> cameraHelperProvider;

  private MembersInjector<DeviceInfo> deviceInfoMembersInjector;

  private Provider<DeviceInfo> deviceInfoProvider;

  private MembersInjector<ManifestService> manifestServiceMembersInjector;

  private Provider<ManifestService> manifestServiceProvider;

  private MembersInjector<ManifestStorage> manifestStorageMembersInjector;

  private Provider<ManifestStorage> manifestStorageProvider;

  private Provider<MixpanelLogger> mixpanelLoggerProvider;

  private Provider<MyPreferences> myPreferencesProvider;

  private MembersInjector<NoConnectionActivity> noConnectionActivityMembersInjector;

  private MembersInjector<NonInitializedHandler> nonInitializedHandlerMembersInjector;

  private Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private MembersInjector<OneSignalIdAvailableHandler> oneSignalIdAvailableHandlerMembersInjector;

  private Provider<OneSignalIdAvailableHandler> oneSignalIdAvailableHandlerProvider;

  private MembersInjector<OneSignalService> oneSignalServiceMembersInjector;

  private Provider<OneSignalService> oneSignalServiceProvider;

  private MembersInjector<PermissionUtils> permissionUtilsMembersInjector;

  private Provider<PermissionUtils> permissionUtilsProvider;

  private MembersInjector<PinCheckStatus> pinCheckStatusMembersInjector;

  private Provider<PinCheckStatus> pinCheckStatusProvider;

  private MembersInjector<MicroDepositFormFragment> microDepositFormFragmentMembersInjector;

  private MembersInjector<MicroLinkAccountConfirmFragment> microLinkAccountConfirmFragmentMembersInjector;

  private MembersInjector<OnboardingDeviceSwipeFragment> onboardingDeviceSwipeFragmentMembersInjector;

  private MembersInjector<OnboardingLandingFragment> onboardingLandingFragmentMembersInjector;

  private MembersInjector<PinProtectedActivity> pinProtectedActivityMembersInjector;

  private MembersInjector<PlaidLongTailActivity> plaidLongTailActivityMembersInjector;

  private MembersInjector<ProgressActivity> progressActivityMembersInjector;

  private MembersInjector<TaxDocumentFragment> taxDocumentFragmentMembersInjector;

  private MembersInjector<TradeConfirmationFragment> tradeConfirmationFragmentMembersInjector;

  private MembersInjector<RestrictedScreenActivity> restrictedScreenActivityMembersInjector;

  private MembersInjector<MultitapView> multitapViewMembersInjector;

  private MembersInjector<ReferralActivity> referralActivityMembersInjector;

  private MembersInjector<PromotionRedemptionActivity> promotionRedemptionActivityMembersInjector;

  private MembersInjector<STIAutoStashInvestmentsActivity>
      sTIAutoStashInvestmentsActivityMembersInjector;

  private MembersInjector<WhoOwnsItFragment> whoOwnsItFragmentMembersInjector;

  private MembersInjector<ResetPasswordFragment> resetPasswordFragmentMembersInjector;

  private MembersInjector<PortfolioScrollView> portfolioScrollViewMembersInjector;

  private MembersInjector<TrendingSearchesListView> trendingSearchesListViewMembersInjector;

  private MembersInjector<SearchByNameListView> searchByNameListViewMembersInjector;

  private MembersInjector<SearchByCompanyListView> searchByCompanyListViewMembersInjector;

  private MembersInjector<PersonalDataFragment> personalDataFragmentMembersInjector;

  private MembersInjector<PlaidLoginFragment> plaidLoginFragmentMembersInjector;

  private MembersInjector<PlaidMfaQuestionFragment> plaidMfaQuestionFragmentMembersInjector;

  private MembersInjector<VisaFragment> visaFragmentMembersInjector;

  private MembersInjector<PlaidMfaSelectionFragment> plaidMfaSelectionFragmentMembersInjector;

  private MembersInjector<PurchaseBankLinkFragment>
    purchaseBankLinkFragmentMembersInjector;

  private MembersInjector<PlaidLoginActivity>
    plaidLoginActivityMembersInjector;

  private MembersInjector<PlaidMfaCodeFragment>
    plaidMfaCodeFragmentMembersInjector;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private MembersInjector<PerformanceGraph> performanceGraphMembersInjector;

  private MembersInjector<PinChangeFragment> pinChangeFragmentMembersInjector;

  private MembersInjector<PinCreateConfirmActivity>
    pinCreateConfirmActivityMembersInjector;

  private MembersInjector<PinCreateFragment> pinCreateFragmentMembersInjector;

  private MembersInjector<PinLoginDialog> pinLoginDialogMembersInjector;

  private MembersInjector<PinNumberContainerView>
    pinNumberContainerViewMembersInjector;

  private MembersInjector<PortfolioItemView>
    portfolioItemViewMembersInjector;

  private MembersInjector<PotentialGraph> potentialGraphMembersInjector;

  private MembersInjector<ProgressFragment> progressFragmentMembersInjector;

  private MembersInjector<ReferralInviteFragment>
    referralInviteFragmentMembersInjector;

  private MembersInjector<SearchView> searchViewMembersInjector;

  private MembersInjector<TransactionAmountWidget>
    transactionAmountWidgetMembersInjector;

  private MembersInjector<VerificationFormFragment>
    verificationFormFragmentMembersInjector;

  private MembersInjector<WebViewFragment> webViewFragmentMembersInjector;

  private MembersInjector<RegFinishPropActivity> regFinishPropActivityMembersInjector;

  /**
   * Cached. PortfolioScrollView and the inner HomeActivity and PortfolioFragment read it, so the
   * drawer helper is shared across activities.
   */
  private Provider<NavDrawerHelper> navDrawerHelperProvider;

  private Provider<PagesFactory> pagesFactoryProvider;

  private Provider<PlaidService> plaidServiceProvider;

  private Provider<ProfileService> profileServiceProvider;

  /**
   * Cached module provider. It is the most widely read provider in this file, so every screen that
   * logs analytics uses one AnalyticLogger.
   */
  private Provider<AnalyticLogger> provideAnalyticLoggerProvider;

  /**
   * Not cached. Each get() goes back to the app module, so screens do not share one
   * CompositeSubscription through this component.
   */
  private Provider<CompositeSubscription> provideCompositeSubscriptionProvider;

  /**
   * Cached module provider. Most utilities, factories and the network cache are built from it,
   * which is why it is assigned second in initialize.
   */
  private Provider<Context> provideContextProvider;

  private Provider<SnackbarStyle> provideGreenSnackbarStyleProvider;

  /**
   * Not cached, so each get() goes back to the app module's Handler method. Every activity
   * injector and several fragments and graphs read it.
   */
  private Provider<Handler> provideHandlerProvider;

  private Provider<NetPromoterScore> provideNetPromoterScoreProvider;

  private Provider<SnackbarStyle> provideRedSnackbarStyleProvider;

  /**
   * Not cached. Only the inner CompleteStatePresenter, EditSuitabilityQuestionsFragment and
   * EditProfilePresenter injectors read it.
   */
  private Provider<Subscription> provideUnsubscribedSubscriptionProvider;

  /**
   * Cached. It is read by UserService's injector and by the inner ScreenSlidePagerActivity.
   */
  private Provider<PreferenceManager> providesPreferenceManagerProvider;

  private Provider<ReferralPreferences> referralPreferencesProvider;

  private Provider<ReferralService> referralServiceProvider;

  /**
   * Cached and built from context, user manager and status messages service. It is read by the
   * App, activities, NavDrawerHelper, PIN screens and registration fragments.
   */
  private Provider<RestrictionHandler> restrictionHandlerProvider;

  private Provider<RiskLevelUtils> riskLevelUtilsProvider;

  /**
   * Cached with a no-argument factory. Only the inner CompleteStatePresenter reads it.
   */
  private Provider<SchedulersFactory> schedulersFactoryProvider;

  private Provider<SendReferralLogger> sendReferralLoggerProvider;

  /**
   * Cached with a no-argument factory. Only the inner MyStashFragment reads it.
   */
  private Provider<StashAdvisorCache> stashAdvisorCacheProvider;

  private Provider<StashAdvisorService> stashAdvisorServiceProvider;

  private Provider<StatusMessagesService> statusMessagesServiceProvider;

  private Provider<TransactionLogger> transactionLoggerProvider;

  private Provider<TransactionService> transactionServiceProvider;

  private Provider<TransferService> transferServiceProvider;

  /**
   * Cached and built from the user manager provider with no members injector. It is read by
   * AppStateChangeHandler, the App, HomeFragment and the inner StashActivity, MyStashFragment and
   * CompleteStatePresenter.
   */
  private Provider<UserAppState> userAppStateProvider;

  /**
   * Cached. Nearly every injector and service reads it, so one UserManager object holds the user
   * state for the whole component.
   */
  private Provider<UserManager> userManagerProvider;

  private Provider<UserPoller> userPollerProvider;

  /**
   * Not cached, so each reader that goes through this provider can get a separate UserService from
   * UserService_Factory. The cached providers inside that object are still shared.
   */
  private Provider<UserService> userServiceProvider;

  /**
   * Private, so Builder.build() is the only way in. The three initialize steps run in this fixed
   * order because each one reads fields that the step before it assigned.
   */
  private DaggerAppComponentImpl(Builder builder) {
    // Checked only when assertions are enabled. Without them, a null builder would fail at the
    // first module read in initialize with a NullPointerException.
    assert builder != null;
    // Assigns the network, preference and core providers and the first group of injectors.
    initialize(builder);
    // Depends on providers from initialize, such as glossaryViewModelFactoryProvider and
    // bankInfoProvider.
    initialize2(builder);
    // Depends on providers from both earlier steps, for example autoStashServiceProvider and
    // conversionUtilsProvider from initialize2.
    initialize3(builder);
  }

  /**
   * Returns a fresh Builder each time. Two components built from separate builders, or from two
   * build() calls on one builder, hold separate cached singletons, so each has its own
   * UserManager.
   */
  public static Builder builder() {
    return new Builder();
  }

  /** Creates the providers and members injectors of the application's object graph. */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Left uncached. Its one reader is the HTTP client provider further down, so this line can
    // move as long as it stays above that one.
    this.provideLoggingInterceptorProvider = NetworkModule_ProvideLoggingInterceptorFactory.create(builder.networkModule);
    // Assigned second because most later providers take it. create captures the field's current
    // value, so any line above this one that passed provideContextProvider would hand over null.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // Needs the network module from the builder and the context provider assigned just above.
    this.provideCacheProvider = DoubleCheck.provider(NetworkModule_ProvideCacheFactory.create(builder.networkModule, provideContextProvider));
    // Takes only the context provider.
    this.aDTreeProvider = DoubleCheck.provider(ADTree_Factory.create(provideContextProvider));
    // Cached module provider that takes no other provider, so it could be assigned anywhere before
    // its first reader.
    this.provideAnalyticLoggerProvider = DoubleCheck.provider(AppModule_ProvideAnalyticLoggerFactory.create(builder.appModule));
    // Must precede the environment configuration line, which takes this provider.
    this.myPreferencesProvider = DoubleCheck.provider(MyPreferences_Factory.create(provideContextProvider));
    // Reads the context and MyPreferences, so it follows both lines.
    this.environmentConfigurationProvider =
        DoubleCheck.provider(
            EnvironmentConfiguration_Factory.create(provideContextProvider, myPreferencesProvider));
    // Needs the environment configuration assigned just above.
    this.mixpanelLoggerProvider =
        DoubleCheck.provider(
            MixpanelLogger_Factory.create(provideContextProvider, environmentConfigurationProvider));
    // Uses the preference module from the builder, which build() fills with a new PreferenceModule
    // when none was set.
    this.providesUserPreferencesProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvidesUserPreferencesFactory.create(
                builder.preferenceModule, provideContextProvider));
    // Gathers the seven providers that the lines above just assigned. This is the first injector
    // in the chain that the network stack depends on.
    this.userManagerMembersInjector =
        UserManager_MembersInjector.create(
            provideContextProvider,
            provideCacheProvider,
            aDTreeProvider,
            provideAnalyticLoggerProvider,
            mixpanelLoggerProvider,
            myPreferencesProvider,
            providesUserPreferencesProvider);
    // The factory gets the injector rather than the providers, so UserManager's injected fields
    // come from the seven providers listed just above.
    this.userManagerProvider =
        DoubleCheck.provider(UserManager_Factory.create(userManagerMembersInjector));
    // Makes the network interceptor depend on UserManager, which is why UserManager is built
    // before any network provider.
    this.stashInterceptorMembersInjector =
        StashInterceptor_MembersInjector.create(userManagerProvider);
    // Not cached. The cached client built below is its one reader.
    this.stashInterceptorProvider = StashInterceptor_Factory.create(stashInterceptorMembersInjector);
    // Reads the environment configuration, so the pins follow whatever configuration object is
    // cached.
    this.provideCertificatePinnerProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideCertificatePinnerFactory.create(
                builder.networkModule, environmentConfigurationProvider));
    // Combines the logging interceptor, StashInterceptor, a StashCacheInterceptor factory created
    // inline with no field, the cache and the pinner. The client is cached, so one component holds
    // one client built from these parts.
    this.provideHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpClientFactory.create(
                builder.networkModule,
                provideLoggingInterceptorProvider,
                stashInterceptorProvider,
                StashCacheInterceptor_Factory.create(),
                provideCacheProvider,
                provideCertificatePinnerProvider));
    // Cached and needs only the network module.
    this.provideGsonConverterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGsonConverterFactoryFactory.create(builder.networkModule));
    // Cached and needs only the network module. StashApi and the PlaidApi provider both read it.
    this.provideRxJavaCallAdapterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRxJavaCallAdapterFactoryFactory.create(builder.networkModule));
    // Needs the client, the converter, the call adapter and the environment configuration, all
    // four of which are assigned above.
    this.provideStashApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideStashApiFactory.create(
                builder.networkModule,
                provideHttpClientProvider,
                provideGsonConverterFactoryProvider,
                provideRxJavaCallAdapterFactoryProvider,
                environmentConfigurationProvider));
    // Takes only the context provider.
    this.requestErrorFactoryMembersInjector =
        RequestErrorFactory_MembersInjector.create(provideContextProvider);
    this.requestErrorFactoryProvider =
        DoubleCheck.provider(RequestErrorFactory_Factory.create(requestErrorFactoryMembersInjector));
    // Takes only the request error factory provider, so the parser depends on the cached factory
    // above.
    this.responseErrorParserMembersInjector =
        ResponseErrorParser_MembersInjector.create(requestErrorFactoryProvider);
    this.responseErrorParserProvider =
        DoubleCheck.provider(ResponseErrorParser_Factory.create(responseErrorParserMembersInjector));
    // The manifest chain starts here: storage first, then service, then manager, because each one
    // takes the provider before it.
    this.manifestStorageMembersInjector =
        ManifestStorage_MembersInjector.create(provideContextProvider);
    this.manifestStorageProvider =
        DoubleCheck.provider(ManifestStorage_Factory.create(manifestStorageMembersInjector));
    // Also needs StashApi, the error parser and the environment configuration, all assigned above.
    this.manifestServiceMembersInjector =
        ManifestService_MembersInjector.create(
            provideStashApiProvider,
            responseErrorParserProvider,
            manifestStorageProvider,
            environmentConfigurationProvider);
    this.manifestServiceProvider =
        DoubleCheck.provider(ManifestService_Factory.create(manifestServiceMembersInjector));
    // Five providers. The manifest service and manifest storage it takes are the cached ones
    // assigned just above.
    this.manifestManagerMembersInjector =
        ManifestManager_MembersInjector.create(
            manifestServiceProvider,
            provideContextProvider,
            manifestStorageProvider,
            responseErrorParserProvider,
            requestErrorFactoryProvider);
    this.manifestManagerProvider =
        DoubleCheck.provider(ManifestManager_Factory.create(manifestManagerMembersInjector));
    // Depends on the manifest manager, so it has to follow the manifest chain.
    this.nonInitializedHandlerMembersInjector =
        NonInitializedHandler_MembersInjector.create(manifestManagerProvider);
    // Cached. Every activity injector reads it as the first of its base four providers.
    this.nonInitializedHandlerProvider =
        DoubleCheck.provider(
            NonInitializedHandler_Factory.create(nonInitializedHandlerMembersInjector));
    // Not cached, so each get() reaches the app module's Handler method again.
    this.provideHandlerProvider = AppModule_ProvideHandlerFactory.create(builder.appModule);
    // Permission utilities and device info each take only the context provider.
    this.permissionUtilsMembersInjector = PermissionUtils_MembersInjector.create(provideContextProvider);
    this.permissionUtilsProvider =
        DoubleCheck.provider(PermissionUtils_Factory.create(permissionUtilsMembersInjector));
    this.deviceInfoMembersInjector = DeviceInfo_MembersInjector.create(provideContextProvider);
    this.deviceInfoProvider = DoubleCheck.provider(DeviceInfo_Factory.create(deviceInfoMembersInjector));
    // Uses exactly the four providers assembled just above.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider);
    // Takes the same four providers as BaseActivity, with no extra ones.
    this.noConnectionActivityMembersInjector =
        NoConnectionActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider);
    // Cached with a no-argument factory.
    this.stashSystemClockProvider = DoubleCheck.provider(StashSystemClock_Factory.create());
    // The PIN check status depends only on the clock, so both must come before any PIN-protected
    // activity injector.
    this.pinCheckStatusMembersInjector =
        PinCheckStatus_MembersInjector.create(stashSystemClockProvider);
    this.pinCheckStatusProvider =
        DoubleCheck.provider(PinCheckStatus_Factory.create(pinCheckStatusMembersInjector));
    // The base four providers plus PIN check status and user manager. This six-provider prefix
    // recurs in most later activity injectors.
    this.pinProtectedActivityMembersInjector =
        PinProtectedActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider,
            pinCheckStatusProvider,
            userManagerProvider);
    // Cached and built from context.
    this.disclosuresLibProvider =
        DoubleCheck.provider(DisclosuresLib_Factory.create(provideContextProvider));
    // The six-provider prefix plus disclosuresLibProvider.
    this.disclosureActivityMembersInjector =
        DisclosureActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider,
            pinCheckStatusProvider,
            userManagerProvider,
            disclosuresLibProvider);
    // Not cached. Every injector that lists it reaches the app module on each get().
    this.provideCompositeSubscriptionProvider =
        AppModule_ProvideCompositeSubscriptionFactory.create(builder.appModule);
    // Takes four cached providers.
    this.authServiceMembersInjector =
        AuthService_MembersInjector.create(
            provideStashApiProvider,
            userManagerProvider,
            responseErrorParserProvider,
            requestErrorFactoryProvider);
    // Not cached. The context provider is passed to the factory beside the injector.
    this.authServiceProvider =
        AuthService_Factory.create(authServiceMembersInjector, provideContextProvider);
    // Three providers.
    this.statusMessagesServiceMembersInjector =
        StatusMessagesService_MembersInjector.create(
            userManagerProvider, provideStashApiProvider, responseErrorParserProvider);
    // Cached. RestrictionHandler, HomeFragment and the inner MyStashFragment and PortfolioFragment
    // read it.
    this.statusMessagesServiceProvider =
        DoubleCheck.provider(
            StatusMessagesService_Factory.create(statusMessagesServiceMembersInjector));
    // Cached. It needs the status messages service, so it follows that line.
    this.restrictionHandlerProvider =
        DoubleCheck.provider(
            RestrictionHandler_Factory.create(
                provideContextProvider, userManagerProvider, statusMessagesServiceProvider));
    // The six-provider prefix, then composite subscription, auth service, restriction handler and
    // analytics logger.
    this.aboutActivityMembersInjector =
        AboutActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider,
            pinCheckStatusProvider,
            userManagerProvider,
            provideCompositeSubscriptionProvider,
            authServiceProvider,
            restrictionHandlerProvider,
            provideAnalyticLoggerProvider);
    // Four providers, all of them already cached.
    this.cardsServiceMembersInjector =
        CardsService_MembersInjector.create(
            provideStashApiProvider,
            responseErrorParserProvider,
            userManagerProvider,
            provideAnalyticLoggerProvider);
    this.cardsServiceProvider =
        DoubleCheck.provider(CardsService_Factory.create(cardsServiceMembersInjector));
    // The six-provider prefix, then cards service, composite subscription and analytics logger. It
    // follows the cards service lines for that reason.
    this.friendDetailActivityMembersInjector =
        FriendDetailActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider,
            pinCheckStatusProvider,
            userManagerProvider,
            cardsServiceProvider,
            provideCompositeSubscriptionProvider,
            provideAnalyticLoggerProvider);
    // BankInfo depends only on the mixpanel logger, which is assigned early in initialize.
    this.bankInfoMembersInjector = BankInfo_MembersInjector.create(mixpanelLoggerProvider);
    this.bankInfoProvider = DoubleCheck.provider(BankInfo_Factory.create(bankInfoMembersInjector));
    // Six providers. BankInfo must be assigned above this line.
    this.bankAccountServiceMembersInjector =
        BankAccountService_MembersInjector.create(
            provideStashApiProvider,
            responseErrorParserProvider,
            userManagerProvider,
            bankInfoProvider,
            requestErrorFactoryProvider,
            environmentConfigurationProvider);
    this.bankAccountServiceProvider =
        DoubleCheck.provider(BankAccountService_Factory.create(bankAccountServiceMembersInjector));
    // Takes only the context provider.
    this.bankAccountTextUtilsMembersInjector =
        BankAccountTextUtils_MembersInjector.create(provideContextProvider);
    this.bankAccountTextUtilsProvider =
        DoubleCheck.provider(BankAccountTextUtils_Factory.create(bankAccountTextUtilsMembersInjector));
    // The six-provider prefix, then BankInfo, bank account service, composite subscription and
    // bank account text utilities. That is why those four are assigned just above.
    this.bankAccountManageActivityMembersInjector =
        BankAccountManageActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider,
            pinCheckStatusProvider,
            userManagerProvider,
            bankInfoProvider,
            bankAccountServiceProvider,
            provideCompositeSubscriptionProvider,
            bankAccountTextUtilsProvider);
    // Cached with a no-argument factory.
    this.linkAuthResponseFactoryProvider =
        DoubleCheck.provider(LinkAuthResponseFactory_Factory.create());
    // Four providers, including the link auth response factory assigned just above.
    this.bankLinkServiceMembersInjector =
        BankLinkService_MembersInjector.create(
            provideStashApiProvider,
            userManagerProvider,
            responseErrorParserProvider,
            linkAuthResponseFactoryProvider);
    // Not cached, so BankLinkService readers do not share one instance through this component.
    this.bankLinkServiceProvider = BankLinkService_Factory.create(bankLinkServiceMembersInjector);
    // The six-provider prefix, then the bank link service and the composite subscription.
    this.plaidLongTailActivityMembersInjector =
        PlaidLongTailActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider,
            pinCheckStatusProvider,
            userManagerProvider,
            bankLinkServiceProvider,
            provideCompositeSubscriptionProvider);
    // Exactly the six-provider prefix, with no extra providers.
    this.editProfileActivityMembersInjector =
        EditProfileActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider,
            pinCheckStatusProvider,
            userManagerProvider);
    // Exactly the six-provider prefix as well.
    this.linkedBankAccountConfirmActivityMembersInjector =
        LinkedBankAccountConfirmActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider,
            pinCheckStatusProvider,
            userManagerProvider);
    // Cached and built from the preference module and context.
    this.providesPreferenceManagerProvider =
        DoubleCheck.provider(
            PreferenceModule_ProvidesPreferenceManagerFactory.create(
                builder.preferenceModule, provideContextProvider));
    // Takes only the analytics logger provider.
    this.userEventLoggerMembersInjector =
        UserEventLogger_MembersInjector.create(provideAnalyticLoggerProvider);
    this.userEventLoggerProvider =
        DoubleCheck.provider(UserEventLogger_Factory.create(userEventLoggerMembersInjector));
    // Needs the preference manager and user event logger assigned just above.
    this.userServiceMembersInjector =
        UserService_MembersInjector.create(
            provideStashApiProvider,
            userManagerProvider,
            responseErrorParserProvider,
            providesPreferenceManagerProvider,
            userEventLoggerProvider);
    // Not cached. Readers each reach UserService_Factory, while the cached providers inside the
    // service are shared.
    this.userServiceProvider = UserService_Factory.create(userServiceMembersInjector);
    // Three providers.
    this.oneSignalServiceMembersInjector =
        OneSignalService_MembersInjector.create(
            provideStashApiProvider, responseErrorParserProvider, userManagerProvider);
    this.oneSignalServiceProvider =
        DoubleCheck.provider(OneSignalService_Factory.create(oneSignalServiceMembersInjector));
    // Depends on the cached one-signal service and the user manager.
    this.oneSignalIdAvailableHandlerMembersInjector =
        OneSignalIdAvailableHandler_MembersInjector.create(
            oneSignalServiceProvider, userManagerProvider);
    this.oneSignalIdAvailableHandlerProvider =
        DoubleCheck.provider(
            OneSignalIdAvailableHandler_Factory.create(oneSignalIdAvailableHandlerMembersInjector));
    // Takes only the user manager. The context is passed to the factory on the next line instead.
    this.appboyIdHandlerMembersInjector =
        AppboyIdHandler_MembersInjector.create(userManagerProvider);
    this.appboyIdHandlerProvider =
        DoubleCheck.provider(
            AppboyIdHandler_Factory.create(appboyIdHandlerMembersInjector, provideContextProvider));
    // Lists the base four providers but not PIN check status or user manager as a pair; the user
    // manager appears later in the list. The two ID handlers assigned just above are why this line
    // follows them.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider,
            authServiceProvider,
            userManagerProvider,
            userServiceProvider,
            bankAccountServiceProvider,
            provideCompositeSubscriptionProvider,
            oneSignalIdAvailableHandlerProvider,
            appboyIdHandlerProvider,
            provideAnalyticLoggerProvider);
    // Exactly the six-provider prefix.
    this.loginSettingsActivityMembersInjector =
        LoginSettingsActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider,
            pinCheckStatusProvider,
            userManagerProvider);
    // Exactly the base four, with no PIN check status, like NoConnectionActivity.
    this.progressActivityMembersInjector =
        ProgressActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider);
    // Exactly the six-provider prefix.
    this.investmentQuestionActivityMembersInjector =
        InvestmentQuestionActivity_MembersInjector.create(
            nonInitializedHandlerProvider,
            provideHandlerProvider,
            permissionUtilsProvider,
            deviceInfoProvider,
            pinCheckStatusProvider,
            userManagerProvider);
    // Two providers: StashApi and the response error parser.
    this.trendingSearchServiceMembersInjector =
        TrendingSearchService_MembersInjector.create(
            provideStashApiProvider, responseErrorParserProvider);
    this.trendingSearchServiceProvider =
        DoubleCheck.provider(
            TrendingSearchService_Factory.create(trendingSearchServiceMembersInjector));
    // Cached and built from the user manager alone.
    this.userAppStateProvider = DoubleCheck.provider(UserAppState_Factory.create(userManagerProvider));
    // Four providers, including the uncached user service provider.
    this.appLifecycleListenerMembersInjector =
        AppLifecycleListener_MembersInjector.create(
            userManagerProvider,
            userServiceProvider,
            mixpanelLoggerProvider,
            environmentConfigurationProvider);
    this.appLifecycleListenerProvider =
        DoubleCheck.provider(
            AppLifecycleListener_Factory.create(appLifecycleListenerMembersInjector));
    // Takes the user manager and user service providers.
    this.userPollerMembersInjector =
        UserPoller_MembersInjector.create(userManagerProvider, userServiceProvider);
    this.userPollerProvider =
        DoubleCheck.provider(UserPoller_Factory.create(userPollerMembersInjector));
    // Needs the user app state, user poller and lifecycle listener, all assigned just above.
    this.appStateChangeHandlerProvider =
        DoubleCheck.provider(
            AppStateChangeHandler_Factory.create(
                userAppStateProvider, userPollerProvider, appLifecycleListenerProvider));
    // Four providers, including the cached lifecycle listener, so this handler and
    // AppStateChangeHandler share it.
    this.appVisibilityHandlerMembersInjector =
        AppVisibilityHandler_MembersInjector.create(
            userServiceProvider,
            userManagerProvider,
            pinCheckStatusProvider,
            appLifecycleListenerProvider);
    this.appVisibilityHandlerProvider =
        DoubleCheck.provider(
            AppVisibilityHandler_Factory.create(appVisibilityHandlerMembersInjector));
    // Cached with a no-argument factory. The App and every inner GlossaryViewController read it.
    this.glossaryVisibilityStatusProvider =
        DoubleCheck.provider(GlossaryVisibilityStatus_Factory.create());
    // Placed after all 17 providers it takes have been assigned. Any of them moved below this line
    // would be captured as null.
    this.appMembersInjector =
        App_MembersInjector.create(
            userManagerProvider,
            userServiceProvider,
            cardsServiceProvider,
            trendingSearchServiceProvider,
            userAppStateProvider,
            appLifecycleListenerProvider,
            appStateChangeHandlerProvider,
            restrictionHandlerProvider,
            appVisibilityHandlerProvider,
            provideAnalyticLoggerProvider,
            oneSignalIdAvailableHandlerProvider,
            appboyIdHandlerProvider,
            environmentConfigurationProvider,
            glossaryVisibilityStatusProvider,
            aDTreeProvider,
            mixpanelLoggerProvider,
            myPreferencesProvider);
    // Five providers, all assigned earlier in initialize.
    this.balanceChartFragmentMembersInjector =
        BalanceChartFragment_MembersInjector.create(
            userServiceProvider,
            provideCompositeSubscriptionProvider,
            userManagerProvider,
            bankInfoProvider,
            provideAnalyticLoggerProvider);
    // Three providers.
    this.bookmarkServiceMembersInjector =
        BookmarkService_MembersInjector.create(
            provideStashApiProvider, responseErrorParserProvider, userManagerProvider);
    this.bookmarkServiceProvider =
        DoubleCheck.provider(BookmarkService_Factory.create(bookmarkServiceMembersInjector));
    // Needs the bookmark service assigned just above, plus the cards service from earlier.
    this.discoverCardFragmentMembersInjector =
        DiscoverCardFragment_MembersInjector.create(
            bookmarkServiceProvider,
            userManagerProvider,
            provideCompositeSubscriptionProvider,
            cardsServiceProvider);
    // Takes three providers: auth service, composite subscription and analytics logger.
    this.forgotPasswordFragmentMembersInjector =
        ForgotPasswordFragment_MembersInjector.create(
            authServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider);
    // Context and manifest manager.
    this.glossaryViewModelFactoryMembersInjector =
        GlossaryViewModelFactory_MembersInjector.create(
            provideContextProvider, manifestManagerProvider);
    // Cached. It is the final assignment in initialize because AccountFragment in initialize2 and
    // many inner fragments read it.
    this.glossaryViewModelFactoryProvider =
        DoubleCheck.provider(
            GlossaryViewModelFactory_Factory.create(glossaryViewModelFactoryMembersInjector));
  }

  /**
   * Continues the wiring. It reads providers that initialize assigned, such as bankInfoProvider,
   * userServiceProvider and glossaryViewModelFactoryProvider, so it must run second. The builder
   * parameter is not read in this step.
   */
  private void initialize2(final Builder builder) {
    // Eight providers. The glossary view model factory among them comes from the end of
    // initialize.
    this.accountFragmentMembersInjector = AccountFragment_MembersInjector.create(bankInfoProvider, bankAccountTextUtilsProvider, userServiceProvider, provideCompositeSubscriptionProvider, userManagerProvider, glossaryViewModelFactoryProvider, manifestManagerProvider, provideAnalyticLoggerProvider);
    this.clearingServiceMembersInjector = ClearingService_MembersInjector.create(provideStashApiProvider, responseErrorParserProvider, userManagerProvider);
    // Not cached. The tax document and trade confirmation injectors on the next two lines are its
    // only readers.
    this.clearingServiceProvider = ClearingService_Factory.create(clearingServiceMembersInjector);
    this.taxDocumentFragmentMembersInjector = TaxDocumentFragment_MembersInjector.create(clearingServiceProvider);
    this.tradeConfirmationFragmentMembersInjector = TradeConfirmationFragment_MembersInjector.create(clearingServiceProvider);
    // Exactly the six-provider prefix.
    this.restrictedScreenActivityMembersInjector = RestrictedScreenActivity_MembersInjector.create(nonInitializedHandlerProvider, provideHandlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider);
    // Reads the cache, the manifest storage, the environment configuration and the user manager,
    // so the view shares the network Cache object.
    this.multitapViewMembersInjector = MultitapView_MembersInjector.create(provideCacheProvider, manifestStorageProvider, environmentConfigurationProvider, userManagerProvider);
    this.referralServiceMembersInjector = ReferralService_MembersInjector.create(provideStashApiProvider, responseErrorParserProvider);
    // Cached. It is read by ReferralActivity, PromotionRedemptionActivity and the inner
    // ScreenSlidePagerActivity and PortfolioFragment.
    this.referralServiceProvider = DoubleCheck.provider(ReferralService_Factory.create(referralServiceMembersInjector));
    this.sendReferralLoggerMembersInjector = SendReferralLogger_MembersInjector.create(mixpanelLoggerProvider);
    // Cached. ReferralActivity and the inner PortfolioFragment read it.
    this.sendReferralLoggerProvider = DoubleCheck.provider(SendReferralLogger_Factory.create(sendReferralLoggerMembersInjector));
    this.contactUtilMembersInjector = ContactUtil_MembersInjector.create(provideAnalyticLoggerProvider);
    this.contactUtilProvider = DoubleCheck.provider(ContactUtil_Factory.create(contactUtilMembersInjector));
    // The base four providers without PIN check status, then eight more. The referral service,
    // referral logger and contact utilities among them are assigned just above.
    this.referralActivityMembersInjector = ReferralActivity_MembersInjector.create(nonInitializedHandlerProvider, provideHandlerProvider, permissionUtilsProvider, deviceInfoProvider, referralServiceProvider, provideCompositeSubscriptionProvider, userManagerProvider, authServiceProvider, restrictionHandlerProvider, provideAnalyticLoggerProvider, sendReferralLoggerProvider, contactUtilProvider);
    // The six-provider prefix, then composite subscription, referral service and analytics logger.
    this.promotionRedemptionActivityMembersInjector = PromotionRedemptionActivity_MembersInjector.create(nonInitializedHandlerProvider, provideHandlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider, provideCompositeSubscriptionProvider, referralServiceProvider, provideAnalyticLoggerProvider);
    this.friendshipServiceMembersInjector = FriendshipService_MembersInjector.create(provideStashApiProvider, responseErrorParserProvider, provideAnalyticLoggerProvider);
    // Cached, with three providers.
    this.friendshipServiceProvider = DoubleCheck.provider(FriendshipService_Factory.create(friendshipServiceMembersInjector));
    // The six-provider prefix plus friendship service, composite subscription, analytics logger
    // and contact utilities.
    this.addFriendsActivityMembersInjector = AddFriendsActivity_MembersInjector.create(nonInitializedHandlerProvider, provideHandlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider, friendshipServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, contactUtilProvider);
    // Both friends-activity layouts take the same two providers, so they share one friendship
    // service and one user manager.
    this.friendsActivityContainerLayoutMembersInjector = FriendsActivityContainerLayout_MembersInjector.create(friendshipServiceProvider, userManagerProvider);
    this.friendsActivityLayoutMembersInjector = FriendsActivityLayout_MembersInjector.create(friendshipServiceProvider, userManagerProvider);
    // The adapter and the view holder on the next line take the same three providers.
    this.discoverCardListAdapterMembersInjector = DiscoverCardListAdapter_MembersInjector.create(bookmarkServiceProvider, userManagerProvider, provideCompositeSubscriptionProvider);
    this.discoverCardViewHolderMembersInjector = DiscoverCardViewHolder_MembersInjector.create(bookmarkServiceProvider, userManagerProvider, provideCompositeSubscriptionProvider);
    this.autoStashEventLoggerMembersInjector = AutoStashEventLogger_MembersInjector.create(provideAnalyticLoggerProvider);
    // Cached. AutoStashService is its one reader.
    this.autoStashEventLoggerProvider = DoubleCheck.provider(AutoStashEventLogger_Factory.create(autoStashEventLoggerMembersInjector));
    this.autoStashServiceMembersInjector = AutoStashService_MembersInjector.create(provideStashApiProvider, responseErrorParserProvider, requestErrorFactoryProvider, userManagerProvider, autoStashEventLoggerProvider);
    // Not cached. Many buy, deposit and inner injectors read it, so it is assigned early in
    // initialize2.
    this.autoStashServiceProvider = AutoStashService_Factory.create(autoStashServiceMembersInjector);
    this.autoStashUtilsMembersInjector = AutoStashUtils_MembersInjector.create(manifestManagerProvider);
    // Cached. The STI auto stash activity and the inner AutoStashKeyboardPresenter read it.
    this.autoStashUtilsProvider = DoubleCheck.provider(AutoStashUtils_Factory.create(autoStashUtilsMembersInjector));
    this.autoStashLoggerMembersInjector = AutoStashLogger_MembersInjector.create(mixpanelLoggerProvider);
    // Cached, and it must precede the STI auto stash activity injector on the next line.
    this.autoStashLoggerProvider = DoubleCheck.provider(AutoStashLogger_Factory.create(autoStashLoggerMembersInjector));
    // Thirteen providers, the most for any activity in the outer component. It depends on the auto
    // stash service, utilities and logger assigned just above.
    this.sTIAutoStashInvestmentsActivityMembersInjector = STIAutoStashInvestmentsActivity_MembersInjector.create(nonInitializedHandlerProvider, provideHandlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider, autoStashServiceProvider, provideCompositeSubscriptionProvider, cardsServiceProvider, manifestManagerProvider, autoStashUtilsProvider, provideAnalyticLoggerProvider, autoStashLoggerProvider);
    this.verificationServiceMembersInjector = VerificationService_MembersInjector.create(userManagerProvider, provideStashApiProvider, responseErrorParserProvider);
    // Cached. It is read by the documents uploader, the documents activity and the verification
    // form fragment.
    this.verificationServiceProvider = DoubleCheck.provider(VerificationService_Factory.create(verificationServiceMembersInjector));
    this.s3UploaderMembersInjector = S3Uploader_MembersInjector.create(provideContextProvider);
    this.s3UploaderProvider = DoubleCheck.provider(S3Uploader_Factory.create(s3UploaderMembersInjector));
    this.responseFactoryMembersInjector = ResponseFactory_MembersInjector.create(requestErrorFactoryProvider);
    this.responseFactoryProvider = DoubleCheck.provider(ResponseFactory_Factory.create(responseFactoryMembersInjector));
    this.cameraHelperMembersInjector = CameraHelper_MembersInjector.create(provideContextProvider);
    this.cameraHelperProvider = DoubleCheck.provider(CameraHelper_Factory.create(cameraHelperMembersInjector));
    // Needs the four providers assigned on the lines just above it.
    this.documentsUploaderMembersInjector = DocumentsUploader_MembersInjector.create(verificationServiceProvider, s3UploaderProvider, responseFactoryProvider, cameraHelperProvider);
    this.documentsUploaderProvider = DoubleCheck.provider(DocumentsUploader_Factory.create(documentsUploaderMembersInjector));
    // Six providers, including the documents uploader assigned just above.
    this.documentsFragmentMembersInjector = DocumentsFragment_MembersInjector.create(userManagerProvider, provideHandlerProvider, provideAnalyticLoggerProvider, documentsUploaderProvider, pinCheckStatusProvider, permissionUtilsProvider);
    this.learnServiceMembersInjector = LearnService_MembersInjector.create(provideStashApiProvider, userManagerProvider, responseErrorParserProvider);
    // Cached. It is read by LearnFragment, EducationalPostActivity and, in initialize3,
    // HomeFragment.
    this.learnServiceProvider = DoubleCheck.provider(LearnService_Factory.create(learnServiceMembersInjector));
    this.learnFragmentMembersInjector = LearnFragment_MembersInjector.create(userManagerProvider, learnServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, mixpanelLoggerProvider);
    this.clientAgreementFragmentMembersInjector = ClientAgreementFragment_MembersInjector.create(userServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, mixpanelLoggerProvider);
    this.whoOwnsItFragmentMembersInjector = WhoOwnsItFragment_MembersInjector.create(userManagerProvider, provideCompositeSubscriptionProvider, cardsServiceProvider);
    this.accountHistoryFragmentMembersInjector = AccountHistoryFragment_MembersInjector.create(userServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider);
    // The six-provider prefix plus the learn service, composite subscription and both analytics
    // loggers.
    this.educationalPostActivityMembersInjector = EducationalPostActivity_MembersInjector.create(nonInitializedHandlerProvider, provideHandlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider, learnServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, mixpanelLoggerProvider);
    this.resetPasswordFragmentMembersInjector = ResetPasswordFragment_MembersInjector.create(userServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider);
    // Cached and built from context.
    this.navDrawerEntryFactoryProvider = DoubleCheck.provider(NavDrawerEntryFactory_Factory.create(provideContextProvider));
    this.navDrawerHelperMembersInjector = NavDrawerHelper_MembersInjector.create(provideAnalyticLoggerProvider, authServiceProvider, restrictionHandlerProvider, bankInfoProvider, userManagerProvider, navDrawerEntryFactoryProvider);
    // Cached. It needs the entry factory from two lines above.
    this.navDrawerHelperProvider = DoubleCheck.provider(NavDrawerHelper_Factory.create(navDrawerHelperMembersInjector));
    this.conversionUtilsMembersInjector = ConversionUtils_MembersInjector.create(provideContextProvider);
    // Cached. It is read by many graphs, views and fragments, including several assigned in
    // initialize3.
    this.conversionUtilsProvider = DoubleCheck.provider(ConversionUtils_Factory.create(conversionUtilsMembersInjector));
    // Needs the nav drawer helper and conversion utilities assigned just above.
    this.portfolioScrollViewMembersInjector = PortfolioScrollView_MembersInjector.create(bankInfoProvider, navDrawerHelperProvider, conversionUtilsProvider);
    this.trendingSearchesListViewMembersInjector = TrendingSearchesListView_MembersInjector.create(trendingSearchServiceProvider);
    this.searchByNameListViewMembersInjector = SearchByNameListView_MembersInjector.create(cardsServiceProvider);
    this.searchByCompanyListViewMembersInjector = SearchByCompanyListView_MembersInjector.create(cardsServiceProvider);
    this.changePasswordFragmentMembersInjector = ChangePasswordFragment_MembersInjector.create(userServiceProvider, provideCompositeSubscriptionProvider);
    this.profileEventLoggerMembersInjector = ProfileEventLogger_MembersInjector.create(provideAnalyticLoggerProvider);
    this.profileEventLoggerProvider = DoubleCheck.provider(ProfileEventLogger_Factory.create(profileEventLoggerMembersInjector));
    this.profileServiceMembersInjector = ProfileService_MembersInjector.create(provideStashApiProvider, userManagerProvider, responseErrorParserProvider, profileEventLoggerProvider);
    // Not cached. PersonalDataFragment, CitizenshipManageFragment and the inner avatar and
    // edit-profile presenters read it.
    this.profileServiceProvider = ProfileService_Factory.create(profileServiceMembersInjector);
    this.personalDataFragmentMembersInjector = PersonalDataFragment_MembersInjector.create(profileServiceProvider, provideCompositeSubscriptionProvider, profileEventLoggerProvider, provideAnalyticLoggerProvider, manifestManagerProvider, mixpanelLoggerProvider, conversionUtilsProvider);
    // The six-provider prefix plus the auto stash service and the composite subscription.
    this.depositActivityMembersInjector = DepositActivity_MembersInjector.create(nonInitializedHandlerProvider, provideHandlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider, autoStashServiceProvider, provideCompositeSubscriptionProvider);
    this.transferServiceMembersInjector = TransferService_MembersInjector.create(provideStashApiProvider, userManagerProvider, responseErrorParserProvider);
    // Not cached, and the transaction service on the next lines is not cached either.
    // AccountHistoryDetailFragment reads both of them.
    this.transferServiceProvider = TransferService_Factory.create(transferServiceMembersInjector);
    this.transactionServiceMembersInjector = TransactionService_MembersInjector.create(provideStashApiProvider, userManagerProvider, responseErrorParserProvider);
    this.transactionServiceProvider = TransactionService_Factory.create(transactionServiceMembersInjector);
    this.accountHistoryDetailFragmentMembersInjector = AccountHistoryDetailFragment_MembersInjector.create(transferServiceProvider, transactionServiceProvider, provideCompositeSubscriptionProvider);
    this.investmentQuestionFragmentMembersInjector = InvestmentQuestionFragment_MembersInjector.create(mixpanelLoggerProvider, provideAnalyticLoggerProvider);
    this.investmentJobQuestionFragmentMembersInjector = InvestmentJobQuestionFragment_MembersInjector.create(provideAnalyticLoggerProvider);
    this.plaidLoginFragmentMembersInjector = PlaidLoginFragment_MembersInjector.create(provideAnalyticLoggerProvider, bankLinkServiceProvider, provideCompositeSubscriptionProvider, mixpanelLoggerProvider);
    this.plaidMfaQuestionFragmentMembersInjector = PlaidMfaQuestionFragment_MembersInjector.create(provideAnalyticLoggerProvider, bankLinkServiceProvider, provideCompositeSubscriptionProvider, mixpanelLoggerProvider, deviceInfoProvider);
    this.citizenshipFragmentMembersInjector = CitizenshipFragment_MembersInjector.create(provideAnalyticLoggerProvider, mixpanelLoggerProvider);
    this.visaFragmentMembersInjector = VisaFragment_MembersInjector.create(provideAnalyticLoggerProvider);
    this.plaidMfaSelectionFragmentMembersInjector = PlaidMfaSelectionFragment_MembersInjector.create(provideAnalyticLoggerProvider, bankLinkServiceProvider, provideCompositeSubscriptionProvider, mixpanelLoggerProvider, deviceInfoProvider);
    this.countryFragmentMembersInjector = CountryFragment_MembersInjector.create(provideAnalyticLoggerProvider);
    this.plaidMfaListFragmentMembersInjector = PlaidMfaListFragment_MembersInjector.create(provideAnalyticLoggerProvider, bankLinkServiceProvider, provideCompositeSubscriptionProvider, mixpanelLoggerProvider, deviceInfoProvider);
    this.transactionLoggerMembersInjector = TransactionLogger_MembersInjector.create(mixpanelLoggerProvider);
    // Cached. Many deposit, buy and inner transaction injectors read it.
    this.transactionLoggerProvider = DoubleCheck.provider(TransactionLogger_Factory.create(transactionLoggerMembersInjector));
    // Takes both uncached services and the cached transaction logger.
    this.returnDepositConfirmFragmentMembersInjector = ReturnDepositConfirmFragment_MembersInjector.create(transactionServiceProvider, transferServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, transactionLoggerProvider);
    // Four providers. The conversion utilities among them are assigned earlier in this step.
    this.glossaryViewMembersInjector = GlossaryView_MembersInjector.create(manifestManagerProvider, provideAnalyticLoggerProvider, deviceInfoProvider, conversionUtilsProvider);
    this.verificationFormFragmentMembersInjector = VerificationFormFragment_MembersInjector.create(manifestManagerProvider, verificationServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider);
    this.cardDetailsAlsoOwnsContainerMembersInjector = CardDetailsAlsoOwnsContainer_MembersInjector.create(manifestManagerProvider);
    // Exactly the six-provider prefix.
    this.plaidLoginActivityMembersInjector = PlaidLoginActivity_MembersInjector.create(nonInitializedHandlerProvider, provideHandlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider);
    this.plaidMfaCodeFragmentMembersInjector = PlaidMfaCodeFragment_MembersInjector.create(provideAnalyticLoggerProvider, bankLinkServiceProvider, provideCompositeSubscriptionProvider, mixpanelLoggerProvider, deviceInfoProvider);
    // The six-provider prefix plus verification service, composite subscription and user service.
    this.documentsActivityMembersInjector = DocumentsActivity_MembersInjector.create(nonInitializedHandlerProvider, provideHandlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider, verificationServiceProvider, provideCompositeSubscriptionProvider, userServiceProvider);
    this.depositFragmentMembersInjector = DepositFragment_MembersInjector.create(transactionServiceProvider, provideCompositeSubscriptionProvider, manifestManagerProvider, provideAnalyticLoggerProvider, transactionLoggerProvider);
    this.depositTransferToFragmentMembersInjector = DepositTransferToFragment_MembersInjector.create(bankInfoProvider, cardsServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, transactionLoggerProvider);
    // Eight providers, mixing the cached BankInfo, cards service and loggers with the uncached
    // auto stash and transaction services.
    this.depositAddToAutoStashFragmentMembersInjector = DepositAddToAutoStashFragment_MembersInjector.create(bankInfoProvider, cardsServiceProvider, autoStashServiceProvider, transactionServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, autoStashLoggerProvider, transactionLoggerProvider);
    this.depositCreateAutoStashFragmentMembersInjector = DepositCreateAutoStashFragment_MembersInjector.create(bankInfoProvider, autoStashServiceProvider, transactionServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, autoStashLoggerProvider, transactionLoggerProvider);
    this.depositDirectFragmentMembersInjector = DepositDirectFragment_MembersInjector.create(userManagerProvider, bankInfoProvider, autoStashServiceProvider, transactionServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, transactionLoggerProvider);
    this.historicalQuotesServiceMembersInjector = HistoricalQuotesService_MembersInjector.create(provideStashApiProvider);
    // Cached. The PerformanceGraph injector on the next line is its one reader.
    this.historicalQuotesServiceProvider = DoubleCheck.provider(HistoricalQuotesService_Factory.create(historicalQuotesServiceMembersInjector));
    this.performanceGraphMembersInjector = PerformanceGraph_MembersInjector.create(historicalQuotesServiceProvider, provideHandlerProvider, conversionUtilsProvider);
    this.buyAddToAutoStashFragmentMembersInjector = BuyAddToAutoStashFragment_MembersInjector.create(bankInfoProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider);
    this.buyCreateAutoStashFragmentMembersInjector = BuyCreateAutoStashFragment_MembersInjector.create(bankInfoProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider);
    // Eight providers. It is the last assignment in initialize2, and the buy-with-bank
    // registration injector in initialize3 uses a similar set.
    this.buyWithSelectionFragmentMembersInjector = BuyWithSelectionFragment_MembersInjector.create(bankInfoProvider, autoStashServiceProvider, transactionServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, autoStashLoggerProvider, transactionLoggerProvider, manifestManagerProvider);
  }

  /**
   * Runs last. Its injectors read providers from both earlier steps, such as
   * autoStashServiceProvider and conversionUtilsProvider. It also reads builder.appModule and
   * builder.networkModule for the net promoter score, the unsubscribed subscription, the snackbar
   * styles and the second API.
   */
  private void initialize3(final Builder builder) {
    this.buyWithBankRegFragmentMembersInjector =
        BuyWithBankRegFragment_MembersInjector.create(bankInfoProvider, autoStashServiceProvider, transactionServiceProvider, userServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, autoStashLoggerProvider, transactionLoggerProvider);
    this.autoStashKeyboardViewMembersInjector =
        AutoStashKeyboardView_MembersInjector.create(manifestManagerProvider);
    // The base four providers without PIN check status, then auth service, composite subscription
    // and restriction handler.
    this.pinCreateConfirmActivityMembersInjector =
        PinCreateConfirmActivity_MembersInjector.create(nonInitializedHandlerProvider, provideHandlerProvider, permissionUtilsProvider, deviceInfoProvider, authServiceProvider, provideCompositeSubscriptionProvider, restrictionHandlerProvider);
    this.webViewFragmentMembersInjector =
        WebViewFragment_MembersInjector.create(provideAnalyticLoggerProvider);
    // The six-provider prefix plus composite subscription, auth service and restriction handler.
    this.settingsActivityMembersInjector =
        SettingsActivity_MembersInjector.create(nonInitializedHandlerProvider, provideHandlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider, provideCompositeSubscriptionProvider, authServiceProvider, restrictionHandlerProvider);
    this.disclosureDialogMembersInjector =
        DisclosureDialog_MembersInjector.create(disclosuresLibProvider);
    this.investmentCategoryFactoryMembersInjector =
        InvestmentCategoryFactory_MembersInjector.create(provideContextProvider);
    // Cached. The DiscoverFragment injector that follows is its one reader.
    this.investmentCategoryFactoryProvider =
        DoubleCheck.provider(InvestmentCategoryFactory_Factory.create(investmentCategoryFactoryMembersInjector));
    this.discoverFragmentMembersInjector =
        DiscoverFragment_MembersInjector.create(bookmarkServiceProvider, userManagerProvider, provideCompositeSubscriptionProvider, manifestManagerProvider, investmentCategoryFactoryProvider);
    this.riskLevelUtilsMembersInjector =
        RiskLevelUtils_MembersInjector.create(provideContextProvider);
    // Cached. It is read by AccountManageFragment, HomeFragment and the inner OverviewFragment and
    // MyStashFragment.
    this.riskLevelUtilsProvider =
        DoubleCheck.provider(RiskLevelUtils_Factory.create(riskLevelUtilsMembersInjector));
    this.accountManageFragmentMembersInjector =
        AccountManageFragment_MembersInjector.create(userManagerProvider, riskLevelUtilsProvider);
    this.autoStashSetupFragmentMembersInjector =
        AutoStashSetupFragment_MembersInjector.create(autoStashServiceProvider, provideCompositeSubscriptionProvider, manifestManagerProvider, provideAnalyticLoggerProvider, autoStashLoggerProvider);
    this.autoStashManageFragmentMembersInjector =
        AutoStashManageFragment_MembersInjector.create(autoStashServiceProvider, provideCompositeSubscriptionProvider);
    this.clientAcceptAgreementFragmentMembersInjector =
        ClientAcceptAgreementFragment_MembersInjector.create(provideAnalyticLoggerProvider);
    this.searchViewMembersInjector =
        SearchView_MembersInjector.create(provideAnalyticLoggerProvider);
    this.potentialGraphMembersInjector =
        PotentialGraph_MembersInjector.create(provideAnalyticLoggerProvider, conversionUtilsProvider);
    this.referralInviteFragmentMembersInjector =
        ReferralInviteFragment_MembersInjector.create(provideAnalyticLoggerProvider, permissionUtilsProvider);
    this.onboardingDeviceSwipeFragmentMembersInjector =
        OnboardingDeviceSwipeFragment_MembersInjector.create(mixpanelLoggerProvider);
    this.onboardingLandingFragmentMembersInjector =
        OnboardingLandingFragment_MembersInjector.create(mixpanelLoggerProvider);
    this.pinNumberContainerViewMembersInjector =
        PinNumberContainerView_MembersInjector.create(environmentConfigurationProvider, conversionUtilsProvider);
    // Seven providers, among them the PIN check status and the environment configuration.
    this.pinCreateFragmentMembersInjector =
        PinCreateFragment_MembersInjector.create(restrictionHandlerProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, environmentConfigurationProvider, userManagerProvider, userServiceProvider, pinCheckStatusProvider);
    this.restrictedScreenModelFactoryMembersInjector =
        RestrictedScreenModelFactory_MembersInjector.create(provideContextProvider);
    // Cached, and it must precede the create-account and citizenship-manage injectors that read
    // it.
    this.restrictedScreenModelFactoryProvider =
        DoubleCheck.provider(RestrictedScreenModelFactory_Factory.create(restrictedScreenModelFactoryMembersInjector));
    // Ten providers, including both ID handlers from initialize and the screen model factory
    // assigned just above.
    this.createAccountFragmentMembersInjector =
        CreateAccountFragment_MembersInjector.create(userServiceProvider, provideCompositeSubscriptionProvider, restrictedScreenModelFactoryProvider, provideAnalyticLoggerProvider, manifestManagerProvider, oneSignalIdAvailableHandlerProvider, appboyIdHandlerProvider, mixpanelLoggerProvider, provideHandlerProvider, conversionUtilsProvider);
    this.investorApplicationsServiceMembersInjector =
        InvestorApplicationsService_MembersInjector.create(provideStashApiProvider, responseErrorParserProvider, userManagerProvider, provideAnalyticLoggerProvider, mixpanelLoggerProvider);
    // Cached. It must precede the progress, investment-questions and FINRA injectors that follow.
    this.investorApplicationsServiceProvider =
        DoubleCheck.provider(InvestorApplicationsService_Factory.create(investorApplicationsServiceMembersInjector));
    // Nine providers, mixing the uncached auth, user and bank link paths with cached handlers and
    // loggers.
    this.progressFragmentMembersInjector =
        ProgressFragment_MembersInjector.create(userManagerProvider, authServiceProvider, userServiceProvider, provideCompositeSubscriptionProvider, bankAccountServiceProvider, provideAnalyticLoggerProvider, investorApplicationsServiceProvider, mixpanelLoggerProvider, restrictionHandlerProvider);
    this.investmentQuestionsFragmentMembersInjector =
        InvestmentQuestionsFragment_MembersInjector.create(userManagerProvider, userServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, investorApplicationsServiceProvider);
    this.pinChangeFragmentMembersInjector =
        PinChangeFragment_MembersInjector.create(userManagerProvider, environmentConfigurationProvider, provideAnalyticLoggerProvider, pinCheckStatusProvider);
    this.citizenshipManageFragmentMembersInjector =
        CitizenshipManageFragment_MembersInjector.create(profileServiceProvider, provideCompositeSubscriptionProvider, restrictedScreenModelFactoryProvider, manifestManagerProvider, mixpanelLoggerProvider, authServiceProvider, restrictionHandlerProvider, userManagerProvider);
    // Eight providers. It is the only reader here of providesUserPreferencesProvider besides
    // UserManager.
    this.pinLoginDialogMembersInjector =
        PinLoginDialog_MembersInjector.create(environmentConfigurationProvider, providesUserPreferencesProvider, authServiceProvider, userManagerProvider, provideCompositeSubscriptionProvider, restrictionHandlerProvider, pinCheckStatusProvider, permissionUtilsProvider);
    this.finraQuestionFragmentMembersInjector =
        FinraQuestionFragment_MembersInjector.create(provideAnalyticLoggerProvider, investorApplicationsServiceProvider, provideCompositeSubscriptionProvider, mixpanelLoggerProvider);
    this.linkBankPropFragmentMembersInjector =
        LinkBankPropFragment_MembersInjector.create(bankInfoProvider, userServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, mixpanelLoggerProvider);
    this.bankLoginFragmentMembersInjector =
        BankLoginFragment_MembersInjector.create(bankLinkServiceProvider, provideCompositeSubscriptionProvider, deviceInfoProvider);
    this.bankAccountEventLoggerMembersInjector =
        BankAccountEventLogger_MembersInjector.create(userManagerProvider, provideAnalyticLoggerProvider);
    // Cached. MicroDepositFormFragment and the inner MicroDepositConfirmActivity read it.
    this.bankAccountEventLoggerProvider =
        DoubleCheck.provider(BankAccountEventLogger_Factory.create(bankAccountEventLoggerMembersInjector));
    this.microDepositFormFragmentMembersInjector =
        MicroDepositFormFragment_MembersInjector.create(bankAccountEventLoggerProvider, bankAccountServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, mixpanelLoggerProvider, provideHandlerProvider);
    this.firstInvestmentFragmentMembersInjector =
        FirstInvestmentFragment_MembersInjector.create(cardsServiceProvider, userServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, deviceInfoProvider);
    this.chooseBankAccountFragmentMembersInjector =
        ChooseBankAccountFragment_MembersInjector.create(provideAnalyticLoggerProvider, bankLinkServiceProvider, provideCompositeSubscriptionProvider, bankInfoProvider, mixpanelLoggerProvider);
    this.linkedBankAccountConfirmFragmentMembersInjector =
        LinkedBankAccountConfirmFragment_MembersInjector.create(provideAnalyticLoggerProvider, mixpanelLoggerProvider);
    // This injector and the next three take only the conversion utilities provider.
    this.portfolioItemViewMembersInjector =
        PortfolioItemView_MembersInjector.create(conversionUtilsProvider);
    this.balanceGraphMembersInjector =
        BalanceGraph_MembersInjector.create(conversionUtilsProvider);
    this.transactionAmountWidgetMembersInjector =
        TransactionAmountWidget_MembersInjector.create(conversionUtilsProvider);
    this.cardDetailsAlsoOwnsRecycleViewMembersInjector =
        CardDetailsAlsoOwnsRecycleView_MembersInjector.create(conversionUtilsProvider);
    this.buyFlowUIFactoryMembersInjector =
        BuyFlowUIFactory_MembersInjector.create(userManagerProvider, bankInfoProvider, manifestManagerProvider);
    // Cached. PurchaseBankLinkFragment's injector on the next line is its one reader.
    this.buyFlowUIFactoryProvider =
        DoubleCheck.provider(BuyFlowUIFactory_Factory.create(buyFlowUIFactoryMembersInjector));
    this.purchaseBankLinkFragmentMembersInjector =
        PurchaseBankLinkFragment_MembersInjector.create(autoStashServiceProvider, bankAccountServiceProvider, provideCompositeSubscriptionProvider, userManagerProvider, provideHandlerProvider, bankInfoProvider, buyFlowUIFactoryProvider);
    this.microLinkAccountConfirmFragmentMembersInjector =
        MicroLinkAccountConfirmFragment_MembersInjector.create(bankInfoProvider);
    this.cellFactoryMembersInjector =
        CellFactory_MembersInjector.create(provideContextProvider, deviceInfoProvider, manifestManagerProvider);
    // Cached. HomeFragment, the inner EditSuitabilityQuestionsFragment and EditProfileCellFactory
    // share it.
    this.cellFactoryProvider =
        DoubleCheck.provider(CellFactory_Factory.create(cellFactoryMembersInjector));
    // Uses a no-op members injector, so the factory builds CellAdapter without filling any field.
    // The result is not cached.
    this.cellAdapterProvider = CellAdapter_Factory.create(MembersInjectors.<CellAdapter>noOp());
    // Ten providers. It needs the cell factory and cell adapter assigned just above and the learn
    // service from initialize2.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(provideCompositeSubscriptionProvider, userAppStateProvider, userManagerProvider, cellFactoryProvider, cardsServiceProvider, learnServiceProvider, mixpanelLoggerProvider, riskLevelUtilsProvider, cellAdapterProvider, statusMessagesServiceProvider);
    this.regFlowUIFactoryMembersInjector =
        RegFlowUIFactory_MembersInjector.create(bankInfoProvider);
    // Cached. PurchaseBankLinkRegFragment's injector is its one reader.
    this.regFlowUIFactoryProvider =
        DoubleCheck.provider(RegFlowUIFactory_Factory.create(regFlowUIFactoryMembersInjector));
    this.purchaseBankLinkRegFragmentMembersInjector =
        PurchaseBankLinkRegFragment_MembersInjector.create(bankAccountServiceProvider, provideCompositeSubscriptionProvider, bankInfoProvider, regFlowUIFactoryProvider);
    // The base four providers plus the analytics logger, without PIN check status.
    this.regFinishPropActivityMembersInjector =
        RegFinishPropActivity_MembersInjector.create(nonInitializedHandlerProvider, provideHandlerProvider, permissionUtilsProvider, deviceInfoProvider, provideAnalyticLoggerProvider);
    // Not cached. Only the inner MyStashFragment reads it.
    this.provideNetPromoterScoreProvider =
        AppModule_ProvideNetPromoterScoreFactory.create(builder.appModule);
    this.stashAdvisorServiceMembersInjector =
        StashAdvisorService_MembersInjector.create(userManagerProvider, provideStashApiProvider, responseErrorParserProvider);
    // Cached, but no outer injector reads it. The inner MyStashFragment and StashAdvisorController
    // injectors use it.
    this.stashAdvisorServiceProvider =
        DoubleCheck.provider(StashAdvisorService_Factory.create(stashAdvisorServiceMembersInjector));
    // Cached with a no-argument factory.
    this.stashAdvisorCacheProvider = DoubleCheck.provider(StashAdvisorCache_Factory.create());
    this.homeUtilsMembersInjector = HomeUtils_MembersInjector.create(userManagerProvider);
    // Cached. Only the inner MyStashFragment reads it.
    this.homeUtilsProvider =
        DoubleCheck.provider(HomeUtils_Factory.create(homeUtilsMembersInjector));
    // Not cached, so each reader reaches the app module on every get().
    this.provideUnsubscribedSubscriptionProvider =
        AppModule_ProvideUnsubscribedSubscriptionFactory.create(builder.appModule);
    // Cached with a no-argument factory.
    this.schedulersFactoryProvider =
        DoubleCheck.provider(SchedulersFactory_Factory.create());
    this.snackbarStyleFactoryMembersInjector =
        SnackbarStyleFactory_MembersInjector.create(provideContextProvider);
    this.snackbarStyleFactoryProvider =
        DoubleCheck.provider(SnackbarStyleFactory_Factory.create(snackbarStyleFactoryMembersInjector));
    // Cached. The green and red styles are two separate cached providers built from the same
    // SnackbarStyleFactory.
    this.provideGreenSnackbarStyleProvider =
        DoubleCheck.provider(AppModule_ProvideGreenSnackbarStyleFactory.create(builder.appModule, snackbarStyleFactoryProvider));
    // Reuses the cached HTTP client and call adapter, so both APIs share one connection setup.
    this.providePlaidApiProvider =
        DoubleCheck.provider(NetworkModule_ProvidePlaidApiFactory.create(builder.networkModule, provideHttpClientProvider, provideRxJavaCallAdapterFactoryProvider));
    this.plaidServiceMembersInjector =
        PlaidService_MembersInjector.create(providePlaidApiProvider, responseErrorParserProvider);
    // Cached. Only the inner SelectBankFragment reads it.
    this.plaidServiceProvider =
        DoubleCheck.provider(PlaidService_Factory.create(plaidServiceMembersInjector));
    this.pagesFactoryMembersInjector =
        PagesFactory_MembersInjector.create(provideContextProvider);
    // Cached. Only the inner CardDetailsPresenter reads it.
    this.pagesFactoryProvider =
        DoubleCheck.provider(PagesFactory_Factory.create(pagesFactoryMembersInjector));
    this.provideRedSnackbarStyleProvider =
        DoubleCheck.provider(AppModule_ProvideRedSnackbarStyleFactory.create(builder.appModule, snackbarStyleFactoryProvider));
    this.fieldValidatorFactoryMembersInjector =
        FieldValidatorFactory_MembersInjector.create(provideContextProvider, manifestManagerProvider);
    // Cached. The inner EditProfilePresenter and EditProfileFragment read it.
    this.fieldValidatorFactoryProvider =
        DoubleCheck.provider(FieldValidatorFactory_Factory.create(fieldValidatorFactoryMembersInjector));
    this.investmentSortOrderUtilsMembersInjector =
        InvestmentSortOrderUtils_MembersInjector.create(provideContextProvider);
    // Cached. Only the inner PortfolioFragment reads it.
    this.investmentSortOrderUtilsProvider =
        DoubleCheck.provider(InvestmentSortOrderUtils_Factory.create(investmentSortOrderUtilsMembersInjector));
    // Cached and built from context. Only the inner ReferralManager reads it.
    this.referralPreferencesProvider =
        DoubleCheck.provider(ReferralPreferences_Factory.create(provideContextProvider));
  }

  /**
   * Fills only the four base fields. Java picks the overload by the argument's static type, so a
   * subclass instance passed through a BaseActivity reference lands here and not on its own
   * overload.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(NoConnectionActivity noConnectionActivity) {
    noConnectionActivityMembersInjector.injectMembers(noConnectionActivity);
  }

  /**
   * The same static-type rule applies here: an activity referenced as PinProtectedActivity gets
   * only the six-provider prefix, not any extra members its own injector would set.
   */
  @Override
  public void inject(PinProtectedActivity pinProtectedActivity) {
    pinProtectedActivityMembersInjector.injectMembers(pinProtectedActivity);
  }

  @Override
  public void inject(DisclosureActivity disclosureActivity) {
    disclosureActivityMembersInjector.injectMembers(disclosureActivity);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    aboutActivityMembersInjector.injectMembers(aboutActivity);
  }

  @Override
  public void inject(FriendDetailActivity friendDetailActivity) {
    friendDetailActivityMembersInjector.injectMembers(friendDetailActivity);
  }

  @Override
  public void inject(BankAccountManageActivity bankAccountManageActivity) {
    bankAccountManageActivityMembersInjector.injectMembers(bankAccountManageActivity);
  }

  @Override
  public void inject(PlaidLongTailActivity plaidLongTailActivity) {
    plaidLongTailActivityMembersInjector.injectMembers(plaidLongTailActivity);
  }

  @Override
  public void inject(EditProfileActivity editProfileActivity) {
    editProfileActivityMembersInjector.injectMembers(editProfileActivity);
  }

  @Override
  public void inject(LinkedBankAccountConfirmActivity linkedBankAccountConfirmActivity) {
    linkedBankAccountConfirmActivityMembersInjector.injectMembers(linkedBankAccountConfirmActivity);
  }

  /**
   * The auth and user services reach this activity through uncached providers, while the user
   * manager and handlers it receives are the shared cached objects.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(LoginSettingsActivity loginSettingsActivity) {
    loginSettingsActivityMembersInjector.injectMembers(loginSettingsActivity);
  }

  @Override
  public void inject(ProgressActivity progressActivity) {
    progressActivityMembersInjector.injectMembers(progressActivity);
  }

  @Override
  public void inject(InvestmentQuestionActivity investmentQuestionActivity) {
    investmentQuestionActivityMembersInjector.injectMembers(investmentQuestionActivity);
  }

  /**
   * The App cannot receive constructor arguments from this graph, so this call is how its 17
   * members get set.
   */
  @Override
  public void inject(App app) {
    appMembersInjector.injectMembers(app);
  }

  @Override
  public void inject(BalanceChartFragment balanceChartFragment) {
    balanceChartFragmentMembersInjector.injectMembers(balanceChartFragment);
  }

  @Override
  public void inject(DiscoverCardFragment discoverCardFragment) {
    discoverCardFragmentMembersInjector.injectMembers(discoverCardFragment);
  }

  @Override
  public void inject(ForgotPasswordFragment forgotPasswordFragment) {
    forgotPasswordFragmentMembersInjector.injectMembers(forgotPasswordFragment);
  }

  @Override
  public void inject(AccountFragment accountFragment) {
    accountFragmentMembersInjector.injectMembers(accountFragment);
  }

  @Override
  public void inject(TaxDocumentFragment taxDocumentFragment) {
    taxDocumentFragmentMembersInjector.injectMembers(taxDocumentFragment);
  }

  @Override
  public void inject(TradeConfirmationFragment tradeConfirmationFragment) {
    tradeConfirmationFragmentMembersInjector.injectMembers(tradeConfirmationFragment);
  }

  @Override
  public void inject(RestrictedScreenActivity restrictedScreenActivity) {
    restrictedScreenActivityMembersInjector.injectMembers(restrictedScreenActivity);
  }

  @Override
  public void inject(MultitapView multitapView) {
    multitapViewMembersInjector.injectMembers(multitapView);
  }

  @Override
  public void inject(ReferralActivity referralActivity) {
    referralActivityMembersInjector.injectMembers(referralActivity);
  }

  @Override
  public void inject(PromotionRedemptionActivity promotionRedemptionActivity) {
    promotionRedemptionActivityMembersInjector.injectMembers(promotionRedemptionActivity);
  }

  @Override
  public void inject(AddFriendsActivity addFriendsActivity) {
    addFriendsActivityMembersInjector.injectMembers(addFriendsActivity);
  }

  @Override
  public void inject(FriendsActivityContainerLayout friendsActivityContainerLayout) {
    friendsActivityContainerLayoutMembersInjector.injectMembers(friendsActivityContainerLayout);
  }

  @Override
  public void inject(FriendsActivityLayout friendsActivityLayout) {
    friendsActivityLayoutMembersInjector.injectMembers(friendsActivityLayout);
  }

  @Override
  public void inject(DiscoverCardListAdapter discoverCardListAdapter) {
    discoverCardListAdapterMembersInjector.injectMembers(discoverCardListAdapter);
  }

  @Override
  public void inject(DiscoverCardViewHolder discoverCardViewHolder) {
    discoverCardViewHolderMembersInjector.injectMembers(discoverCardViewHolder);
  }

  @Override
  public void inject(STIAutoStashInvestmentsActivity sTIAutoStashInvestmentsActivity) {
    sTIAutoStashInvestmentsActivityMembersInjector.injectMembers(sTIAutoStashInvestmentsActivity);
  }

  @Override
  public void inject(DocumentsFragment documentsFragment) {
    documentsFragmentMembersInjector.injectMembers(documentsFragment);
  }

  @Override
  public void inject(LearnFragment learnFragment) {
    learnFragmentMembersInjector.injectMembers(learnFragment);
  }

  /**
   * Runs a no-op injector, so the view holder comes back unchanged. The overload exists only so
   * callers can inject it like any other type.
   */
  @Override
  public void inject(NotificationViewHolder notificationViewHolder) {
    MembersInjectors.<NotificationViewHolder>noOp().injectMembers(notificationViewHolder);
  }

  @Override
  public void inject(ClientAgreementFragment clientAgreementFragment) {
    clientAgreementFragmentMembersInjector.injectMembers(clientAgreementFragment);
  }

  @Override
  public void inject(WhoOwnsItFragment whoOwnsItFragment) {
    whoOwnsItFragmentMembersInjector.injectMembers(whoOwnsItFragment);
  }

  @Override
  public void inject(AccountHistoryFragment accountHistoryFragment) {
    accountHistoryFragmentMembersInjector.injectMembers(accountHistoryFragment);
  }

  @Override
  public void inject(EducationalPostActivity educationalPostActivity) {
    educationalPostActivityMembersInjector.injectMembers(educationalPostActivity);
  }

  @Override
  public void inject(ResetPasswordFragment resetPasswordFragment) {
    resetPasswordFragmentMembersInjector.injectMembers(resetPasswordFragment);
  }

  @Override
  public void inject(PortfolioScrollView portfolioScrollView) {
    portfolioScrollViewMembersInjector.injectMembers(portfolioScrollView);
  }

  @Override
  public void inject(TrendingSearchesListView trendingSearchesListView) {
    trendingSearchesListViewMembersInjector.injectMembers(trendingSearchesListView);
  }

  @Override
  public void inject(SearchByNameListView searchByNameListView) {
    searchByNameListViewMembersInjector.injectMembers(searchByNameListView);
  }

  @Override
  public void inject(SearchByCompanyListView searchByCompanyListView) {
    searchByCompanyListViewMembersInjector.injectMembers(searchByCompanyListView);
  }

  @Override
  public void inject(ChangePasswordFragment changePasswordFragment) {
    changePasswordFragmentMembersInjector.injectMembers(changePasswordFragment);
  }

  @Override
  public void inject(PersonalDataFragment personalDataFragment) {
    personalDataFragmentMembersInjector.injectMembers(personalDataFragment);
  }

  @Override
  public void inject(DepositActivity depositActivity) {
    depositActivityMembersInjector.injectMembers(depositActivity);
  }

  @Override
  public void inject(AccountHistoryDetailFragment accountHistoryDetailFragment) {
    accountHistoryDetailFragmentMembersInjector.injectMembers(accountHistoryDetailFragment);
  }

  @Override
  public void inject(InvestmentQuestionFragment investmentQuestionFragment) {
    investmentQuestionFragmentMembersInjector.injectMembers(investmentQuestionFragment);
  }

  @Override
  public void inject(InvestmentJobQuestionFragment investmentJobQuestionFragment) {
    investmentJobQuestionFragmentMembersInjector.injectMembers(investmentJobQuestionFragment);
  }

  @Override
  public void inject(PlaidLoginFragment plaidLoginFragment) {
    plaidLoginFragmentMembersInjector.injectMembers(plaidLoginFragment);
  }

  @Override
  public void inject(PlaidMfaQuestionFragment plaidMfaQuestionFragment) {
    plaidMfaQuestionFragmentMembersInjector.injectMembers(plaidMfaQuestionFragment);
  }

  @Override
  public void inject(CitizenshipFragment citizenshipFragment) {
    citizenshipFragmentMembersInjector.injectMembers(citizenshipFragment);
  }

  @Override
  public void inject(VisaFragment visaFragment) {
    visaFragmentMembersInjector.injectMembers(visaFragment);
  }

  @Override
  public void inject(PlaidMfaSelectionFragment plaidMfaSelectionFragment) {
    plaidMfaSelectionFragmentMembersInjector.injectMembers(plaidMfaSelectionFragment);
  }

  @Override
  public void inject(CountryFragment countryFragment) {
    countryFragmentMembersInjector.injectMembers(countryFragment);
  }

  @Override
  public void inject(PlaidMfaListFragment plaidMfaListFragment) {
    plaidMfaListFragmentMembersInjector.injectMembers(plaidMfaListFragment);
  }

  @Override
  public void inject(ReturnDepositConfirmFragment returnDepositConfirmFragment) {
    returnDepositConfirmFragmentMembersInjector.injectMembers(returnDepositConfirmFragment);
  }

  @Override
  public void inject(GlossaryView glossaryView) {
    glossaryViewMembersInjector.injectMembers(glossaryView);
  }

  @Override
  public void inject(MicroLinkAccountConfirmFragment microLinkAccountConfirmFragment) {
    microLinkAccountConfirmFragmentMembersInjector.injectMembers(microLinkAccountConfirmFragment);
  }

  @Override
  public void inject(PlaidLoginActivity plaidLoginActivity) {
    plaidLoginActivityMembersInjector.injectMembers(plaidLoginActivity);
  }

  @Override
  public void inject(LinkedBankAccountConfirmFragment linkedBankAccountConfirmFragment) {
    linkedBankAccountConfirmFragmentMembersInjector.injectMembers(linkedBankAccountConfirmFragment);
  }

  @Override
  public void inject(DepositFragment depositFragment) {
    depositFragmentMembersInjector.injectMembers(depositFragment);
  }

  @Override
  public void inject(DepositTransferToFragment depositTransferToFragment) {
    depositTransferToFragmentMembersInjector.injectMembers(depositTransferToFragment);
  }

  @Override
  public void inject(DepositAddToAutoStashFragment depositAddToAutoStashFragment) {
    depositAddToAutoStashFragmentMembersInjector.injectMembers(depositAddToAutoStashFragment);
  }

  @Override
  public void inject(DepositCreateAutoStashFragment depositCreateAutoStashFragment) {
    depositCreateAutoStashFragmentMembersInjector.injectMembers(depositCreateAutoStashFragment);
  }

  @Override
  public void inject(DepositDirectFragment depositDirectFragment) {
    depositDirectFragmentMembersInjector.injectMembers(depositDirectFragment);
  }

  @Override
  public void inject(DocumentsActivity documentsActivity) {
    documentsActivityMembersInjector.injectMembers(documentsActivity);
  }

  @Override
  public void inject(PlaidMfaCodeFragment plaidMfaCodeFragment) {
    plaidMfaCodeFragmentMembersInjector.injectMembers(plaidMfaCodeFragment);
  }

  @Override
  public void inject(BankLoginFragment bankLoginFragment) {
    bankLoginFragmentMembersInjector.injectMembers(bankLoginFragment);
  }

  @Override
  public void inject(BuyAddToAutoStashFragment buyAddToAutoStashFragment) {
    buyAddToAutoStashFragmentMembersInjector.injectMembers(buyAddToAutoStashFragment);
  }

  @Override
  public void inject(BuyCreateAutoStashFragment buyCreateAutoStashFragment) {
    buyCreateAutoStashFragmentMembersInjector.injectMembers(buyCreateAutoStashFragment);
  }

  @Override
  public void inject(BuyWithBankRegFragment buyWithBankRegFragment) {
    buyWithBankRegFragmentMembersInjector.injectMembers(buyWithBankRegFragment);
  }

  @Override
  public void inject(VerificationFormFragment verificationFormFragment) {
    verificationFormFragmentMembersInjector.injectMembers(verificationFormFragment);
  }

  @Override
  public void inject(PurchaseBankLinkRegFragment purchaseBankLinkRegFragment) {
    purchaseBankLinkRegFragmentMembersInjector.injectMembers(purchaseBankLinkRegFragment);
  }

  @Override
  public void inject(AccountManageFragment accountManageFragment) {
    accountManageFragmentMembersInjector.injectMembers(accountManageFragment);
  }

  @Override
  public void inject(AutoStashSetupFragment autoStashSetupFragment) {
    autoStashSetupFragmentMembersInjector.injectMembers(autoStashSetupFragment);
  }

  @Override
  public void inject(BuyWithSelectionFragment buyWithSelectionFragment) {
    buyWithSelectionFragmentMembersInjector.injectMembers(buyWithSelectionFragment);
  }

  @Override
  public void inject(PurchaseBankLinkFragment purchaseBankLinkFragment) {
    purchaseBankLinkFragmentMembersInjector.injectMembers(purchaseBankLinkFragment);
  }

  @Override
  public void inject(WebViewFragment webViewFragment) {
    webViewFragmentMembersInjector.injectMembers(webViewFragment);
  }

  @Override
  public void inject(CreateAccountFragment createAccountFragment) {
    createAccountFragmentMembersInjector.injectMembers(createAccountFragment);
  }

  @Override
  public void inject(CitizenshipManageFragment citizenshipManageFragment) {
    citizenshipManageFragmentMembersInjector.injectMembers(citizenshipManageFragment);
  }

  @Override
  public void inject(AutoStashManageFragment autoStashManageFragment) {
    autoStashManageFragmentMembersInjector.injectMembers(autoStashManageFragment);
  }

  @Override
  public void inject(FinraQuestionFragment finraQuestionFragment) {
    finraQuestionFragmentMembersInjector.injectMembers(finraQuestionFragment);
  }

  @Override
  public void inject(PerformanceGraph performanceGraph) {
    performanceGraphMembersInjector.injectMembers(performanceGraph);
  }

  @Override
  public void inject(OnboardingDeviceSwipeFragment onboardingDeviceSwipeFragment) {
    onboardingDeviceSwipeFragmentMembersInjector.injectMembers(onboardingDeviceSwipeFragment);
  }

  @Override
  public void inject(ProgressFragment progressFragment) {
    progressFragmentMembersInjector.injectMembers(progressFragment);
  }

  @Override
  public void inject(PinNumberContainerView pinNumberContainerView) {
    pinNumberContainerViewMembersInjector.injectMembers(pinNumberContainerView);
  }

  @Override
  public void inject(PinCreateConfirmActivity pinCreateConfirmActivity) {
    pinCreateConfirmActivityMembersInjector.injectMembers(pinCreateConfirmActivity);
  }

  @Override
  public void inject(PortfolioItemView portfolioItemView) {
    portfolioItemViewMembersInjector.injectMembers(portfolioItemView);
  }

  @Override
  public void inject(PinLoginDialog pinLoginDialog) {
    pinLoginDialogMembersInjector.injectMembers(pinLoginDialog);
  }

  @Override
  public void inject(OnboardingLandingFragment onboardingLandingFragment) {
    onboardingLandingFragmentMembersInjector.injectMembers(onboardingLandingFragment);
  }

  @Override
  public void inject(PotentialGraph potentialGraph) {
    potentialGraphMembersInjector.injectMembers(potentialGraph);
  }

  @Override
  public void inject(AutoStashKeyboardView autoStashKeyboardView) {
    autoStashKeyboardViewMembersInjector.injectMembers(autoStashKeyboardView);
  }

  @Override
  public void inject(BalanceGraph balanceGraph) {
    balanceGraphMembersInjector.injectMembers(balanceGraph);
  }

  @Override
  public void inject(TransactionAmountWidget transactionAmountWidget) {
    transactionAmountWidgetMembersInjector.injectMembers(transactionAmountWidget);
  }

  @Override
  public void inject(ChooseBankAccountFragment chooseBankAccountFragment) {
    chooseBankAccountFragmentMembersInjector.injectMembers(chooseBankAccountFragment);
  }

  @Override
  public void inject(CardDetailsAlsoOwnsContainer cardDetailsAlsoOwnsContainer) {
    cardDetailsAlsoOwnsContainerMembersInjector.injectMembers(cardDetailsAlsoOwnsContainer);
  }

  /**
   * No-op: the button passes through with no field set.
   */
  @Override
  public void inject(DisclosureButton disclosureButton) {
    MembersInjectors.<DisclosureButton>noOp().injectMembers(disclosureButton);
  }

  @Override
  public void inject(FirstInvestmentFragment firstInvestmentFragment) {
    firstInvestmentFragmentMembersInjector.injectMembers(firstInvestmentFragment);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    settingsActivityMembersInjector.injectMembers(settingsActivity);
  }

  @Override
  public void inject(SearchView searchView) {
    searchViewMembersInjector.injectMembers(searchView);
  }

  @Override
  public void inject(InvestmentQuestionsFragment investmentQuestionsFragment) {
    investmentQuestionsFragmentMembersInjector.injectMembers(investmentQuestionsFragment);
  }

  @Override
  public void inject(DiscoverFragment discoverFragment) {
    discoverFragmentMembersInjector.injectMembers(discoverFragment);
  }

  @Override
  public void inject(PinChangeFragment pinChangeFragment) {
    pinChangeFragmentMembersInjector.injectMembers(pinChangeFragment);
  }

  @Override
  public void inject(ReferralInviteFragment referralInviteFragment) {
    referralInviteFragmentMembersInjector.injectMembers(referralInviteFragment);
  }

  @Override
  public void inject(CardDetailsAlsoOwnsRecycleView cardDetailsAlsoOwnsRecycleView) {
    cardDetailsAlsoOwnsRecycleViewMembersInjector.injectMembers(cardDetailsAlsoOwnsRecycleView);
  }

  /**
   * No-op: the web view passes through with no field set.
   */
  @Override
  public void inject(STIWebView stiWebView) {
    MembersInjectors.<STIWebView>noOp().injectMembers(stiWebView);
  }

  @Override
  public void inject(ClientAcceptAgreementFragment clientAcceptAgreementFragment) {
    clientAcceptAgreementFragmentMembersInjector.injectMembers(clientAcceptAgreementFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  /**
   * No-op: SplashActivity gets no members from this component.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    MembersInjectors.<SplashActivity>noOp().injectMembers(splashActivity);
  }

  @Override
  public void inject(DisclosureDialog disclosureDialog) {
    disclosureDialogMembersInjector.injectMembers(disclosureDialog);
  }

  @Override
  public void inject(PinCreateFragment pinCreateFragment) {
    pinCreateFragmentMembersInjector.injectMembers(pinCreateFragment);
  }

  @Override
  public void inject(LinkBankPropFragment linkBankPropFragment) {
    linkBankPropFragmentMembersInjector.injectMembers(linkBankPropFragment);
  }

  @Override
  public void inject(MicroDepositFormFragment microDepositFormFragment) {
    microDepositFormFragmentMembersInjector.injectMembers(microDepositFormFragment);
  }

  @Override
  public void inject(RegFinishPropActivity regFinishPropActivity) {
    regFinishPropActivityMembersInjector.injectMembers(regFinishPropActivity);
  }

  /**
   * Each call builds a new inner component with its own cached activity-level providers. For
   * example, two activities calling plus get two separate GlossaryViewController objects but one
   * shared glossary visibility status from the outer component.
   */
  @Override
  public ActivityComponent plus(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Activity-level component. It reads the outer providers by reference and adds providers built
   * around one Activity, whose cached instances live as long as this inner object.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Set once in the constructor after a null check. initialize reads it to build the cached
     * Activity provider.
     */
    private final ActivityModule activityModule;

    private MembersInjector<TransactionSellActivity> transactionSellActivityMembersInjector;

    private MembersInjector<TransactionWithdrawActivity> transactionWithdrawActivityMembersInjector;

    private MembersInjector<AvatarBottomSheetPresenter> avatarBottomSheetPresenterMembersInjector;

    private MembersInjector<HomeActivity> homeActivityMembersInjector;

    private MembersInjector<ActivityLauncher> activityLauncherMembersInjector;

    /**
     * Cached per inner component. The keyboard, card details, avatar and edit-profile presenters
     * and OnboardingHelpFactory read it.
     */
    private Provider<ActivityLauncher> activityLauncherProvider;

    private MembersInjector<StashAdvisorController> stashAdvisorControllerMembersInjector;

    private MembersInjector<NotificationFragment> notificationFragmentMembersInjector;

    private MembersInjector<PermissionRequester> permissionRequesterMembersInjector;

    private MembersInjector<StashActivity> stashActivityMembersInjector;

    private MembersInjector<AvatarUtils> avatarUtilsMembersInjector;

    private MembersInjector<GlossaryEntryView> glossaryEntryViewMembersInjector;

    private MembersInjector<PortfolioWhiteGlossaryItemView>
        portfolioWhiteGlossaryItemViewMembersInjector;

    private MembersInjector<GlossaryViewController> glossaryViewControllerMembersInjector;

    private MembersInjector<OnboardingHelpFactory> onboardingHelpFactoryMembersInjector;

    private MembersInjector<OnboardingHelpDialog> onboardingHelpDialogMembersInjector;

    private MembersInjector<ConfirmDeleteInvestmentPView> confirmDeleteInvestmentPViewMembersInjector;

    private MembersInjector<EditProfilePresenter> editProfilePresenterMembersInjector;

    private MembersInjector<CompleteStatePresenter> completeStatePresenterMembersInjector;

    private MembersInjector<ContentProviderUtils> contentProviderUtilsMembersInjector;

    private MembersInjector<FileUtils> fileUtilsMembersInjector;

    private MembersInjector<EditProfileFragment> editProfileFragmentMembersInjector;

    private MembersInjector<AutoStashKeyboardPresenter> autoStashKeyboardPresenterMembersInjector;

    private MembersInjector<EditSuitabilityQuestionsFragment>
        editSuitabilityQuestionsFragmentMembersInjector;

    private MembersInjector<EditSuitabilityQuestionsActivity>
        editSuitabilityQuestionsActivityMembersInjector;

    private MembersInjector<ApplyMinAmountPView> applyMinAmountPViewMembersInjector;

    private Provider<ApplyMinAmountPView> applyMinAmountPViewProvider;

    private MembersInjector<OverviewFragment> overviewFragmentMembersInjector;

    private MembersInjector<CardDetailsPresenter> cardDetailsPresenterMembersInjector;

    private MembersInjector<CardDetailsBottomSheetPView> cardDetailsBottomSheetPViewMembersInjector;

    private MembersInjector<PerformanceFragment> performanceFragmentMembersInjector;

    private MembersInjector<DeepLinkController> deepLinkControllerMembersInjector;

    /**
     * Cached per inner component. It is read by TransactionSellActivity, NotificationFragment,
     * StashActivity, RestrictedScreenFragment and StashAdvisorController.
     */
    private Provider<DeepLinkController> deepLinkControllerProvider;

    private MembersInjector<CardDetailsActivity> cardDetailsActivityMembersInjector;

    private MembersInjector<ScreenSlidePagerActivity> screenSlidePagerActivityMembersInjector;

    private MembersInjector<CardDetailsFragment> cardDetailsFragmentMembersInjector;

    private MembersInjector<AutoStashAboutFragment> autoStashAboutFragmentMembersInjector;

    private MembersInjector<MyDetailsFragment> myDetailsFragmentMembersInjector;

    private MembersInjector<AvatarBottomSheetPView> avatarBottomSheetPViewMembersInjector;

    private Provider<AvatarBottomSheetPView> avatarBottomSheetPViewProvider;

    private MembersInjector<EditProfileCellFactory> editProfileCellFactoryMembersInjector;

    private MembersInjector<TransactionConfirmWithdrawFragment>
        transactionConfirmWithdrawFragmentMembersInjector;

    private MembersInjector<ReferralManager> referralManagerMembersInjector;

    private MembersInjector<PortfolioHeaderView> portfolioHeaderViewMembersInjector;

    private MembersInjector<TransactionWithdrawFragment> transactionWithdrawFragmentMembersInjector;

    private MembersInjector<TransactionFragment> transactionFragmentMembersInjector;

    private MembersInjector<BuyFragment> buyFragmentMembersInjector;

    private MembersInjector<ReturnDepositFragment> returnDepositFragmentMembersInjector;

    private MembersInjector<PurchaseBankLinkActivity> purchaseBankLinkActivityMembersInjector;

    private MembersInjector<PurchaseBankLinkRegActivity> purchaseBankLinkRegActivityMembersInjector;

    private MembersInjector<TransactionSellFragment> transactionSellFragmentMembersInjector;

    private MembersInjector<PotentialFragment> potentialFragmentMembersInjector;

    private MembersInjector<PortfolioFragment> portfolioFragmentMembersInjector;

    private MembersInjector<BuyWithBankFragment> buyWithBankFragmentMembersInjector;

    private MembersInjector<RestrictedScreenFragment> restrictedScreenFragmentMembersInjector;

    private MembersInjector<MyStashFragment> myStashFragmentMembersInjector;

    private MembersInjector<MicroDepositConfirmActivity> microDepositConfirmActivityMembersInjector;

    private MembersInjector<TransactionConfirmSellFragment> transactionConfirmSellFragmentMembersInjector;

    private Provider<AvatarBottomSheetPresenter> avatarBottomSheetPresenterProvider;

    private Provider<CardDetailsBottomSheetPView> cardDetailsBottomSheetPViewProvider;

    /**
     * Cached per inner component, so every activity-bound provider in this component sees the one
     * Activity from its ActivityModule.
     */
    private Provider<Activity> provideActivityProvider;

    private MembersInjector<LoaderPView> loaderPViewMembersInjector;

    private MembersInjector<PlaidSelectBankActivity> plaidSelectBankActivityMembersInjector;

    private Provider<LoaderPView> loaderPViewProvider;

    private MembersInjector<SelectBankFragment> selectBankFragmentMembersInjector;

    private Provider<ProgressPView> progressPViewProvider;

    private Provider<StashAdvisorController> stashAdvisorControllerProvider;

    /**
     * Cached per inner component. Within one activity component, CompleteStatePresenter,
     * HomeActivity, the edit-profile presenter and fragment, and EditSuitabilityQuestionsFragment
     * share one SnackbarView.
     */
    private Provider<SnackbarView> snackbarViewProvider;

    /**
     * Cached with a no-argument factory. AutoStashKeyboardPresenter and CardDetailsFragment both
     * read it, so the presenter and the fragment hold the same view object.
     */
    private Provider<AutoStashKeyboardPView> autoStashKeyboardPViewProvider;

    private Provider<PermissionRequester> permissionRequesterProvider;

    private Provider<ReferralManager> referralManagerProvider;

    private Provider<ConfirmDeleteInvestmentPView> confirmDeleteInvestmentPViewProvider;

    /**
     * Cached per inner component. Every glossary-aware fragment and view injected through this
     * component shares one controller.
     */
    private Provider<GlossaryViewController> glossaryViewControllerProvider;

    private Provider<AvatarUtils> avatarUtilsProvider;

    private Provider<CardDetailsPresenter> cardDetailsPresenterProvider;

    private Provider<OnboardingHelpFactory> onboardingHelpFactoryProvider;

    private Provider<EditProfilePresenter> editProfilePresenterProvider;

    private Provider<CompleteStatePresenter> completeStatePresenterProvider;

    /**
     * Not cached. Only AvatarBottomSheetPresenter reads it, as it does the avatar and content
     * provider utilities, which are uncached too.
     */
    private Provider<FileUtils> fileUtilsProvider;

    private Provider<ContentProviderUtils> contentProviderUtilsProvider;

    /**
     * Not cached. Only EditProfilePresenter reads it.
     */
    private Provider<EditProfileCellFactory> editProfileCellFactoryProvider;

    private Provider<AutoStashKeyboardPresenter> autoStashKeyboardPresenterProvider;

    /**
     * Takes the module that binds this component to one Activity.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {
      // Throws NullPointerException on a null module before any provider is built.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      // Runs after the outer component is fully constructed, so every outer field read through
      // DaggerAppComponentImpl.this is already assigned.
      initialize();
    }

    /**
     * Assigns the activity-level providers and injectors in dependency order. The Activity
     * provider comes first because most activity-bound objects take it.
     */
    private void initialize() {
      // Cached, so the ActivityModule's Activity is fetched once per inner component.
      this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule));
      // Combines this component's Activity with the outer app-wide glossary visibility status.
      this.glossaryViewControllerMembersInjector = GlossaryViewController_MembersInjector.create(provideActivityProvider, DaggerAppComponentImpl.this.glossaryVisibilityStatusProvider);
      // Cached per inner component. It must be assigned before the fragment and view injectors
      // below that take it.
      this.glossaryViewControllerProvider = DoubleCheck.provider(GlossaryViewController_Factory.create(glossaryViewControllerMembersInjector));
      // Mixes outer providers with the inner glossary controller. The transaction-related fragment
      // injectors that follow use the same pattern.
      this.transactionWithdrawFragmentMembersInjector = TransactionWithdrawFragment_MembersInjector.create(DaggerAppComponentImpl.this.manifestManagerProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, glossaryViewControllerProvider, DaggerAppComponentImpl.this.bankAccountServiceProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.transactionLoggerProvider);
      this.transactionFragmentMembersInjector = TransactionFragment_MembersInjector.create(DaggerAppComponentImpl.this.manifestManagerProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, glossaryViewControllerProvider);
      this.transactionSellFragmentMembersInjector = TransactionSellFragment_MembersInjector.create(DaggerAppComponentImpl.this.manifestManagerProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, glossaryViewControllerProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.transactionLoggerProvider);
      this.returnDepositFragmentMembersInjector = ReturnDepositFragment_MembersInjector.create(DaggerAppComponentImpl.this.manifestManagerProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, glossaryViewControllerProvider, DaggerAppComponentImpl.this.transactionServiceProvider, DaggerAppComponentImpl.this.bankAccountServiceProvider, DaggerAppComponentImpl.this.userServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.transactionLoggerProvider);
      this.transactionConfirmWithdrawFragmentMembersInjector = TransactionConfirmWithdrawFragment_MembersInjector.create(DaggerAppComponentImpl.this.bankAccountServiceProvider, DaggerAppComponentImpl.this.manifestManagerProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, glossaryViewControllerProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider);
      // Exactly the six-provider prefix, all taken from the outer component.
      this.plaidSelectBankActivityMembersInjector = PlaidSelectBankActivity_MembersInjector.create(DaggerAppComponentImpl.this.nonInitializedHandlerProvider, DaggerAppComponentImpl.this.provideHandlerProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.deviceInfoProvider, DaggerAppComponentImpl.this.pinCheckStatusProvider, DaggerAppComponentImpl.this.userManagerProvider);
      this.transactionConfirmSellFragmentMembersInjector = TransactionConfirmSellFragment_MembersInjector.create(DaggerAppComponentImpl.this.manifestManagerProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, glossaryViewControllerProvider, DaggerAppComponentImpl.this.conversionUtilsProvider);
      // Takes only the Activity provider.
      this.deepLinkControllerMembersInjector = DeepLinkController_MembersInjector.create(provideActivityProvider);
      // Cached per inner component, and assigned before the sell activity, notification, stash
      // activity, restricted screen and advisor controller injectors that read it.
      this.deepLinkControllerProvider = DoubleCheck.provider(DeepLinkController_Factory.create(deepLinkControllerMembersInjector));
      // The six-provider prefix plus transaction service, composite subscription, deep link
      // controller and both loggers. The deep link controller is the only provider here bound to
      // the activity.
      this.transactionSellActivityMembersInjector = TransactionSellActivity_MembersInjector.create(DaggerAppComponentImpl.this.nonInitializedHandlerProvider, DaggerAppComponentImpl.this.provideHandlerProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.deviceInfoProvider, DaggerAppComponentImpl.this.pinCheckStatusProvider, DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.transactionServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, deepLinkControllerProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.transactionLoggerProvider);
      this.buyFragmentMembersInjector = BuyFragment_MembersInjector.create(DaggerAppComponentImpl.this.transactionServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.manifestManagerProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.transactionLoggerProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, DaggerAppComponentImpl.this.bankInfoProvider, glossaryViewControllerProvider);
      this.buyWithBankFragmentMembersInjector = BuyWithBankFragment_MembersInjector.create(DaggerAppComponentImpl.this.bankInfoProvider, DaggerAppComponentImpl.this.autoStashServiceProvider, DaggerAppComponentImpl.this.transactionServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.autoStashLoggerProvider, DaggerAppComponentImpl.this.transactionLoggerProvider, glossaryViewControllerProvider);
      this.transactionWithdrawActivityMembersInjector = TransactionWithdrawActivity_MembersInjector.create(DaggerAppComponentImpl.this.nonInitializedHandlerProvider, DaggerAppComponentImpl.this.provideHandlerProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.deviceInfoProvider, DaggerAppComponentImpl.this.pinCheckStatusProvider, DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.transferServiceProvider, DaggerAppComponentImpl.this.transactionServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.transactionLoggerProvider);
      // Exactly the six-provider prefix.
      this.cardDetailsActivityMembersInjector = CardDetailsActivity_MembersInjector.create(DaggerAppComponentImpl.this.nonInitializedHandlerProvider, DaggerAppComponentImpl.this.provideHandlerProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.deviceInfoProvider, DaggerAppComponentImpl.this.pinCheckStatusProvider, DaggerAppComponentImpl.this.userManagerProvider);
      this.overviewFragmentMembersInjector = OverviewFragment_MembersInjector.create(DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.manifestManagerProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, glossaryViewControllerProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.riskLevelUtilsProvider);
      this.portfolioHeaderViewMembersInjector = PortfolioHeaderView_MembersInjector.create(DaggerAppComponentImpl.this.manifestManagerProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, glossaryViewControllerProvider);
      this.portfolioWhiteGlossaryItemViewMembersInjector = PortfolioWhiteGlossaryItemView_MembersInjector.create(glossaryViewControllerProvider);
      this.glossaryEntryViewMembersInjector = GlossaryEntryView_MembersInjector.create(DaggerAppComponentImpl.this.manifestManagerProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, glossaryViewControllerProvider);
      this.performanceFragmentMembersInjector = PerformanceFragment_MembersInjector.create(DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, glossaryViewControllerProvider);
      this.myDetailsFragmentMembersInjector = MyDetailsFragment_MembersInjector.create(DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.autoStashServiceProvider, DaggerAppComponentImpl.this.userServiceProvider, glossaryViewControllerProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider);
      this.potentialFragmentMembersInjector = PotentialFragment_MembersInjector.create(DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.autoStashServiceProvider, DaggerAppComponentImpl.this.userServiceProvider, DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.bankInfoProvider, glossaryViewControllerProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider);
      this.notificationFragmentMembersInjector = NotificationFragment_MembersInjector.create(DaggerAppComponentImpl.this.userServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, deepLinkControllerProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider);
      // Fifteen providers. Only the deep link controller is activity-bound; the rest come from the
      // outer component.
      this.stashActivityMembersInjector = StashActivity_MembersInjector.create(DaggerAppComponentImpl.this.nonInitializedHandlerProvider, DaggerAppComponentImpl.this.provideHandlerProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.deviceInfoProvider, DaggerAppComponentImpl.this.userAppStateProvider, DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.authServiceProvider, DaggerAppComponentImpl.this.userServiceProvider, DaggerAppComponentImpl.this.bankAccountServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.restrictionHandlerProvider, DaggerAppComponentImpl.this.manifestServiceProvider, DaggerAppComponentImpl.this.manifestManagerProvider, deepLinkControllerProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider);
      this.restrictedScreenFragmentMembersInjector = RestrictedScreenFragment_MembersInjector.create(DaggerAppComponentImpl.this.userServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.userPollerProvider, DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, deepLinkControllerProvider);
      this.microDepositConfirmActivityMembersInjector = MicroDepositConfirmActivity_MembersInjector.create(DaggerAppComponentImpl.this.nonInitializedHandlerProvider, DaggerAppComponentImpl.this.provideHandlerProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.deviceInfoProvider, DaggerAppComponentImpl.this.pinCheckStatusProvider, DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.bankAccountServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.bankAccountEventLoggerProvider, DaggerAppComponentImpl.this.environmentConfigurationProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.mixpanelLoggerProvider);
      // Takes the app context and the Activity provider, so the controller holds both.
      this.stashAdvisorControllerMembersInjector = StashAdvisorController_MembersInjector.create(DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.stashAdvisorServiceProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, deepLinkControllerProvider, DaggerAppComponentImpl.this.provideContextProvider, provideActivityProvider);
      // Cached per inner component. MyStashFragment's injector is its one reader.
      this.stashAdvisorControllerProvider = DoubleCheck.provider(StashAdvisorController_Factory.create(stashAdvisorControllerMembersInjector));
      // Nineteen providers, the longest list in this file. Only the advisor controller among them
      // is activity-bound.
      this.myStashFragmentMembersInjector = MyStashFragment_MembersInjector.create(DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.autoStashServiceProvider, DaggerAppComponentImpl.this.bankInfoProvider, DaggerAppComponentImpl.this.bankAccountServiceProvider, DaggerAppComponentImpl.this.userAppStateProvider, DaggerAppComponentImpl.this.provideHandlerProvider, DaggerAppComponentImpl.this.userServiceProvider, DaggerAppComponentImpl.this.cardsServiceProvider, DaggerAppComponentImpl.this.provideNetPromoterScoreProvider, DaggerAppComponentImpl.this.statusMessagesServiceProvider, DaggerAppComponentImpl.this.stashAdvisorServiceProvider, stashAdvisorControllerProvider, DaggerAppComponentImpl.this.stashAdvisorCacheProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.pinCheckStatusProvider, DaggerAppComponentImpl.this.riskLevelUtilsProvider, DaggerAppComponentImpl.this.myPreferencesProvider, DaggerAppComponentImpl.this.homeUtilsProvider);
      // Cached per inner component with a no-argument factory.
      this.snackbarViewProvider = DoubleCheck.provider(SnackbarView_Factory.create());
      this.completeStatePresenterMembersInjector = CompleteStatePresenter_MembersInjector.create(DaggerAppComponentImpl.this.userAppStateProvider, DaggerAppComponentImpl.this.provideUnsubscribedSubscriptionProvider, DaggerAppComponentImpl.this.provideContextProvider, snackbarViewProvider, DaggerAppComponentImpl.this.schedulersFactoryProvider, DaggerAppComponentImpl.this.provideGreenSnackbarStyleProvider);
      // Cached per inner component. HomeActivity's injector on the next line is its one reader.
      this.completeStatePresenterProvider = DoubleCheck.provider(CompleteStatePresenter_Factory.create(completeStatePresenterMembersInjector));
      // The six-provider prefix plus the drawer helper, auth service, composite subscription,
      // restriction handler, complete-state presenter and snackbar view. The last two are
      // activity-bound.
      this.homeActivityMembersInjector = HomeActivity_MembersInjector.create(DaggerAppComponentImpl.this.nonInitializedHandlerProvider, DaggerAppComponentImpl.this.provideHandlerProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.deviceInfoProvider, DaggerAppComponentImpl.this.pinCheckStatusProvider, DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.navDrawerHelperProvider, DaggerAppComponentImpl.this.authServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.restrictionHandlerProvider, completeStatePresenterProvider, snackbarViewProvider);
      this.selectBankFragmentMembersInjector = SelectBankFragment_MembersInjector.create(DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, DaggerAppComponentImpl.this.plaidServiceProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.bankLinkServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, glossaryViewControllerProvider, DaggerAppComponentImpl.this.mixpanelLoggerProvider, DaggerAppComponentImpl.this.deviceInfoProvider);
      this.autoStashAboutFragmentMembersInjector = AutoStashAboutFragment_MembersInjector.create(DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, glossaryViewControllerProvider);
      this.purchaseBankLinkActivityMembersInjector = PurchaseBankLinkActivity_MembersInjector.create(DaggerAppComponentImpl.this.nonInitializedHandlerProvider, DaggerAppComponentImpl.this.provideHandlerProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.deviceInfoProvider, DaggerAppComponentImpl.this.pinCheckStatusProvider, DaggerAppComponentImpl.this.userManagerProvider);
      this.purchaseBankLinkRegActivityMembersInjector = PurchaseBankLinkRegActivity_MembersInjector.create(DaggerAppComponentImpl.this.nonInitializedHandlerProvider, DaggerAppComponentImpl.this.provideHandlerProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.deviceInfoProvider, DaggerAppComponentImpl.this.pinCheckStatusProvider, DaggerAppComponentImpl.this.userManagerProvider);
      // Cached per inner component with a no-argument factory.
      this.autoStashKeyboardPViewProvider = DoubleCheck.provider(AutoStashKeyboardPView_Factory.create());
      // The loader, delete-confirm, min-amount and launcher injectors each take only the Activity
      // provider.
      this.loaderPViewMembersInjector = LoaderPView_MembersInjector.create(provideActivityProvider);
      this.loaderPViewProvider = DoubleCheck.provider(LoaderPView_Factory.create(loaderPViewMembersInjector));
      this.confirmDeleteInvestmentPViewMembersInjector = ConfirmDeleteInvestmentPView_MembersInjector.create(provideActivityProvider);
      this.confirmDeleteInvestmentPViewProvider = DoubleCheck.provider(ConfirmDeleteInvestmentPView_Factory.create(confirmDeleteInvestmentPViewMembersInjector));
      this.applyMinAmountPViewMembersInjector = ApplyMinAmountPView_MembersInjector.create(provideActivityProvider);
      this.applyMinAmountPViewProvider = DoubleCheck.provider(ApplyMinAmountPView_Factory.create(applyMinAmountPViewMembersInjector));
      this.activityLauncherMembersInjector = ActivityLauncher_MembersInjector.create(provideActivityProvider);
      this.activityLauncherProvider = DoubleCheck.provider(ActivityLauncher_Factory.create(activityLauncherMembersInjector));
      // Nine providers. The view, loader, confirm, min-amount and launcher providers are all
      // cached per inner component, so the presenter shares them with CardDetailsFragment.
      this.autoStashKeyboardPresenterMembersInjector = AutoStashKeyboardPresenter_MembersInjector.create(autoStashKeyboardPViewProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.autoStashUtilsProvider, DaggerAppComponentImpl.this.manifestManagerProvider, DaggerAppComponentImpl.this.autoStashServiceProvider, loaderPViewProvider, confirmDeleteInvestmentPViewProvider, applyMinAmountPViewProvider, activityLauncherProvider);
      // Cached per inner component. CardDetailsPresenter and CardDetailsFragment read it.
      this.autoStashKeyboardPresenterProvider = DoubleCheck.provider(AutoStashKeyboardPresenter_Factory.create(autoStashKeyboardPresenterMembersInjector));
      this.cardDetailsBottomSheetPViewMembersInjector = CardDetailsBottomSheetPView_MembersInjector.create(provideActivityProvider);
      this.cardDetailsBottomSheetPViewProvider = DoubleCheck.provider(CardDetailsBottomSheetPView_Factory.create(cardDetailsBottomSheetPViewMembersInjector));
      // Thirteen providers, including the keyboard presenter and bottom sheet view assigned just
      // above.
      this.cardDetailsPresenterMembersInjector = CardDetailsPresenter_MembersInjector.create(DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.transactionServiceProvider, activityLauncherProvider, cardDetailsBottomSheetPViewProvider, DaggerAppComponentImpl.this.userManagerProvider, autoStashKeyboardPresenterProvider, DaggerAppComponentImpl.this.cardsServiceProvider, DaggerAppComponentImpl.this.autoStashServiceProvider, DaggerAppComponentImpl.this.bookmarkServiceProvider, DaggerAppComponentImpl.this.autoStashLoggerProvider, DaggerAppComponentImpl.this.pagesFactoryProvider, DaggerAppComponentImpl.this.deviceInfoProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider);
      this.cardDetailsPresenterProvider = DoubleCheck.provider(CardDetailsPresenter_Factory.create(cardDetailsPresenterMembersInjector));
      // Six activity-bound providers, so the fragment and its presenters work with the same cached
      // view objects.
      this.cardDetailsFragmentMembersInjector = CardDetailsFragment_MembersInjector.create(autoStashKeyboardPViewProvider, autoStashKeyboardPresenterProvider, confirmDeleteInvestmentPViewProvider, applyMinAmountPViewProvider, cardDetailsBottomSheetPViewProvider, cardDetailsPresenterProvider);
      this.editSuitabilityQuestionsActivityMembersInjector = EditSuitabilityQuestionsActivity_MembersInjector.create(DaggerAppComponentImpl.this.nonInitializedHandlerProvider, DaggerAppComponentImpl.this.provideHandlerProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.deviceInfoProvider, DaggerAppComponentImpl.this.pinCheckStatusProvider, DaggerAppComponentImpl.this.userManagerProvider);
      // Nine providers, mixing the outer cell adapter and cell factory with the inner snackbar
      // view and both outer snackbar styles.
      this.editSuitabilityQuestionsFragmentMembersInjector = EditSuitabilityQuestionsFragment_MembersInjector.create(DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.investorApplicationsServiceProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.cellAdapterProvider, DaggerAppComponentImpl.this.cellFactoryProvider, DaggerAppComponentImpl.this.provideUnsubscribedSubscriptionProvider, snackbarViewProvider, DaggerAppComponentImpl.this.provideRedSnackbarStyleProvider, DaggerAppComponentImpl.this.provideGreenSnackbarStyleProvider);
      this.avatarBottomSheetPViewMembersInjector = AvatarBottomSheetPView_MembersInjector.create(provideActivityProvider);
      this.avatarBottomSheetPViewProvider = DoubleCheck.provider(AvatarBottomSheetPView_Factory.create(avatarBottomSheetPViewMembersInjector));
      this.permissionRequesterMembersInjector = PermissionRequester_MembersInjector.create(provideActivityProvider);
      this.permissionRequesterProvider = DoubleCheck.provider(PermissionRequester_Factory.create(permissionRequesterMembersInjector));
      // Cached per inner component with a no-argument factory. AvatarBottomSheetPresenter and
      // EditProfileFragment read it.
      this.progressPViewProvider = DoubleCheck.provider(ProgressPView_Factory.create());
      this.fileUtilsMembersInjector = FileUtils_MembersInjector.create(DaggerAppComponentImpl.this.provideContextProvider);
      // Not cached. FileUtils_Factory is reached on each get(), and the avatar and content
      // provider utilities below follow the same pattern.
      this.fileUtilsProvider = FileUtils_Factory.create(fileUtilsMembersInjector);
      this.avatarUtilsMembersInjector = AvatarUtils_MembersInjector.create(DaggerAppComponentImpl.this.provideContextProvider);
      this.avatarUtilsProvider = AvatarUtils_Factory.create(avatarUtilsMembersInjector);
      this.contentProviderUtilsMembersInjector = ContentProviderUtils_MembersInjector.create(DaggerAppComponentImpl.this.provideContextProvider);
      this.contentProviderUtilsProvider = ContentProviderUtils_Factory.create(contentProviderUtilsMembersInjector);
      // Fourteen providers. The uncached file, avatar and content provider utilities must be
      // assigned before this line.
      this.avatarBottomSheetPresenterMembersInjector = AvatarBottomSheetPresenter_MembersInjector.create(avatarBottomSheetPViewProvider, permissionRequesterProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.pinCheckStatusProvider, DaggerAppComponentImpl.this.provideContextProvider, activityLauncherProvider, DaggerAppComponentImpl.this.cameraHelperProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.profileServiceProvider, progressPViewProvider, DaggerAppComponentImpl.this.userManagerProvider, fileUtilsProvider, avatarUtilsProvider, contentProviderUtilsProvider);
      // Cached per inner component. Only EditProfileFragment reads it.
      this.avatarBottomSheetPresenterProvider = DoubleCheck.provider(AvatarBottomSheetPresenter_Factory.create(avatarBottomSheetPresenterMembersInjector));
      this.editProfileCellFactoryMembersInjector = EditProfileCellFactory_MembersInjector.create(DaggerAppComponentImpl.this.cellFactoryProvider, DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.provideContextProvider);
      // Not cached. EditProfilePresenter's injector is its one reader.
      this.editProfileCellFactoryProvider = EditProfileCellFactory_Factory.create(editProfileCellFactoryMembersInjector);
      // Thirteen providers, among them the uncached cell factory just above and both snackbar
      // styles.
      this.editProfilePresenterMembersInjector = EditProfilePresenter_MembersInjector.create(activityLauncherProvider, editProfileCellFactoryProvider, DaggerAppComponentImpl.this.fieldValidatorFactoryProvider, avatarBottomSheetPViewProvider, DaggerAppComponentImpl.this.provideContextProvider, snackbarViewProvider, DaggerAppComponentImpl.this.provideRedSnackbarStyleProvider, DaggerAppComponentImpl.this.provideGreenSnackbarStyleProvider, DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.provideUnsubscribedSubscriptionProvider, DaggerAppComponentImpl.this.userServiceProvider, DaggerAppComponentImpl.this.profileServiceProvider);
      this.editProfilePresenterProvider = DoubleCheck.provider(EditProfilePresenter_Factory.create(editProfilePresenterMembersInjector));
      // Eight providers. The avatar presenter, progress view and edit-profile presenter are the
      // cached inner ones.
      this.editProfileFragmentMembersInjector = EditProfileFragment_MembersInjector.create(DaggerAppComponentImpl.this.cellAdapterProvider, snackbarViewProvider, DaggerAppComponentImpl.this.cameraHelperProvider, DaggerAppComponentImpl.this.fieldValidatorFactoryProvider, avatarBottomSheetPViewProvider, avatarBottomSheetPresenterProvider, progressPViewProvider, editProfilePresenterProvider);
      this.onboardingHelpFactoryMembersInjector = OnboardingHelpFactory_MembersInjector.create(provideActivityProvider, activityLauncherProvider);
      // Cached per inner component. Only OnboardingHelpDialog reads it.
      this.onboardingHelpFactoryProvider = DoubleCheck.provider(OnboardingHelpFactory_Factory.create(onboardingHelpFactoryMembersInjector));
      this.onboardingHelpDialogMembersInjector = OnboardingHelpDialog_MembersInjector.create(onboardingHelpFactoryProvider, DaggerAppComponentImpl.this.cellAdapterProvider);
      // The base four providers plus referral service, composite subscription, preference manager
      // and analytics logger, without PIN check status.
      this.screenSlidePagerActivityMembersInjector = ScreenSlidePagerActivity_MembersInjector.create(DaggerAppComponentImpl.this.nonInitializedHandlerProvider, DaggerAppComponentImpl.this.provideHandlerProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.deviceInfoProvider, DaggerAppComponentImpl.this.referralServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.providesPreferenceManagerProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider);
      this.referralManagerMembersInjector = ReferralManager_MembersInjector.create(provideActivityProvider, DaggerAppComponentImpl.this.referralPreferencesProvider);
      // Cached per inner component. PortfolioFragment's injector is its one reader.
      this.referralManagerProvider = DoubleCheck.provider(ReferralManager_Factory.create(referralManagerMembersInjector));
      // Seventeen providers. Only the referral manager among them is activity-bound.
      this.portfolioFragmentMembersInjector = PortfolioFragment_MembersInjector.create(DaggerAppComponentImpl.this.referralServiceProvider, DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.userServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.cardsServiceProvider, DaggerAppComponentImpl.this.bankInfoProvider, DaggerAppComponentImpl.this.statusMessagesServiceProvider, DaggerAppComponentImpl.this.autoStashServiceProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.sendReferralLoggerProvider, DaggerAppComponentImpl.this.navDrawerHelperProvider, DaggerAppComponentImpl.this.pinCheckStatusProvider, DaggerAppComponentImpl.this.investmentSortOrderUtilsProvider, DaggerAppComponentImpl.this.myPreferencesProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.conversionUtilsProvider, referralManagerProvider);
    }

    // Activity-level injectors for these types live on the enclosing component.
    @Override
    public void inject(final DepositActivity activity) {
      DaggerAppComponentImpl.this.depositActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(
        final TransactionWithdrawFragment transactionWithdrawFragment) {
      this.transactionWithdrawFragmentMembersInjector.injectMembers(transactionWithdrawFragment);
    }

    @Override
    public void inject(final TransactionFragment transactionFragment) {
      this.transactionFragmentMembersInjector.injectMembers(transactionFragment);
    }

    @Override
    public void inject(final TransactionSellFragment fragment) {
      this.transactionSellFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(final ReturnDepositFragment fragment) {
      this.returnDepositFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(
        final TransactionConfirmWithdrawFragment transactionConfirmWithdrawFragment) {
      this.transactionConfirmWithdrawFragmentMembersInjector.injectMembers(
          transactionConfirmWithdrawFragment);
    }

    @Override
    public void inject(final PlaidSelectBankActivity activity) {
      this.plaidSelectBankActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(final TransactionConfirmSellFragment fragment) {
      this.transactionConfirmSellFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(final TransactionSellActivity activity) {
      this.transactionSellActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(final BuyFragment fragment) {
      this.buyFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(final BuyWithBankFragment buyWithBankFragment) {
      this.buyWithBankFragmentMembersInjector.injectMembers(buyWithBankFragment);
    }

    @Override
    public void inject(
        final TransactionWithdrawActivity transactionWithdrawActivity) {
      this.transactionWithdrawActivityMembersInjector.injectMembers(transactionWithdrawActivity);
    }

    @Override
    public void inject(final CardDetailsActivity activity) {
      this.cardDetailsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(final OverviewFragment fragment) {
      this.overviewFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(final PortfolioHeaderView headerView) {
      this.portfolioHeaderViewMembersInjector.injectMembers(headerView);
    }

    @Override
    public void inject(final PortfolioWhiteGlossaryItemView view) {
      this.portfolioWhiteGlossaryItemViewMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(final GlossaryEntryView view) {
      this.glossaryEntryViewMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(final PerformanceFragment fragment) {
      this.performanceFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(final MyDetailsFragment fragment) {
      this.myDetailsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(final PotentialFragment fragment) {
      this.potentialFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(final NotificationFragment fragment) {
      this.notificationFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(final StashActivity activity) {
      this.stashActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(final RestrictedScreenFragment fragment) {
      this.restrictedScreenFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Uses the outer injector, so a RestrictedScreenActivity gets the same members here as through
     * the outer inject overload, with nothing activity-bound.
     */
    @Override
    public void inject(final RestrictedScreenActivity activity) {
      DaggerAppComponentImpl.this.restrictedScreenActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(final MicroDepositConfirmActivity activity) {
      this.microDepositConfirmActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(final MyStashFragment fragment) {
      this.myStashFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(final HomeActivity activity) {
      this.homeActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(final SelectBankFragment fragment) {
      this.selectBankFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(final AutoStashAboutFragment fragment) {
      this.autoStashAboutFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(final PurchaseBankLinkActivity purchaseBankLinkActivity) {
      this.purchaseBankLinkActivityMembersInjector.injectMembers(purchaseBankLinkActivity);
    }

    @Override
    public void inject(final PurchaseBankLinkRegActivity purchaseBankLinkRegActivity) {
      this.purchaseBankLinkRegActivityMembersInjector.injectMembers(purchaseBankLinkRegActivity);
    }

    @Override
    public void inject(final CardDetailsFragment fragment) {
      this.cardDetailsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(final EditSuitabilityQuestionsActivity activity) {
      this.editSuitabilityQuestionsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(final EditSuitabilityQuestionsFragment fragment) {
      this.editSuitabilityQuestionsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(final EditProfileFragment fragment) {
      this.editProfileFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Uses the outer injector as well, so an EditProfileActivity gets only the six-provider
     * prefix, even though the edit-profile fragment injected here receives activity-bound
     * providers.
     */
    @Override
    public void inject(final EditProfileActivity activity) {
      DaggerAppComponentImpl.this.editProfileActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(final OnboardingHelpDialog fragment) {
      this.onboardingHelpDialogMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(final ScreenSlidePagerActivity activity) {
      this.screenSlidePagerActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(final PortfolioFragment portfolioFragment) {
      this.portfolioFragmentMembersInjector.injectMembers(portfolioFragment);
    }
  }

  /**
   * Collects the three modules. It can only be created through builder(), because its constructor
   * is private.
   */
  public static final class Builder {
    /**
     * Required. build() throws when it is still null.
     */
    private AppModule appModule;

    /**
     * Optional. build() creates a default instance when none was set.
     */
    private NetworkModule networkModule;

    /**
     * Optional. build() creates a default instance when none was set.
     */
    private PreferenceModule preferenceModule;

    private Builder() {
    }

    /**
     * Fills in the missing optional modules, requires the app module, then constructs the
     * component. Calling build() twice on one Builder yields two components that share the module
     * objects but hold separate cached singletons.
     */
    public AppComponentImpl build() {
      // Defaults the network module before the app module check, so a Builder that fails on a
      // missing app module still has its network module set.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (appModule == null) {
        // For example, with no app module the message reads
        // "com.velvomex.alnozo.injection.AppModule must be set", since AppModule resolves to this
        // package.
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (preferenceModule == null) {
        this.preferenceModule = new PreferenceModule();
      }
      // Hands this Builder to the private constructor, which reads the three module fields during
      // initialization.
      return new DaggerAppComponentImpl(this);
    }

    /**
     * Rejects null with a NullPointerException. A later call replaces the earlier value, and the
     * method returns this for chaining.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Overrides the default PreferenceModule. Rejects null and returns this.
     */
    public Builder preferenceModule(PreferenceModule preferenceModule) {
      this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
      return this;
    }

    /**
     * Overrides the default NetworkModule. Rejects null and returns this.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
