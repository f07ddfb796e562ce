package com.velvomex.alnozo.injection;
import com.velvomex.alnozo.account.AccountManageFragment;
import com.velvomex.alnozo.account.AccountManageFragment_MembersInjector;
import com.velvomex.alnozo.analytics.AutoStashLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.PlaidService_Factory;
import com.velvomex.alnozo.api.PlaidService_MembersInjector;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.api.service.BankLinkService;
import com.velvomex.alnozo.api.service.BookmarkService;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.api.service.InvestorApplicationsService;
import com.velvomex.alnozo.api.service.InvestorApplicationsService_Factory;
import com.velvomex.alnozo.api.service.InvestorApplicationsService_MembersInjector;
import com.velvomex.alnozo.api.service.LearnService;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.api.service.StashAdvisorService_Factory;
import com.velvomex.alnozo.api.service.StashAdvisorService_MembersInjector;
import com.velvomex.alnozo.autostash.AutoStashManageFragment;
import com.velvomex.alnozo.autostash.AutoStashManageFragment_MembersInjector;
import com.velvomex.alnozo.autostash.AutoStashSetupFragment;
import com.velvomex.alnozo.autostash.AutoStashSetupFragment_MembersInjector;
import com.velvomex.alnozo.autostashmarcus.AutoStashKeyboardView;
import com.velvomex.alnozo.autostashmarcus.AutoStashKeyboardView_MembersInjector;
import com.velvomex.alnozo.carddetails.CardDetailsAlsoOwnsRecycleView;
import com.velvomex.alnozo.carddetails.CardDetailsAlsoOwnsRecycleView_MembersInjector;
import com.velvomex.alnozo.carddetails.PagesFactory_Factory;
import com.velvomex.alnozo.carddetails.PagesFactory_MembersInjector;
import com.velvomex.alnozo.common.CellAdapter;
import com.velvomex.alnozo.common.CellAdapter_Factory;
import com.velvomex.alnozo.common.CellFactory;
import com.velvomex.alnozo.common.CellFactory_Factory;
import com.velvomex.alnozo.common.CellFactory_MembersInjector;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.alnozo.common.ReferralPreferences_Factory;
import com.velvomex.alnozo.common.WebViewFragment_MembersInjector;
import com.velvomex.alnozo.disclosures.DisclosuresLib;
import com.velvomex.alnozo.discover.DiscoverFragment;
import com.velvomex.alnozo.discover.DiscoverFragment_MembersInjector;
import com.velvomex.alnozo.discover.SearchView_MembersInjector;
import com.velvomex.alnozo.lockscreen.RestrictedScreenModelFactory_Factory;
import com.velvomex.alnozo.lockscreen.RestrictedScreenModelFactory_MembersInjector;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.model.InvestmentCategoryFactory;
import com.velvomex.alnozo.model.InvestmentCategoryFactory_Factory;
import com.velvomex.alnozo.model.InvestmentCategoryFactory_MembersInjector;
import com.velvomex.alnozo.mparticle.BankAccountEventLogger;
import com.velvomex.alnozo.mparticle.BankAccountEventLogger_Factory;
import com.velvomex.alnozo.mparticle.BankAccountEventLogger_MembersInjector;
import com.velvomex.alnozo.mystash.PortfolioItemView_MembersInjector;
import com.velvomex.alnozo.pin.PinChangeFragment_MembersInjector;
import com.velvomex.alnozo.pin.PinCreateConfirmActivity_MembersInjector;
import com.velvomex.alnozo.pin.PinCreateFragment_MembersInjector;
import com.velvomex.alnozo.pin.PinLoginDialog_MembersInjector;
import com.velvomex.alnozo.pin.PinNumberContainerView_MembersInjector;
import com.velvomex.alnozo.referral.ReferralInviteFragment_MembersInjector;
import com.velvomex.alnozo.signup.ClientAcceptAgreementFragment;
import com.velvomex.alnozo.signup.ClientAcceptAgreementFragment_MembersInjector;
import com.velvomex.alnozo.signup.CreateAccountFragment;
import com.velvomex.alnozo.signup.CreateAccountFragment_MembersInjector;
import com.velvomex.alnozo.signup.ProgressFragment_MembersInjector;
import com.velvomex.alnozo.signup.PurchaseBankLinkRegFragment_MembersInjector;
import com.velvomex.alnozo.signup.RegFinishPropActivity_MembersInjector;
import com.velvomex.alnozo.signup.RegFlowUIFactory_Factory;
import com.velvomex.alnozo.signup.RegFlowUIFactory_MembersInjector;
import com.velvomex.alnozo.signup.banking.LinkBankPropFragment;
import com.velvomex.alnozo.signup.banking.LinkBankPropFragment_MembersInjector;
import com.velvomex.alnozo.signup.banking.LinkedBankAccountConfirmFragment;
import com.velvomex.alnozo.signup.banking.LinkedBankAccountConfirmFragment_MembersInjector;
import com.velvomex.alnozo.signup.banking.MicroDepositFormFragment;
import com.velvomex.alnozo.signup.banking.MicroDepositFormFragment_MembersInjector;
import com.velvomex.alnozo.signup.banking.MicroLinkAccountConfirmFragment;
import com.velvomex.alnozo.signup.banking.MicroLinkAccountConfirmFragment_MembersInjector;
import com.velvomex.alnozo.signup.citizenship.CitizenshipManageFragment;
import com.velvomex.alnozo.signup.citizenship.CitizenshipManageFragment_MembersInjector;
import com.velvomex.alnozo.signup.finra.FinraQuestionFragment;
import com.velvomex.alnozo.signup.finra.FinraQuestionFragment_MembersInjector;
import com.velvomex.alnozo.signup.investment.FirstInvestmentFragment;
import com.velvomex.alnozo.signup.investment.FirstInvestmentFragment_MembersInjector;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentQuestionsFragment;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentQuestionsFragment_MembersInjector;
import com.velvomex.alnozo.signup.onboarding.OnboardingDeviceSwipeFragment;
import com.velvomex.alnozo.signup.onboarding.OnboardingDeviceSwipeFragment_MembersInjector;
import com.velvomex.alnozo.signup.onboarding.OnboardingLandingFragment;
import com.velvomex.alnozo.signup.onboarding.OnboardingLandingFragment_MembersInjector;
import com.velvomex.alnozo.signup.plaid.BankLoginFragment;
import com.velvomex.alnozo.signup.plaid.BankLoginFragment_MembersInjector;
import com.velvomex.alnozo.signup.plaid.ChooseBankAccountFragment;
import com.velvomex.alnozo.signup.plaid.ChooseBankAccountFragment_MembersInjector;
import com.velvomex.alnozo.socialsettings.SettingsActivity_MembersInjector;
import com.velvomex.alnozo.transactions.BuyFlowUIFactory;
import com.velvomex.alnozo.transactions.BuyFlowUIFactory_Factory;
import com.velvomex.alnozo.transactions.BuyFlowUIFactory_MembersInjector;
import com.velvomex.alnozo.transactions.PurchaseBankLinkFragment_MembersInjector;
import com.velvomex.alnozo.transactions.buy.BuyWithBankRegFragment;
import com.velvomex.alnozo.transactions.buy.BuyWithBankRegFragment_MembersInjector;
import com.velvomex.ui.fragment.HomeFragment;
import com.velvomex.ui.fragment.HomeFragment_MembersInjector;
import com.velvomex.util.AppboyIdHandler;
import com.velvomex.util.ConversionUtils;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.EnvironmentConfiguration;
import com.velvomex.util.FieldValidatorFactory;
import com.velvomex.util.FieldValidatorFactory_Factory;
import com.velvomex.util.FieldValidatorFactory_MembersInjector;
import com.velvomex.util.HomeUtils;
import com.velvomex.util.HomeUtils_Factory;
import com.velvomex.util.HomeUtils_MembersInjector;
import com.velvomex.util.InvestmentSortOrderUtils;
import com.velvomex.util.InvestmentSortOrderUtils_Factory;
import com.velvomex.util.InvestmentSortOrderUtils_MembersInjector;
import com.velvomex.util.RiskLevelUtils_Factory;
import com.velvomex.util.RiskLevelUtils_MembersInjector;
import com.velvomex.util.SchedulersFactory_Factory;
import com.velvomex.util.SnackbarStyleFactory_Factory;
import com.velvomex.util.SnackbarStyleFactory_MembersInjector;
import com.velvomex.util.StashAdvisorCache_Factory;
import com.velvomex.widgets.DisclosureDialog;
import com.velvomex.widgets.DisclosureDialog_MembersInjector;
import com.velvomex.widgets.graphs.BalanceGraph;
import com.velvomex.widgets.graphs.BalanceGraph_MembersInjector;
import com.velvomex.widgets.graphs.PotentialGraph_MembersInjector;
import com.velvomex.widgets.transactions.TransactionAmountWidget_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Object graph for the app. Each field holds either a Provider that hands out a dependency or a
 * MembersInjector that fills the injectable fields of an object built elsewhere, such as a
 * fragment, view or activity the framework creates. The fields are assigned once during setup and
 * not reassigned afterwards.
 */
