package com.velvomex.alnozo.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import com.velvomex.mvp.ApplyMinAmountPView;
import com.velvomex.mvp.ApplyMinAmountPView_Factory;
import com.velvomex.mvp.ApplyMinAmountPView_MembersInjector;
import com.velvomex.mvp.AvatarBottomSheetPView;
import com.velvomex.mvp.AvatarBottomSheetPView_Factory;
import com.velvomex.mvp.AvatarBottomSheetPView_MembersInjector;
import com.velvomex.mvp.AvatarBottomSheetPresenter;
import com.velvomex.mvp.AvatarBottomSheetPresenter_Factory;
import com.velvomex.mvp.AvatarBottomSheetPresenter_MembersInjector;
import com.velvomex.mvp.CardDetailsBottomSheetPView_Factory;
import com.velvomex.mvp.CardDetailsBottomSheetPView_MembersInjector;
import com.velvomex.mvp.CardDetailsPresenter_Factory;
import com.velvomex.mvp.CardDetailsPresenter_MembersInjector;
import com.velvomex.mvp.CompleteStatePresenter_Factory;
import com.velvomex.mvp.CompleteStatePresenter_MembersInjector;
import com.velvomex.mvp.ConfirmDeleteInvestmentPView_Factory;
import com.velvomex.mvp.ConfirmDeleteInvestmentPView_MembersInjector;
import com.velvomex.mvp.EditProfileCellFactory_Factory;
import com.velvomex.mvp.EditProfileCellFactory_MembersInjector;
import com.velvomex.mvp.EditProfilePresenter_Factory;
import com.velvomex.mvp.EditProfilePresenter_MembersInjector;
import com.velvomex.mvp.LoaderPView_Factory;
import com.velvomex.mvp.LoaderPView_MembersInjector;
import com.velvomex.mvp.ProgressPView_Factory;
import com.velvomex.mvp.SnackbarView_Factory;
import com.velvomex.alnozo.StashActivity_MembersInjector;
import com.velvomex.alnozo.account.NotificationFragment_MembersInjector;
import com.velvomex.alnozo.accounteditprofile.EditProfileFragment_MembersInjector;
import com.velvomex.alnozo.accounteditprofile.EditSuitabilityQuestionsActivity_MembersInjector;
import com.velvomex.alnozo.accounteditprofile.EditSuitabilityQuestionsFragment_MembersInjector;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.AutoStashLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.analytics.NetPromoterScore;
import com.velvomex.alnozo.analytics.SendReferralLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.PlaidService;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.api.service.BankLinkService;
import com.velvomex.alnozo.api.service.BookmarkService;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.api.service.InvestorApplicationsService;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.api.service.ManifestService;
import com.velvomex.alnozo.api.service.ProfileService;
import com.velvomex.alnozo.api.service.ReferralService;
import com.velvomex.alnozo.api.service.StashAdvisorService;
import com.velvomex.alnozo.api.service.StatusMessagesService;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.api.service.TransferService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.appstate.UserAppState;
import com.velvomex.alnozo.appstate.UserPoller;
import com.velvomex.alnozo.autostash.AutoStashAboutFragment;
import com.velvomex.alnozo.autostash.AutoStashAboutFragment_MembersInjector;
import com.velvomex.alnozo.carddetails.AutoStashKeyboardPView;
import com.velvomex.alnozo.carddetails.AutoStashKeyboardPView_Factory;
import com.velvomex.alnozo.carddetails.AutoStashKeyboardPresenter;
import com.velvomex.alnozo.carddetails.AutoStashKeyboardPresenter_Factory;
import com.velvomex.alnozo.carddetails.AutoStashKeyboardPresenter_MembersInjector;
import com.velvomex.alnozo.carddetails.CardDetailsActivity_MembersInjector;
import com.velvomex.alnozo.carddetails.CardDetailsFragment_MembersInjector;
import com.velvomex.alnozo.carddetails.PagesFactory;
import com.velvomex.alnozo.carddetails.mydetails.MyDetailsFragment_MembersInjector;
import com.velvomex.alnozo.carddetails.overview.OverviewFragment_MembersInjector;
import com.velvomex.alnozo.carddetails.performance.PerformanceFragment_MembersInjector;
import com.velvomex.alnozo.common.ActivityLauncher;
import com.velvomex.alnozo.common.ActivityLauncher_Factory;
import com.velvomex.alnozo.common.ActivityLauncher_MembersInjector;
import com.velvomex.alnozo.common.CellAdapter;
import com.velvomex.alnozo.common.CellFactory;
import com.velvomex.alnozo.common.DeepLinkController_Factory;
import com.velvomex.alnozo.common.DeepLinkController_MembersInjector;
import com.velvomex.alnozo.common.MyPreferences;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.alnozo.common.PermissionRequester_Factory;
import com.velvomex.alnozo.common.PermissionRequester_MembersInjector;
import com.velvomex.alnozo.common.PreferenceManager;
import com.velvomex.alnozo.common.ReferralPreferences;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.home.HomeActivity_MembersInjector;
import com.velvomex.alnozo.lockscreen.RestrictedScreenFragment_MembersInjector;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.mparticle.BankAccountEventLogger;
import com.velvomex.alnozo.mystash.MyStashFragment_MembersInjector;
import com.velvomex.alnozo.mystash.PortfolioFragment_MembersInjector;
import com.velvomex.alnozo.mystash.PortfolioHeaderView_MembersInjector;
import com.velvomex.alnozo.mystash.PortfolioWhiteGlossaryItemView_MembersInjector;
import com.velvomex.alnozo.mystash.PotentialFragment_MembersInjector;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.alnozo.referral.ReferralManager_Factory;
import com.velvomex.alnozo.referral.ReferralManager_MembersInjector;
import com.velvomex.alnozo.signup.PurchaseBankLinkRegActivity_MembersInjector;
import com.velvomex.alnozo.signup.banking.MicroDepositConfirmActivity_MembersInjector;
import com.velvomex.alnozo.signup.onboarding.OnboardingHelpDialog_MembersInjector;
import com.velvomex.alnozo.signup.onboarding.OnboardingHelpFactory_Factory;
import com.velvomex.alnozo.signup.onboarding.OnboardingHelpFactory_MembersInjector;
import com.velvomex.alnozo.signup.onboarding.ScreenSlidePagerActivity_MembersInjector;
import com.velvomex.alnozo.signup.plaid.PlaidSelectBankActivity_MembersInjector;
import com.velvomex.alnozo.signup.plaid.SelectBankFragment_MembersInjector;
import com.velvomex.alnozo.stashadvisor.StashAdvisorController_Factory;
import com.velvomex.alnozo.stashadvisor.StashAdvisorController_MembersInjector;
import com.velvomex.alnozo.transactions.PurchaseBankLinkActivity_MembersInjector;
import com.velvomex.alnozo.transactions.TransactionFragment_MembersInjector;
import com.velvomex.alnozo.transactions.buy.BuyFragment_MembersInjector;
import com.velvomex.alnozo.transactions.buy.BuyWithBankFragment_MembersInjector;
import com.velvomex.alnozo.transactions.deposit.ReturnDepositFragment_MembersInjector;
import com.velvomex.alnozo.transactions.sell.TransactionConfirmSellFragment_MembersInjector;
import com.velvomex.alnozo.transactions.sell.TransactionSellActivity_MembersInjector;
import com.velvomex.alnozo.transactions.sell.TransactionSellFragment_MembersInjector;
import com.velvomex.alnozo.transactions.withdraw.TransactionConfirmWithdrawFragment_MembersInjector;
import com.velvomex.alnozo.transactions.withdraw.TransactionWithdrawActivity_MembersInjector;
import com.velvomex.alnozo.transactions.withdraw.TransactionWithdrawFragment_MembersInjector;
import com.velvomex.ui.contoller.GlossaryViewController_Factory;
import com.velvomex.ui.contoller.GlossaryViewController_MembersInjector;
import com.velvomex.ui.contoller.GlossaryVisibilityStatus;
import com.velvomex.ui.drawer.NavDrawerHelper;
import com.velvomex.util.AutoStashUtils;
import com.velvomex.util.AvatarUtils_Factory;
import com.velvomex.util.AvatarUtils_MembersInjector;
import com.velvomex.util.CameraHelper;
import com.velvomex.util.ContentProviderUtils_Factory;
import com.velvomex.util.ContentProviderUtils_MembersInjector;
import com.velvomex.util.ConversionUtils;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.EnvironmentConfiguration;
import com.velvomex.util.FieldValidatorFactory;
import com.velvomex.util.FileUtils_Factory;
import com.velvomex.util.FileUtils_MembersInjector;
import com.velvomex.util.HomeUtils;
import com.velvomex.util.InvestmentSortOrderUtils;
import com.velvomex.util.PermissionUtils;
import com.velvomex.util.RiskLevelUtils;
import com.velvomex.util.SchedulersFactory;
import com.velvomex.util.SnackbarStyle;
import com.velvomex.util.StashAdvisorCache;
import com.velvomex.widgets.misc.GlossaryEntryView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the application-wide providers. The nested ActivityComponentImpl reads these fields
 * through DaggerAppComponentImpl.this while its initialize runs, so they must already be assigned
 * before an ActivityComponentImpl is initialized. Otherwise the injectors would hold null
 * providers.
 */
public final class DaggerAppComponentImpl implements AppComponentImpl {
	private Provider<AuthService> authServiceProvider;

	private Provider<AutoStashLogger> autoStashLoggerProvider;

	private Provider<AutoStashService> autoStashServiceProvider;

	private Provider<AutoStashUtils> autoStashUtilsProvider;

	private Provider<BankAccountEventLogger> bankAccountEventLoggerProvider;

	private Provider<BankAccountService> bankAccountServiceProvider;

	private Provider<BankInfo> bankInfoProvider;

	private Provider<BankLinkService> bankLinkServiceProvider;

	private Provider<BookmarkService> bookmarkServiceProvider;

	private Provider<CameraHelper> cameraHelperProvider;

	private Provider<CardsService> cardsServiceProvider;

	private Provider<CellAdapter> cellAdapterProvider;

	private Provider<CellFactory> cellFactoryProvider;

	private Provider<ConversionUtils> conversionUtilsProvider;

	private Provider<DeviceInfo> deviceInfoProvider;

	private Provider<EnvironmentConfiguration> environmentConfigurationProvider;

	private Provider<FieldValidatorFactory> fieldValidatorFactoryProvider;

	private Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider;

	private Provider<GlossaryVisibilityStatus> glossaryVisibilityStatusProvider;