public final class DaggerAppComponentImpl implements AppComponentImpl {
  /**
   * Injectors for framework-created types are only used through their injectMembers call. The type
   * itself is never constructed here.
   */
  private MembersInjector<AccountManageFragment> accountManageFragmentMembersInjector;

  private Provider<AppboyIdHandler> appboyIdHandlerProvider;

  private Provider<AuthService> authServiceProvider;

  private MembersInjector<AutoStashKeyboardView> autoStashKeyboardViewMembersInjector;

  private Provider<AutoStashLogger> autoStashLoggerProvider;

  private MembersInjector<AutoStashManageFragment> autoStashManageFragmentMembersInjector;

  private Provider<AutoStashService> autoStashServiceProvider;

  private MembersInjector<AutoStashSetupFragment> autoStashSetupFragmentMembersInjector;

  private MembersInjector<BalanceGraph> balanceGraphMembersInjector;

  /**
   * This type has both an injector and a provider because its factory builds the instance and then
   * runs the injector on it. Both fields must be set, injector first.
   */
  private MembersInjector<BankAccountEventLogger> bankAccountEventLoggerMembersInjector;

  private Provider<BankAccountEventLogger> bankAccountEventLoggerProvider;

  private Provider<BankAccountService> bankAccountServiceProvider;

  private Provider<BankInfo> bankInfoProvider;

  private Provider<BankLinkService> bankLinkServiceProvider;

  private MembersInjector<BankLoginFragment> bankLoginFragmentMembersInjector;

  private Provider<BookmarkService> bookmarkServiceProvider;

  private MembersInjector<BuyFlowUIFactory> buyFlowUIFactoryMembersInjector;

  private Provider<BuyFlowUIFactory> buyFlowUIFactoryProvider;

  private MembersInjector<BuyWithBankRegFragment> buyWithBankRegFragmentMembersInjector;

  private MembersInjector<CardDetailsAlsoOwnsRecycleView> cardDetailsAlsoOwnsRecycleViewMembersInjector;

  private Provider<CardsService> cardsServiceProvider;

  private Provider<CellAdapter> cellAdapterProvider;

  private MembersInjector<CellFactory> cellFactoryMembersInjector;

  private Provider<CellFactory> cellFactoryProvider;

  private MembersInjector<ChooseBankAccountFragment> chooseBankAccountFragmentMembersInjector;

  private MembersInjector<CitizenshipManageFragment> citizenshipManageFragmentMembersInjector;

  private MembersInjector<ClientAcceptAgreementFragment> clientAcceptAgreementFragmentMembersInjector;

  private Provider<ConversionUtils> conversionUtilsProvider;