	private Provider<HomeUtils> homeUtilsProvider;

	private Provider<InvestmentSortOrderUtils> investmentSortOrderUtilsProvider;

	private Provider<InvestorApplicationsService> investorApplicationsServiceProvider;

	private Provider<ManifestManager> manifestManagerProvider;

	private Provider<ManifestService> manifestServiceProvider;

	private Provider<MixpanelLogger> mixpanelLoggerProvider;

	private Provider<MyPreferences> myPreferencesProvider;

	private Provider<NavDrawerHelper> navDrawerHelperProvider;

	private Provider<NonInitializedHandler> nonInitializedHandlerProvider;

	private Provider<PagesFactory> pagesFactoryProvider;

	private Provider<PermissionUtils> permissionUtilsProvider;

	private Provider<PinCheckStatus> pinCheckStatusProvider;

	private Provider<PlaidService> plaidServiceProvider;

	private Provider<ProfileService> profileServiceProvider;

	private Provider<AnalyticLogger> provideAnalyticLoggerProvider;

	private Provider<CompositeSubscription> provideCompositeSubscriptionProvider;

	private Provider<Context> provideContextProvider;

	private Provider<SnackbarStyle> provideGreenSnackbarStyleProvider;

	private Provider<Handler> provideHandlerProvider;

	private Provider<NetPromoterScore> provideNetPromoterScoreProvider;

	private Provider<SnackbarStyle> provideRedSnackbarStyleProvider;

	private Provider<Subscription> provideUnsubscribedSubscriptionProvider;

	private Provider<PreferenceManager> providesPreferenceManagerProvider;

	private Provider<ReferralPreferences> referralPreferencesProvider;

	private Provider<ReferralService> referralServiceProvider;

	private Provider<RestrictionHandler> restrictionHandlerProvider;

	private Provider<RiskLevelUtils> riskLevelUtilsProvider;

	private Provider<SchedulersFactory> schedulersFactoryProvider;

	private Provider<SendReferralLogger> sendReferralLoggerProvider;

	private Provider<StashAdvisorCache> stashAdvisorCacheProvider;

	private Provider<StashAdvisorService> stashAdvisorServiceProvider;

	private Provider<StatusMessagesService> statusMessagesServiceProvider;

	private Provider<TransactionLogger> transactionLoggerProvider;

	private Provider<TransactionService> transactionServiceProvider;

	private Provider<TransferService> transferServiceProvider;

	private Provider<UserAppState> userAppStateProvider;

	private Provider<UserManager> userManagerProvider;

	private Provider<UserPoller> userPollerProvider;

	private Provider<UserService> userServiceProvider;

	/**
	 * Per-activity wiring. Providers wrapped in DoubleCheck here create their object once, lazily
	 * and thread-safely, and then return it for the life of this ActivityComponentImpl instance.
	 * Every fragment, view and presenter injected through the same instance therefore shares those
	 * objects. Providers taken from the outer class keep whatever scope they were given there.
	 */
	private final class ActivityComponentImpl implements ActivityComponent {
		private MembersInjector<ActivityLauncher> activityLauncherMembersInjector;

		private Provider<ActivityLauncher> activityLauncherProvider;

		private MembersInjector<ApplyMinAmountPView> applyMinAmountPViewMembersInjector;

		private Provider<ApplyMinAmountPView> applyMinAmountPViewProvider;

		private MembersInjector<AutoStashAboutFragment> autoStashAboutFragmentMembersInjector;

		private Provider<AutoStashKeyboardPView> autoStashKeyboardPViewProvider;

		private MembersInjector<AutoStashKeyboardPresenter> autoStashKeyboardPresenterMembersInjector;

		private Provider<AutoStashKeyboardPresenter> autoStashKeyboardPresenterProvider;

		private MembersInjector<AvatarBottomSheetPView> avatarBottomSheetPViewMembersInjector;

		private Provider<AvatarBottomSheetPView> avatarBottomSheetPViewProvider;

		private MembersInjector<AvatarBottomSheetPresenter> avatarBottomSheetPresenterMembersInjector;

		/**
		 * Set first in initialize, because many later bindings are built from it.
		 */
		private Provider<Activity> provideActivityProvider;