  private MembersInjector<CreateAccountFragment> createAccountFragmentMembersInjector;

  private Provider<DeviceInfo> deviceInfoProvider;

  private MembersInjector<DisclosureDialog> disclosureDialogMembersInjector;

  private Provider<DisclosuresLib> disclosuresLibProvider;

  private MembersInjector<DiscoverFragment> discoverFragmentMembersInjector;

  private Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  private MembersInjector<FieldValidatorFactory> fieldValidatorFactoryMembersInjector;

  private Provider<FieldValidatorFactory> fieldValidatorFactoryProvider;

  private MembersInjector<FinraQuestionFragment> finraQuestionFragmentMembersInjector;

  private MembersInjector<FirstInvestmentFragment> firstInvestmentFragmentMembersInjector;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private MembersInjector<HomeUtils> homeUtilsMembersInjector;

  private Provider<HomeUtils> homeUtilsProvider;

  private MembersInjector<InvestmentCategoryFactory> investmentCategoryFactoryMembersInjector;

  private Provider<InvestmentCategoryFactory> investmentCategoryFactoryProvider;

  private MembersInjector<InvestmentQuestionsFragment> investmentQuestionsFragmentMembersInjector;

  private MembersInjector<InvestmentSortOrderUtils> investmentSortOrderUtilsMembersInjector;

  private Provider<InvestmentSortOrderUtils> investmentSortOrderUtilsProvider;

  private MembersInjector<InvestorApplicationsService> investorApplicationsServiceMembersInjector;

  private Provider<InvestorApplicationsService> investorApplicationsServiceProvider;

  private Provider<LearnService> learnServiceProvider;

  private MembersInjector<LinkBankPropFragment> linkBankPropFragmentMembersInjector;

  private MembersInjector<LinkedBankAccountConfirmFragment> linkedBankAccountConfirmFragmentMembersInjector;

  private Provider<ManifestManager> manifestManagerProvider;

  private MembersInjector<MicroDepositFormFragment> microDepositFormFragmentMembersInjector;

  private MembersInjector<MicroLinkAccountConfirmFragment> microLinkAccountConfirmFragmentMembersInjector;

  private Provider<MixpanelLogger> mixpanelLoggerProvider;

  private Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private MembersInjector<OnboardingDeviceSwipeFragment> onboardingDeviceSwipeFragmentMembersInjector;

  private MembersInjector<OnboardingLandingFragment> onboardingLandingFragmentMembersInjector;