		/**
		 * Assigns every field in dependency order, and the order matters. Each create call copies
		 * the current field value, so a provider used as an argument must be assigned on an
		 * earlier line. If a line moves above the one that sets its argument, null is silently
		 * captured and the failure only shows when injection runs. Nothing is built here:
		 * providers are only stored, and get() runs later.
		 */
		private void initialize() {
			// Comes first because most view, controller and launcher bindings below take the
			// Activity. DoubleCheck makes every get() on this component return the same Activity.
			this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule));
			// The controller gets the Activity and the app-wide GlossaryVisibilityStatus. It is
			// scoped so that all glossary-using fragments and views of this component share one
			// controller. It must be assigned before any of the injectors below that take
			// glossaryViewControllerProvider.
			this.glossaryViewControllerMembersInjector = GlossaryViewController_MembersInjector.create(provideActivityProvider, DaggerAppComponentImpl.this.glossaryVisibilityStatusProvider);
			this.glossaryViewControllerProvider = DoubleCheck.provider(GlossaryViewController_Factory.create(glossaryViewControllerMembersInjector));
			// Arguments are positional and must match this injector's create signature exactly.
			// The same rule holds for every create call in this method.
			this.transactionWithdrawFragmentMembersInjector = TransactionWithdrawFragment_MembersInjector.create(DaggerAppComponentImpl.this.manifestManagerProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, glossaryViewControllerProvider, DaggerAppComponentImpl.this.bankAccountServiceProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.transactionLoggerProvider);
			this.transactionFragmentMembersInjector = TransactionFragment_MembersInjector.create(DaggerAppComponentImpl.this.manifestManagerProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, glossaryViewControllerProvider);
			this.transactionSellFragmentMembersInjector = TransactionSellFragment_MembersInjector.create(DaggerAppComponentImpl.this.manifestManagerProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, glossaryViewControllerProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.transactionLoggerProvider);
			this.returnDepositFragmentMembersInjector = ReturnDepositFragment_MembersInjector.create(DaggerAppComponentImpl.this.manifestManagerProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, glossaryViewControllerProvider, DaggerAppComponentImpl.this.transactionServiceProvider, DaggerAppComponentImpl.this.bankAccountServiceProvider, DaggerAppComponentImpl.this.userServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.transactionLoggerProvider);
			this.transactionConfirmWithdrawFragmentMembersInjector = TransactionConfirmWithdrawFragment_MembersInjector.create(DaggerAppComponentImpl.this.bankAccountServiceProvider, DaggerAppComponentImpl.this.manifestManagerProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, glossaryViewControllerProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider);
			// Activity injectors share the leading providers nonInitializedHandler, Handler,
			// PermissionUtils, DeviceInfo, PinCheckStatus and UserManager, in that order.
			// Activity-specific providers follow them.
			this.plaidSelectBankActivityMembersInjector = PlaidSelectBankActivity_MembersInjector.create(DaggerAppComponentImpl.this.nonInitializedHandlerProvider, DaggerAppComponentImpl.this.provideHandlerProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.deviceInfoProvider, DaggerAppComponentImpl.this.pinCheckStatusProvider, DaggerAppComponentImpl.this.userManagerProvider);
			this.transactionConfirmSellFragmentMembersInjector = TransactionConfirmSellFragment_MembersInjector.create(DaggerAppComponentImpl.this.manifestManagerProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, glossaryViewControllerProvider, DaggerAppComponentImpl.this.conversionUtilsProvider);
			// DeepLinkController is built from the Activity and scoped to this component. It must
			// be assigned before TransactionSellActivity, NotificationFragment, StashActivity,
			// RestrictedScreenFragment and StashAdvisorController, which all take it.
			this.deepLinkControllerMembersInjector = DeepLinkController_MembersInjector.create(provideActivityProvider);
			this.deepLinkControllerProvider = DoubleCheck.provider(DeepLinkController_Factory.create(deepLinkControllerMembersInjector));
			this.transactionSellActivityMembersInjector = TransactionSellActivity_MembersInjector.create(DaggerAppComponentImpl.this.nonInitializedHandlerProvider, DaggerAppComponentImpl.this.provideHandlerProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.deviceInfoProvider, DaggerAppComponentImpl.this.pinCheckStatusProvider, DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.transactionServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, deepLinkControllerProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.transactionLoggerProvider);
			this.buyFragmentMembersInjector = BuyFragment_MembersInjector.create(DaggerAppComponentImpl.this.transactionServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.manifestManagerProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.transactionLoggerProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, DaggerAppComponentImpl.this.bankInfoProvider, glossaryViewControllerProvider);
			this.buyWithBankFragmentMembersInjector = BuyWithBankFragment_MembersInjector.create(DaggerAppComponentImpl.this.bankInfoProvider, DaggerAppComponentImpl.this.autoStashServiceProvider, DaggerAppComponentImpl.this.transactionServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.autoStashLoggerProvider, DaggerAppComponentImpl.this.transactionLoggerProvider, glossaryViewControllerProvider);
			this.transactionWithdrawActivityMembersInjector = TransactionWithdrawActivity_MembersInjector.create(DaggerAppComponentImpl.this.nonInitializedHandlerProvider, DaggerAppComponentImpl.this.provideHandlerProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.deviceInfoProvider, DaggerAppComponentImpl.this.pinCheckStatusProvider, DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.transferServiceProvider, DaggerAppComponentImpl.this.transactionServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.transactionLoggerProvider);
			this.cardDetailsActivityMembersInjector = CardDetailsActivity_MembersInjector.create(DaggerAppComponentImpl.this.nonInitializedHandlerProvider, DaggerAppComponentImpl.this.provideHandlerProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.deviceInfoProvider, DaggerAppComponentImpl.this.pinCheckStatusProvider, DaggerAppComponentImpl.this.userManagerProvider);
			this.overviewFragmentMembersInjector = OverviewFragment_MembersInjector.create(DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.manifestManagerProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, glossaryViewControllerProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.riskLevelUtilsProvider);
			this.portfolioHeaderViewMembersInjector = PortfolioHeaderView_MembersInjector.create(DaggerAppComponentImpl.this.manifestManagerProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, glossaryViewControllerProvider);
			this.portfolioWhiteGlossaryItemViewMembersInjector = PortfolioWhiteGlossaryItemView_MembersInjector.create(glossaryViewControllerProvider);
			this.glossaryEntryViewMembersInjector = GlossaryEntryView_MembersInjector.create(DaggerAppComponentImpl.this.manifestManagerProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, glossaryViewControllerProvider);
			this.performanceFragmentMembersInjector = PerformanceFragment_MembersInjector.create(DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, glossaryViewControllerProvider);
			this.myDetailsFragmentMembersInjector = MyDetailsFragment_MembersInjector.create(DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.autoStashServiceProvider, DaggerAppComponentImpl.this.userServiceProvider, glossaryViewControllerProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider);
			this.potentialFragmentMembersInjector = PotentialFragment_MembersInjector.create(DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.autoStashServiceProvider, DaggerAppComponentImpl.this.userServiceProvider, DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.bankInfoProvider, glossaryViewControllerProvider, DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider);
			this.notificationFragmentMembersInjector = NotificationFragment_MembersInjector.create(DaggerAppComponentImpl.this.userServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, deepLinkControllerProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider);
			// Unlike the other activity injectors, the fifth argument here is
			// userAppStateProvider, not pinCheckStatusProvider. Keep that position if the list
			// changes.
			this.stashActivityMembersInjector = StashActivity_MembersInjector.create(DaggerAppComponentImpl.this.nonInitializedHandlerProvider, DaggerAppComponentImpl.this.provideHandlerProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.deviceInfoProvider, DaggerAppComponentImpl.this.userAppStateProvider, DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.authServiceProvider, DaggerAppComponentImpl.this.userServiceProvider, DaggerAppComponentImpl.this.bankAccountServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.restrictionHandlerProvider, DaggerAppComponentImpl.this.manifestServiceProvider, DaggerAppComponentImpl.this.manifestManagerProvider, deepLinkControllerProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider);
			this.restrictedScreenFragmentMembersInjector = RestrictedScreenFragment_MembersInjector.create(DaggerAppComponentImpl.this.userServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.userPollerProvider, DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, deepLinkControllerProvider);
			this.microDepositConfirmActivityMembersInjector = MicroDepositConfirmActivity_MembersInjector.create(DaggerAppComponentImpl.this.nonInitializedHandlerProvider, DaggerAppComponentImpl.this.provideHandlerProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.deviceInfoProvider, DaggerAppComponentImpl.this.pinCheckStatusProvider, DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.bankAccountServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.bankAccountEventLoggerProvider, DaggerAppComponentImpl.this.environmentConfigurationProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.mixpanelLoggerProvider);
			// Needs deepLinkControllerProvider, so it stays after it. Its scoped provider must in
			// turn be assigned before MyStashFragment's injector.
			this.stashAdvisorControllerMembersInjector = StashAdvisorController_MembersInjector.create(DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.stashAdvisorServiceProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, deepLinkControllerProvider, DaggerAppComponentImpl.this.provideContextProvider, provideActivityProvider);
			this.stashAdvisorControllerProvider = DoubleCheck.provider(StashAdvisorController_Factory.create(stashAdvisorControllerMembersInjector));
			this.myStashFragmentMembersInjector = MyStashFragment_MembersInjector.create(DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.autoStashServiceProvider, DaggerAppComponentImpl.this.bankInfoProvider, DaggerAppComponentImpl.this.bankAccountServiceProvider, DaggerAppComponentImpl.this.userAppStateProvider, DaggerAppComponentImpl.this.provideHandlerProvider, DaggerAppComponentImpl.this.userServiceProvider, DaggerAppComponentImpl.this.cardsServiceProvider, DaggerAppComponentImpl.this.provideNetPromoterScoreProvider, DaggerAppComponentImpl.this.statusMessagesServiceProvider, DaggerAppComponentImpl.this.stashAdvisorServiceProvider, stashAdvisorControllerProvider, DaggerAppComponentImpl.this.stashAdvisorCacheProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.pinCheckStatusProvider, DaggerAppComponentImpl.this.riskLevelUtilsProvider, DaggerAppComponentImpl.this.myPreferencesProvider, DaggerAppComponentImpl.this.homeUtilsProvider);
			// One SnackbarView per component instance. HomeActivity, CompleteStatePresenter,
			// EditSuitabilityQuestionsFragment, EditProfilePresenter and EditProfileFragment all
			// receive this same provider, so they reach one shared view. An unscoped factory here
			// would give each of them a separate instance.
			this.snackbarViewProvider = DoubleCheck.provider(SnackbarView_Factory.create());
			// Uses snackbarViewProvider with the green style. The presenter is scoped and must be
			// assigned before HomeActivity's injector, which takes it together with the same
			// snackbar view.
			this.completeStatePresenterMembersInjector = CompleteStatePresenter_MembersInjector.create(DaggerAppComponentImpl.this.userAppStateProvider, DaggerAppComponentImpl.this.provideUnsubscribedSubscriptionProvider, DaggerAppComponentImpl.this.provideContextProvider, snackbarViewProvider, DaggerAppComponentImpl.this.schedulersFactoryProvider, DaggerAppComponentImpl.this.provideGreenSnackbarStyleProvider);
			this.completeStatePresenterProvider = DoubleCheck.provider(CompleteStatePresenter_Factory.create(completeStatePresenterMembersInjector));
			this.homeActivityMembersInjector = HomeActivity_MembersInjector.create(DaggerAppComponentImpl.this.nonInitializedHandlerProvider, DaggerAppComponentImpl.this.provideHandlerProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.deviceInfoProvider, DaggerAppComponentImpl.this.pinCheckStatusProvider, DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.navDrawerHelperProvider, DaggerAppComponentImpl.this.authServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.restrictionHandlerProvider, completeStatePresenterProvider, snackbarViewProvider);
			this.selectBankFragmentMembersInjector = SelectBankFragment_MembersInjector.create(DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, DaggerAppComponentImpl.this.plaidServiceProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.bankLinkServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, glossaryViewControllerProvider, DaggerAppComponentImpl.this.mixpanelLoggerProvider, DaggerAppComponentImpl.this.deviceInfoProvider);
			this.autoStashAboutFragmentMembersInjector = AutoStashAboutFragment_MembersInjector.create(DaggerAppComponentImpl.this.glossaryViewModelFactoryProvider, glossaryViewControllerProvider);
			this.purchaseBankLinkActivityMembersInjector = PurchaseBankLinkActivity_MembersInjector.create(DaggerAppComponentImpl.this.nonInitializedHandlerProvider, DaggerAppComponentImpl.this.provideHandlerProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.deviceInfoProvider, DaggerAppComponentImpl.this.pinCheckStatusProvider, DaggerAppComponentImpl.this.userManagerProvider);
			this.purchaseBankLinkRegActivityMembersInjector = PurchaseBankLinkRegActivity_MembersInjector.create(DaggerAppComponentImpl.this.nonInitializedHandlerProvider, DaggerAppComponentImpl.this.provideHandlerProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.deviceInfoProvider, DaggerAppComponentImpl.this.pinCheckStatusProvider, DaggerAppComponentImpl.this.userManagerProvider);
			// No members injector, since the factory takes no arguments. The view is still scoped,
			// so the keyboard presenter and CardDetailsFragment get the same instance.
			this.autoStashKeyboardPViewProvider = DoubleCheck.provider(AutoStashKeyboardPView_Factory.create());
			// Loader, ConfirmDeleteInvestment, ApplyMinAmount and ActivityLauncher are each built
			// from the Activity and scoped. All four must be assigned before the
			// AutoStashKeyboardPresenter injector two lines down reads them.
			this.loaderPViewMembersInjector = LoaderPView_MembersInjector.create(provideActivityProvider);
			this.loaderPViewProvider = DoubleCheck.provider(LoaderPView_Factory.create(loaderPViewMembersInjector));
			this.confirmDeleteInvestmentPViewMembersInjector = ConfirmDeleteInvestmentPView_MembersInjector.create(provideActivityProvider);
			this.confirmDeleteInvestmentPViewProvider = DoubleCheck.provider(ConfirmDeleteInvestmentPView_Factory.create(confirmDeleteInvestmentPViewMembersInjector));
			this.applyMinAmountPViewMembersInjector = ApplyMinAmountPView_MembersInjector.create(provideActivityProvider);
			this.applyMinAmountPViewProvider = DoubleCheck.provider(ApplyMinAmountPView_Factory.create(applyMinAmountPViewMembersInjector));
			this.activityLauncherMembersInjector = ActivityLauncher_MembersInjector.create(provideActivityProvider);
			this.activityLauncherProvider = DoubleCheck.provider(ActivityLauncher_Factory.create(activityLauncherMembersInjector));
			// Collects four PView providers, the launcher and app-wide services. Every
			// activity-scoped argument here must be assigned on an earlier line.
			this.autoStashKeyboardPresenterMembersInjector = AutoStashKeyboardPresenter_MembersInjector.create(autoStashKeyboardPViewProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.autoStashUtilsProvider, DaggerAppComponentImpl.this.manifestManagerProvider, DaggerAppComponentImpl.this.autoStashServiceProvider, loaderPViewProvider, confirmDeleteInvestmentPViewProvider, applyMinAmountPViewProvider, activityLauncherProvider);
			this.autoStashKeyboardPresenterProvider = DoubleCheck.provider(AutoStashKeyboardPresenter_Factory.create(autoStashKeyboardPresenterMembersInjector));
			this.cardDetailsBottomSheetPViewMembersInjector = CardDetailsBottomSheetPView_MembersInjector.create(provideActivityProvider);
			this.cardDetailsBottomSheetPViewProvider = DoubleCheck.provider(CardDetailsBottomSheetPView_Factory.create(cardDetailsBottomSheetPViewMembersInjector));
			// Takes the scoped keyboard presenter and bottom-sheet view, so it must follow both.
			// CardDetailsFragment below receives the same providers. The fragment and the
			// presenter therefore work on identical view and presenter instances.
			this.cardDetailsPresenterMembersInjector = CardDetailsPresenter_MembersInjector.create(DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.transactionServiceProvider, activityLauncherProvider, cardDetailsBottomSheetPViewProvider, DaggerAppComponentImpl.this.userManagerProvider, autoStashKeyboardPresenterProvider, DaggerAppComponentImpl.this.cardsServiceProvider, DaggerAppComponentImpl.this.autoStashServiceProvider, DaggerAppComponentImpl.this.bookmarkServiceProvider, DaggerAppComponentImpl.this.autoStashLoggerProvider, DaggerAppComponentImpl.this.pagesFactoryProvider, DaggerAppComponentImpl.this.deviceInfoProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider);
			this.cardDetailsPresenterProvider = DoubleCheck.provider(CardDetailsPresenter_Factory.create(cardDetailsPresenterMembersInjector));
			this.cardDetailsFragmentMembersInjector = CardDetailsFragment_MembersInjector.create(autoStashKeyboardPViewProvider, autoStashKeyboardPresenterProvider, confirmDeleteInvestmentPViewProvider, applyMinAmountPViewProvider, cardDetailsBottomSheetPViewProvider, cardDetailsPresenterProvider);
			this.editSuitabilityQuestionsActivityMembersInjector = EditSuitabilityQuestionsActivity_MembersInjector.create(DaggerAppComponentImpl.this.nonInitializedHandlerProvider, DaggerAppComponentImpl.this.provideHandlerProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.deviceInfoProvider, DaggerAppComponentImpl.this.pinCheckStatusProvider, DaggerAppComponentImpl.this.userManagerProvider);
			// Both the red and green styles are Provider<SnackbarStyle>, so swapping these two
			// arguments still compiles but swaps which style is shown. Red must stay before green,
			// in the order the injector's create expects.
			this.editSuitabilityQuestionsFragmentMembersInjector = EditSuitabilityQuestionsFragment_MembersInjector.create(DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.investorApplicationsServiceProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.cellAdapterProvider, DaggerAppComponentImpl.this.cellFactoryProvider, DaggerAppComponentImpl.this.provideUnsubscribedSubscriptionProvider, snackbarViewProvider, DaggerAppComponentImpl.this.provideRedSnackbarStyleProvider, DaggerAppComponentImpl.this.provideGreenSnackbarStyleProvider);
			// The avatar bottom sheet view is shared by the avatar presenter, EditProfilePresenter
			// and EditProfileFragment through this one scoped provider.
			this.avatarBottomSheetPViewMembersInjector = AvatarBottomSheetPView_MembersInjector.create(provideActivityProvider);
			this.avatarBottomSheetPViewProvider = DoubleCheck.provider(AvatarBottomSheetPView_Factory.create(avatarBottomSheetPViewMembersInjector));
			// Built from the Activity and scoped. Only AvatarBottomSheetPresenter uses it.
			this.permissionRequesterMembersInjector = PermissionRequester_MembersInjector.create(provideActivityProvider);
			this.permissionRequesterProvider = DoubleCheck.provider(PermissionRequester_Factory.create(permissionRequesterMembersInjector));
			// No members injector, since the factory takes no arguments. It is shared by the
			// avatar presenter and EditProfileFragment.
			this.progressPViewProvider = DoubleCheck.provider(ProgressPView_Factory.create());
			// FileUtils, AvatarUtils and ContentProviderUtils are not wrapped in DoubleCheck, so
			// each get() builds a new instance. They only need the application Context, not the
			// Activity.
			this.fileUtilsMembersInjector = FileUtils_MembersInjector.create(DaggerAppComponentImpl.this.provideContextProvider);
			this.fileUtilsProvider = FileUtils_Factory.create(fileUtilsMembersInjector);
			this.avatarUtilsMembersInjector = AvatarUtils_MembersInjector.create(DaggerAppComponentImpl.this.provideContextProvider);
			this.avatarUtilsProvider = AvatarUtils_Factory.create(avatarUtilsMembersInjector);
			this.contentProviderUtilsMembersInjector = ContentProviderUtils_MembersInjector.create(DaggerAppComponentImpl.this.provideContextProvider);
			this.contentProviderUtilsProvider = ContentProviderUtils_Factory.create(contentProviderUtilsMembersInjector);
			// Depends on the avatar view, permission requester, progress view and the three
			// unscoped utils, all assigned above. Its scoped provider must exist before
			// EditProfileFragment's injector.
			this.avatarBottomSheetPresenterMembersInjector = AvatarBottomSheetPresenter_MembersInjector.create(avatarBottomSheetPViewProvider, permissionRequesterProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.pinCheckStatusProvider, DaggerAppComponentImpl.this.provideContextProvider, activityLauncherProvider, DaggerAppComponentImpl.this.cameraHelperProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.profileServiceProvider, progressPViewProvider, DaggerAppComponentImpl.this.userManagerProvider, fileUtilsProvider, avatarUtilsProvider, contentProviderUtilsProvider);
			this.avatarBottomSheetPresenterProvider = DoubleCheck.provider(AvatarBottomSheetPresenter_Factory.create(avatarBottomSheetPresenterMembersInjector));
			this.editProfileCellFactoryMembersInjector = EditProfileCellFactory_MembersInjector.create(DaggerAppComponentImpl.this.cellFactoryProvider, DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.provideContextProvider);
			// Left unscoped, so every get() yields a new EditProfileCellFactory. Only the
			// presenter below uses it.
			this.editProfileCellFactoryProvider = EditProfileCellFactory_Factory.create(editProfileCellFactoryMembersInjector);
			// The red/green SnackbarStyle order must match the injector's parameter list; a swap
			// compiles and only changes the colours at runtime. This line also needs the
			// editProfileCellFactoryProvider, avatarBottomSheetPViewProvider and
			// snackbarViewProvider assigned above.
			this.editProfilePresenterMembersInjector = EditProfilePresenter_MembersInjector.create(activityLauncherProvider, editProfileCellFactoryProvider, DaggerAppComponentImpl.this.fieldValidatorFactoryProvider, avatarBottomSheetPViewProvider, DaggerAppComponentImpl.this.provideContextProvider, snackbarViewProvider, DaggerAppComponentImpl.this.provideRedSnackbarStyleProvider, DaggerAppComponentImpl.this.provideGreenSnackbarStyleProvider, DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.provideUnsubscribedSubscriptionProvider, DaggerAppComponentImpl.this.userServiceProvider, DaggerAppComponentImpl.this.profileServiceProvider);
			this.editProfilePresenterProvider = DoubleCheck.provider(EditProfilePresenter_Factory.create(editProfilePresenterMembersInjector));
			// The last step of the edit-profile chain. It must follow the avatar presenter and
			// EditProfilePresenter, whose scoped providers it takes.
			this.editProfileFragmentMembersInjector = EditProfileFragment_MembersInjector.create(DaggerAppComponentImpl.this.cellAdapterProvider, snackbarViewProvider, DaggerAppComponentImpl.this.cameraHelperProvider, DaggerAppComponentImpl.this.fieldValidatorFactoryProvider, avatarBottomSheetPViewProvider, avatarBottomSheetPresenterProvider, progressPViewProvider, editProfilePresenterProvider);
			// Needs both the Activity and the scoped ActivityLauncher, so it stays after the
			// launcher is set. OnboardingHelpDialog then reads the scoped factory.
			this.onboardingHelpFactoryMembersInjector = OnboardingHelpFactory_MembersInjector.create(provideActivityProvider, activityLauncherProvider);
			this.onboardingHelpFactoryProvider = DoubleCheck.provider(OnboardingHelpFactory_Factory.create(onboardingHelpFactoryMembersInjector));
			this.onboardingHelpDialogMembersInjector = OnboardingHelpDialog_MembersInjector.create(onboardingHelpFactoryProvider, DaggerAppComponentImpl.this.cellAdapterProvider);
			// This activity injector takes only the first four shared providers and then its own.
			// PinCheckStatus and UserManager are not among its arguments.
			this.screenSlidePagerActivityMembersInjector = ScreenSlidePagerActivity_MembersInjector.create(DaggerAppComponentImpl.this.nonInitializedHandlerProvider, DaggerAppComponentImpl.this.provideHandlerProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.deviceInfoProvider, DaggerAppComponentImpl.this.referralServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.providesPreferenceManagerProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider);
			// Built from the Activity and the app-wide ReferralPreferences. It must be assigned
			// before PortfolioFragment's injector, whose last argument it is.
			this.referralManagerMembersInjector = ReferralManager_MembersInjector.create(provideActivityProvider, DaggerAppComponentImpl.this.referralPreferencesProvider);
			this.referralManagerProvider = DoubleCheck.provider(ReferralManager_Factory.create(referralManagerMembersInjector));
			// A long positional list of seventeen providers. Most are app-wide, and the
			// activity-scoped referralManagerProvider comes last. Adding or reordering arguments
			// must follow the injector's parameter order.
			this.portfolioFragmentMembersInjector = PortfolioFragment_MembersInjector.create(DaggerAppComponentImpl.this.referralServiceProvider, DaggerAppComponentImpl.this.userManagerProvider, DaggerAppComponentImpl.this.userServiceProvider, DaggerAppComponentImpl.this.provideCompositeSubscriptionProvider, DaggerAppComponentImpl.this.cardsServiceProvider, DaggerAppComponentImpl.this.bankInfoProvider, DaggerAppComponentImpl.this.statusMessagesServiceProvider, DaggerAppComponentImpl.this.autoStashServiceProvider, DaggerAppComponentImpl.this.provideAnalyticLoggerProvider, DaggerAppComponentImpl.this.sendReferralLoggerProvider, DaggerAppComponentImpl.this.navDrawerHelperProvider, DaggerAppComponentImpl.this.pinCheckStatusProvider, DaggerAppComponentImpl.this.investmentSortOrderUtilsProvider, DaggerAppComponentImpl.this.myPreferencesProvider, DaggerAppComponentImpl.this.permissionUtilsProvider, DaggerAppComponentImpl.this.conversionUtilsProvider, referralManagerProvider);
		}
	}

}