  /**
   * Every create call below reads the current value of the fields it is passed and keeps that
   * reference. The order of assignments is therefore a dependency order: a field used as an
   * argument must already be assigned above it. Any provider or module read here must be set
   * before this method runs, or the injector it feeds keeps a null reference.
   */
  private void initialize3(final Builder builder) {
    // Several unrelated injectors receive the same provider objects, such as the
    // composite-subscription and analytic-logger providers. Whether they share one instance
    // depends on how those providers were built, not on this method.
    this.buyWithBankRegFragmentMembersInjector =
        BuyWithBankRegFragment_MembersInjector.create(bankInfoProvider, autoStashServiceProvider, transactionServiceProvider, userServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, autoStashLoggerProvider, transactionLoggerProvider);
    this.autoStashKeyboardViewMembersInjector =
        AutoStashKeyboardView_MembersInjector.create(manifestManagerProvider);
    this.pinCreateConfirmActivityMembersInjector =
        PinCreateConfirmActivity_MembersInjector.create(nonInitializedHandlerProvider, provideHandlerProvider, permissionUtilsProvider, deviceInfoProvider, authServiceProvider, provideCompositeSubscriptionProvider, restrictionHandlerProvider);
    this.webViewFragmentMembersInjector =
        WebViewFragment_MembersInjector.create(provideAnalyticLoggerProvider);
    this.settingsActivityMembersInjector =
        SettingsActivity_MembersInjector.create(nonInitializedHandlerProvider, provideHandlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider, provideCompositeSubscriptionProvider, authServiceProvider, restrictionHandlerProvider);
    this.disclosureDialogMembersInjector =
        DisclosureDialog_MembersInjector.create(disclosuresLibProvider);
    this.investmentCategoryFactoryMembersInjector =
        InvestmentCategoryFactory_MembersInjector.create(provideContextProvider);
    // Scoped provider pattern, repeated below. The members injector is built first and handed to
    // the factory, which constructs the object and then injects its fields. DoubleCheck.provider
    // wraps the factory so the first get() builds the instance and every later get() returns the
    // same one. That gives one instance per component, created lazily and safely across threads.
    this.investmentCategoryFactoryProvider =
        DoubleCheck.provider(InvestmentCategoryFactory_Factory.create(investmentCategoryFactoryMembersInjector));
    // Must come after investmentCategoryFactoryProvider is assigned, since this injector captures
    // that field's value.
    this.discoverFragmentMembersInjector =
        DiscoverFragment_MembersInjector.create(bookmarkServiceProvider, userManagerProvider, provideCompositeSubscriptionProvider, manifestManagerProvider, investmentCategoryFactoryProvider);
    this.riskLevelUtilsMembersInjector =
        RiskLevelUtils_MembersInjector.create(provideContextProvider);
    // RiskLevelUtils is shared as a single instance by the account screen here and by the home
    // screen further down. Both must be assigned after this line.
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
    this.pinCreateFragmentMembersInjector =
        PinCreateFragment_MembersInjector.create(restrictionHandlerProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, environmentConfigurationProvider, userManagerProvider, userServiceProvider, pinCheckStatusProvider);
    this.restrictedScreenModelFactoryMembersInjector =
        RestrictedScreenModelFactory_MembersInjector.create(provideContextProvider);
    // Assigned before the create-account and citizenship injectors, which both take it. Moving it
    // below them would hand them a null provider.
    this.restrictedScreenModelFactoryProvider =
        DoubleCheck.provider(RestrictedScreenModelFactory_Factory.create(restrictedScreenModelFactoryMembersInjector));
    this.createAccountFragmentMembersInjector =
        CreateAccountFragment_MembersInjector.create(userServiceProvider, provideCompositeSubscriptionProvider, restrictedScreenModelFactoryProvider, provideAnalyticLoggerProvider, manifestManagerProvider, oneSignalIdAvailableHandlerProvider, appboyIdHandlerProvider, mixpanelLoggerProvider, provideHandlerProvider, conversionUtilsProvider);
    this.investorApplicationsServiceMembersInjector =
        InvestorApplicationsService_MembersInjector.create(provideStashApiProvider, responseErrorParserProvider, userManagerProvider, provideAnalyticLoggerProvider, mixpanelLoggerProvider);
    // Assigned here because the progress, investment-questions and FINRA question injectors all
    // read it. All three get the same memoized service instance.
    this.investorApplicationsServiceProvider =
        DoubleCheck.provider(InvestorApplicationsService_Factory.create(investorApplicationsServiceMembersInjector));
    this.progressFragmentMembersInjector =
        ProgressFragment_MembersInjector.create(userManagerProvider, authServiceProvider, userServiceProvider, provideCompositeSubscriptionProvider, bankAccountServiceProvider, provideAnalyticLoggerProvider, investorApplicationsServiceProvider, mixpanelLoggerProvider, restrictionHandlerProvider);
    this.investmentQuestionsFragmentMembersInjector =
        InvestmentQuestionsFragment_MembersInjector.create(userManagerProvider, userServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, investorApplicationsServiceProvider);
    this.pinChangeFragmentMembersInjector =
        PinChangeFragment_MembersInjector.create(userManagerProvider, environmentConfigurationProvider, provideAnalyticLoggerProvider, pinCheckStatusProvider);
    this.citizenshipManageFragmentMembersInjector =
        CitizenshipManageFragment_MembersInjector.create(profileServiceProvider, provideCompositeSubscriptionProvider, restrictedScreenModelFactoryProvider, manifestManagerProvider, mixpanelLoggerProvider, authServiceProvider, restrictionHandlerProvider, userManagerProvider);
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
    // The event logger is scoped, so the micro-deposit screen below and any other user share one
    // logger instance.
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
    // Must precede purchaseBankLinkFragmentMembersInjector, which takes this provider.
    this.buyFlowUIFactoryProvider =
        DoubleCheck.provider(BuyFlowUIFactory_Factory.create(buyFlowUIFactoryMembersInjector));
    this.purchaseBankLinkFragmentMembersInjector =
        PurchaseBankLinkFragment_MembersInjector.create(autoStashServiceProvider, bankAccountServiceProvider, provideCompositeSubscriptionProvider, userManagerProvider, provideHandlerProvider, bankInfoProvider, buyFlowUIFactoryProvider);
    this.microLinkAccountConfirmFragmentMembersInjector =
        MicroLinkAccountConfirmFragment_MembersInjector.create(bankInfoProvider);
    this.cellFactoryMembersInjector =
        CellFactory_MembersInjector.create(provideContextProvider, deviceInfoProvider, manifestManagerProvider);
    // Must precede homeFragmentMembersInjector, which takes both this provider and
    // cellAdapterProvider.
    this.cellFactoryProvider =
        DoubleCheck.provider(CellFactory_Factory.create(cellFactoryMembersInjector));
    // Not wrapped in DoubleCheck, so each get() builds a new CellAdapter, one per home screen
    // rather than a shared one. The no-op members injector means the adapter has no fields to
    // inject after construction.
    this.cellAdapterProvider = CellAdapter_Factory.create(MembersInjectors.<CellAdapter>noOp());
    // Depends on cellFactoryProvider, cellAdapterProvider and riskLevelUtilsProvider, all assigned
    // above.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(provideCompositeSubscriptionProvider, userAppStateProvider, userManagerProvider, cellFactoryProvider, cardsServiceProvider, learnServiceProvider, mixpanelLoggerProvider, riskLevelUtilsProvider, cellAdapterProvider, statusMessagesServiceProvider);
    this.regFlowUIFactoryMembersInjector =
        RegFlowUIFactory_MembersInjector.create(bankInfoProvider);
    // Scoped before the registration bank-link injector below, which is its consumer here.
    this.regFlowUIFactoryProvider =
        DoubleCheck.provider(RegFlowUIFactory_Factory.create(regFlowUIFactoryMembersInjector));
    this.purchaseBankLinkRegFragmentMembersInjector =
        PurchaseBankLinkRegFragment_MembersInjector.create(bankAccountServiceProvider, provideCompositeSubscriptionProvider, bankInfoProvider, regFlowUIFactoryProvider);
    this.regFinishPropActivityMembersInjector =
        RegFinishPropActivity_MembersInjector.create(nonInitializedHandlerProvider, provideHandlerProvider, permissionUtilsProvider, deviceInfoProvider, provideAnalyticLoggerProvider);
    // Unscoped module provider. Each get() calls the module's factory method again instead of
    // reusing a result. The module instance comes from the builder, so the builder must carry a
    // non-null appModule.
    this.provideNetPromoterScoreProvider =
        AppModule_ProvideNetPromoterScoreFactory.create(builder.appModule);
    this.stashAdvisorServiceMembersInjector =
        StashAdvisorService_MembersInjector.create(userManagerProvider, provideStashApiProvider, responseErrorParserProvider);
    // The advisor service injector on the line above must exist first, because the factory uses it
    // to fill the service's fields after construction.
    this.stashAdvisorServiceProvider =
        DoubleCheck.provider(StashAdvisorService_Factory.create(stashAdvisorServiceMembersInjector));
    // No dependencies are passed, so the cache is built from a no-argument factory. DoubleCheck
    // still makes it a single shared instance.
    this.stashAdvisorCacheProvider = DoubleCheck.provider(StashAdvisorCache_Factory.create());
    this.homeUtilsMembersInjector = HomeUtils_MembersInjector.create(userManagerProvider);
    this.homeUtilsProvider =
        DoubleCheck.provider(HomeUtils_Factory.create(homeUtilsMembersInjector));
    // Unscoped like the net-promoter provider. Each get() asks the module for a fresh
    // subscription.
    this.provideUnsubscribedSubscriptionProvider =
        AppModule_ProvideUnsubscribedSubscriptionFactory.create(builder.appModule);
    // Single shared schedulers factory. It has no dependencies, so its position in the order does
    // not matter.
    this.schedulersFactoryProvider =
        DoubleCheck.provider(SchedulersFactory_Factory.create());
    this.snackbarStyleFactoryMembersInjector =
        SnackbarStyleFactory_MembersInjector.create(provideContextProvider);
    // Must be assigned before the green and red snackbar style providers, which both take this
    // field.
    this.snackbarStyleFactoryProvider =
        DoubleCheck.provider(SnackbarStyleFactory_Factory.create(snackbarStyleFactoryMembersInjector));
    // Scoped, so every consumer gets the same green style object, built from the one shared
    // SnackbarStyleFactory.
    this.provideGreenSnackbarStyleProvider =
        DoubleCheck.provider(AppModule_ProvideGreenSnackbarStyleFactory.create(builder.appModule, snackbarStyleFactoryProvider));
    // Reads networkModule from the builder along with the HTTP client and call adapter providers.
    // The API is built once and reused, and plaidServiceMembersInjector below depends on it.
    this.providePlaidApiProvider =
        DoubleCheck.provider(NetworkModule_ProvidePlaidApiFactory.create(builder.networkModule, provideHttpClientProvider, provideRxJavaCallAdapterFactoryProvider));
    this.plaidServiceMembersInjector =
        PlaidService_MembersInjector.create(providePlaidApiProvider, responseErrorParserProvider);
    // PlaidService gets its API and error parser through field injection after construction. That
    // is why its injector is built before this factory.
    this.plaidServiceProvider =
        DoubleCheck.provider(PlaidService_Factory.create(plaidServiceMembersInjector));
    this.pagesFactoryMembersInjector =
        PagesFactory_MembersInjector.create(provideContextProvider);
    this.pagesFactoryProvider =
        DoubleCheck.provider(PagesFactory_Factory.create(pagesFactoryMembersInjector));
    // Same shared SnackbarStyleFactory as the green style, but this is a separately scoped
    // provider, so the red and green styles are distinct instances.
    this.provideRedSnackbarStyleProvider =
        DoubleCheck.provider(AppModule_ProvideRedSnackbarStyleFactory.create(builder.appModule, snackbarStyleFactoryProvider));
    this.fieldValidatorFactoryMembersInjector =
        FieldValidatorFactory_MembersInjector.create(provideContextProvider, manifestManagerProvider);
    this.fieldValidatorFactoryProvider =
        DoubleCheck.provider(FieldValidatorFactory_Factory.create(fieldValidatorFactoryMembersInjector));
    this.investmentSortOrderUtilsMembersInjector =
        InvestmentSortOrderUtils_MembersInjector.create(provideContextProvider);
    this.investmentSortOrderUtilsProvider =
        DoubleCheck.provider(InvestmentSortOrderUtils_Factory.create(investmentSortOrderUtilsMembersInjector));
    // Unlike the factories above, this one takes the context provider directly and has no members
    // injector. The dependency is supplied at construction rather than by injecting fields
    // afterwards.
    this.referralPreferencesProvider =
        DoubleCheck.provider(ReferralPreferences_Factory.create(provideContextProvider));
  }
}
