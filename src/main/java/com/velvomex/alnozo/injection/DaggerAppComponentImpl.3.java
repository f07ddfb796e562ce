package com.velvomex.alnozo.injection;
import com.velvomex.networking.s3.S3Uploader_Factory;
import com.velvomex.networking.s3.S3Uploader_MembersInjector;
import com.velvomex.alnozo.account.AccountFragment;
import com.velvomex.alnozo.account.AccountFragment_MembersInjector;
import com.velvomex.alnozo.account.AccountHistoryFragment;
import com.velvomex.alnozo.account.AccountHistoryFragment_MembersInjector;
import com.velvomex.alnozo.account.ChangePasswordFragment;
import com.velvomex.alnozo.account.ChangePasswordFragment_MembersInjector;
import com.velvomex.alnozo.account.history.AccountHistoryDetailFragment;
import com.velvomex.alnozo.account.history.AccountHistoryDetailFragment_MembersInjector;
import com.velvomex.alnozo.analytics.AutoStashLogger;
import com.velvomex.alnozo.analytics.AutoStashLogger_Factory;
import com.velvomex.alnozo.analytics.AutoStashLogger_MembersInjector;
import com.velvomex.alnozo.analytics.SendReferralLogger_Factory;
import com.velvomex.alnozo.analytics.SendReferralLogger_MembersInjector;
import com.velvomex.alnozo.analytics.TransactionLogger_Factory;
import com.velvomex.alnozo.analytics.TransactionLogger_MembersInjector;
import com.velvomex.alnozo.api.model.ResponseFactory_Factory;
import com.velvomex.alnozo.api.model.ResponseFactory_MembersInjector;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.AutoStashService_Factory;
import com.velvomex.alnozo.api.service.AutoStashService_MembersInjector;
import com.velvomex.alnozo.api.service.BankLinkService;
import com.velvomex.alnozo.api.service.BookmarkService;
import com.velvomex.alnozo.api.service.CardsService;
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
import com.velvomex.alnozo.api.service.LearnService;
import com.velvomex.alnozo.api.service.LearnService_Factory;
import com.velvomex.alnozo.api.service.LearnService_MembersInjector;
import com.velvomex.alnozo.api.service.ProfileService_Factory;
import com.velvomex.alnozo.api.service.ProfileService_MembersInjector;
import com.velvomex.alnozo.api.service.ReferralService_Factory;
import com.velvomex.alnozo.api.service.ReferralService_MembersInjector;
import com.velvomex.alnozo.api.service.TransactionService_Factory;
import com.velvomex.alnozo.api.service.TransactionService_MembersInjector;
import com.velvomex.alnozo.api.service.TransferService_Factory;
import com.velvomex.alnozo.api.service.TransferService_MembersInjector;
import com.velvomex.alnozo.api.service.VerificationService_Factory;
import com.velvomex.alnozo.api.service.VerificationService_MembersInjector;
import com.velvomex.alnozo.autostash.STIAutoStashInvestmentsActivity_MembersInjector;
import com.velvomex.alnozo.carddetails.CardDetailsAlsoOwnsContainer;
import com.velvomex.alnozo.carddetails.CardDetailsAlsoOwnsContainer_MembersInjector;
import com.velvomex.alnozo.carddetails.whoownsit.WhoOwnsItFragment_MembersInjector;
import com.velvomex.alnozo.discover.DiscoverCardListAdapter;
import com.velvomex.alnozo.discover.DiscoverCardListAdapter_MembersInjector;
import com.velvomex.alnozo.discover.DiscoverCardViewHolder;
import com.velvomex.alnozo.discover.DiscoverCardViewHolder_MembersInjector;
import com.velvomex.alnozo.discover.SearchByCompanyListView_MembersInjector;
import com.velvomex.alnozo.discover.SearchByNameListView_MembersInjector;
import com.velvomex.alnozo.discover.TrendingSearchesListView_MembersInjector;
import com.velvomex.alnozo.educational.EducationalPostActivity;
import com.velvomex.alnozo.educational.EducationalPostActivity_MembersInjector;
import com.velvomex.alnozo.glossary.GlossaryView;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.glossary.GlossaryView_MembersInjector;
import com.velvomex.alnozo.lockscreen.RestrictedScreenActivity_MembersInjector;
import com.velvomex.alnozo.login.ResetPasswordFragment_MembersInjector;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.mparticle.AutoStashEventLogger;
import com.velvomex.alnozo.mparticle.AutoStashEventLogger_Factory;
import com.velvomex.alnozo.mparticle.AutoStashEventLogger_MembersInjector;
import com.velvomex.alnozo.mparticle.ProfileEventLogger_Factory;
import com.velvomex.alnozo.mparticle.ProfileEventLogger_MembersInjector;
import com.velvomex.alnozo.mystash.LearnFragment_MembersInjector;
import com.velvomex.alnozo.mystash.PortfolioScrollView_MembersInjector;
import com.velvomex.alnozo.promotion.PromotionRedemptionActivity_MembersInjector;
import com.velvomex.alnozo.referral.ReferralActivity_MembersInjector;
import com.velvomex.alnozo.signup.ClientAgreementFragment;
import com.velvomex.alnozo.signup.ClientAgreementFragment_MembersInjector;
import com.velvomex.alnozo.signup.citizenship.CitizenshipFragment;
import com.velvomex.alnozo.signup.citizenship.CitizenshipFragment_MembersInjector;
import com.velvomex.alnozo.signup.citizenship.CountryFragment;
import com.velvomex.alnozo.signup.citizenship.CountryFragment_MembersInjector;
import com.velvomex.alnozo.signup.citizenship.PersonalDataFragment_MembersInjector;
import com.velvomex.alnozo.signup.citizenship.VisaFragment_MembersInjector;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentJobQuestionFragment;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentJobQuestionFragment_MembersInjector;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentQuestionFragment;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentQuestionFragment_MembersInjector;
import com.velvomex.alnozo.signup.plaid.PlaidLoginActivity_MembersInjector;
import com.velvomex.alnozo.signup.plaid.PlaidLoginFragment_MembersInjector;
import com.velvomex.alnozo.signup.plaid.PlaidMfaCodeFragment_MembersInjector;
import com.velvomex.alnozo.signup.plaid.PlaidMfaListFragment_MembersInjector;
import com.velvomex.alnozo.signup.plaid.PlaidMfaQuestionFragment_MembersInjector;
import com.velvomex.alnozo.signup.plaid.PlaidMfaSelectionFragment_MembersInjector;
import com.velvomex.alnozo.taxdocuments.TaxDocumentFragment_MembersInjector;
import com.velvomex.alnozo.tradeconfirm.TradeConfirmationFragment_MembersInjector;
import com.velvomex.alnozo.transactions.buy.BuyAddToAutoStashFragment;
import com.velvomex.alnozo.transactions.buy.BuyAddToAutoStashFragment_MembersInjector;
import com.velvomex.alnozo.transactions.buy.BuyCreateAutoStashFragment;
import com.velvomex.alnozo.transactions.buy.BuyCreateAutoStashFragment_MembersInjector;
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
import com.velvomex.alnozo.transactions.deposit.ReturnDepositConfirmFragment_MembersInjector;
import com.velvomex.alnozo.verification.DocumentsActivity;
import com.velvomex.alnozo.verification.DocumentsActivity_MembersInjector;
import com.velvomex.alnozo.verification.DocumentsFragment;
import com.velvomex.alnozo.verification.DocumentsFragment_MembersInjector;
import com.velvomex.alnozo.verification.VerificationFormFragment_MembersInjector;
import com.velvomex.ui.drawer.NavDrawerEntryFactory_Factory;
import com.velvomex.ui.drawer.NavDrawerHelper_Factory;
import com.velvomex.ui.drawer.NavDrawerHelper_MembersInjector;
import com.velvomex.util.AutoStashUtils;
import com.velvomex.util.AutoStashUtils_Factory;
import com.velvomex.util.AutoStashUtils_MembersInjector;
import com.velvomex.util.BankAccountTextUtils;
import com.velvomex.util.CameraHelper;
import com.velvomex.util.CameraHelper_Factory;
import com.velvomex.util.CameraHelper_MembersInjector;
import com.velvomex.util.ContactUtil;
import com.velvomex.util.ContactUtil_Factory;
import com.velvomex.util.ContactUtil_MembersInjector;
import com.velvomex.util.ConversionUtils;
import com.velvomex.util.ConversionUtils_Factory;
import com.velvomex.util.ConversionUtils_MembersInjector;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.EnvironmentConfiguration;
import com.velvomex.widgets.friendsactivity.FriendsActivityContainerLayout;
import com.velvomex.widgets.friendsactivity.FriendsActivityContainerLayout_MembersInjector;
import com.velvomex.widgets.friendsactivity.FriendsActivityLayout;
import com.velvomex.widgets.friendsactivity.FriendsActivityLayout_MembersInjector;
import com.velvomex.widgets.friendsactivity.addfriends.activities.AddFriendsActivity;
import com.velvomex.widgets.friendsactivity.addfriends.activities.AddFriendsActivity_MembersInjector;
import com.velvomex.widgets.graphs.PerformanceGraph_MembersInjector;
import com.velvomex.widgets.misc.MultitapView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Wires the app's object graph. Each MembersInjector field fills the injectable fields of an
 * instance handed to it, and each Provider field hands out instances on get(). All of them stay
 * null until an initialize method assigns them.
 */
public final class DaggerAppComponentImpl implements AppComponentImpl {
  private MembersInjector<AccountFragment> accountFragmentMembersInjector;
  private MembersInjector<AccountHistoryDetailFragment> accountHistoryDetailFragmentMembersInjector;
  private MembersInjector<AccountHistoryFragment> accountHistoryFragmentMembersInjector;
  private MembersInjector<AddFriendsActivity> addFriendsActivityMembersInjector;
  private Provider<AuthService> authServiceProvider;
  private MembersInjector<AutoStashEventLogger> autoStashEventLoggerMembersInjector;
  private Provider<AutoStashEventLogger> autoStashEventLoggerProvider;
  private MembersInjector<AutoStashLogger> autoStashLoggerMembersInjector;
  private Provider<AutoStashLogger> autoStashLoggerProvider;
  private MembersInjector<AutoStashService> autoStashServiceMembersInjector;
  private Provider<AutoStashService> autoStashServiceProvider;
  private MembersInjector<AutoStashUtils> autoStashUtilsMembersInjector;
  private Provider<AutoStashUtils> autoStashUtilsProvider;
  /**
   * These providers, and authServiceProvider, bankLinkServiceProvider, bookmarkServiceProvider,
   * cardsServiceProvider, deviceInfoProvider, environmentConfigurationProvider and
   * glossaryViewModelFactoryProvider, are read in initialize2 but never assigned there. They must
   * already hold their values before initialize2 runs, because each create call keeps the
   * reference it is passed at that moment.
   */
  private Provider<BankAccountTextUtils> bankAccountTextUtilsProvider;
  private Provider<BankInfo> bankInfoProvider;
  private Provider<BankLinkService> bankLinkServiceProvider;
  private Provider<BookmarkService> bookmarkServiceProvider;
  private MembersInjector<BuyAddToAutoStashFragment> buyAddToAutoStashFragmentMembersInjector;
  private MembersInjector<BuyCreateAutoStashFragment> buyCreateAutoStashFragmentMembersInjector;
  private MembersInjector<BuyWithSelectionFragment> buyWithSelectionFragmentMembersInjector;
  private MembersInjector<CameraHelper> cameraHelperMembersInjector;
  private Provider<CameraHelper> cameraHelperProvider;
  private MembersInjector<CardDetailsAlsoOwnsContainer> cardDetailsAlsoOwnsContainerMembersInjector;
  private Provider<CardsService> cardsServiceProvider;
  private MembersInjector<ChangePasswordFragment> changePasswordFragmentMembersInjector;
  private MembersInjector<CitizenshipFragment> citizenshipFragmentMembersInjector;
  private MembersInjector<ClearingService> clearingServiceMembersInjector;
  private Provider<ClearingService> clearingServiceProvider;
  private MembersInjector<ClientAgreementFragment> clientAgreementFragmentMembersInjector;
  private MembersInjector<ContactUtil> contactUtilMembersInjector;
  private Provider<ContactUtil> contactUtilProvider;
  private MembersInjector<ConversionUtils> conversionUtilsMembersInjector;
  private Provider<ConversionUtils> conversionUtilsProvider;
  private MembersInjector<CountryFragment> countryFragmentMembersInjector;
  private MembersInjector<DepositActivity> depositActivityMembersInjector;
  private MembersInjector<DepositAddToAutoStashFragment> depositAddToAutoStashFragmentMembersInjector;
  private MembersInjector<DepositCreateAutoStashFragment> depositCreateAutoStashFragmentMembersInjector;
  private MembersInjector<DepositDirectFragment> depositDirectFragmentMembersInjector;
  private MembersInjector<DepositFragment> depositFragmentMembersInjector;
  private MembersInjector<DepositTransferToFragment> depositTransferToFragmentMembersInjector;
  private Provider<DeviceInfo> deviceInfoProvider;
  private MembersInjector<DiscoverCardListAdapter> discoverCardListAdapterMembersInjector;
  private MembersInjector<DiscoverCardViewHolder> discoverCardViewHolderMembersInjector;
  private MembersInjector<DocumentsActivity> documentsActivityMembersInjector;
  private MembersInjector<DocumentsFragment> documentsFragmentMembersInjector;
  private MembersInjector<DocumentsUploader> documentsUploaderMembersInjector;
  private Provider<DocumentsUploader> documentsUploaderProvider;
  private MembersInjector<EducationalPostActivity> educationalPostActivityMembersInjector;
  private Provider<EnvironmentConfiguration> environmentConfigurationProvider;
  private MembersInjector<FriendsActivityContainerLayout> friendsActivityContainerLayoutMembersInjector;
  private MembersInjector<FriendsActivityLayout> friendsActivityLayoutMembersInjector;
  private MembersInjector<FriendshipService> friendshipServiceMembersInjector;
  private Provider<FriendshipService> friendshipServiceProvider;
  private MembersInjector<GlossaryView> glossaryViewMembersInjector;
  private Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider;
  private MembersInjector<HistoricalQuotesService> historicalQuotesServiceMembersInjector;
  private Provider<HistoricalQuotesService> historicalQuotesServiceProvider;
  private MembersInjector<InvestmentJobQuestionFragment> investmentJobQuestionFragmentMembersInjector;
  private MembersInjector<InvestmentQuestionFragment> investmentQuestionFragmentMembersInjector;
  private Provider<LearnService> learnServiceProvider;

  /**
   * Order matters throughout. Java passes the field's current value, so an injector or factory
   * built from a provider that has not been assigned yet keeps null and fails only later, when
   * something is injected. Every provider must be assigned above the first line that passes it.
   * For example, clearingServiceProvider is set before the tax-document and trade-confirmation
   * injectors, and conversionUtilsProvider is set before the portfolio, personal-data, glossary
   * and graph injectors. The builder argument is not read in this method.
   */
  private void initialize2(final Builder builder) {
    // Every provider passed here comes from outside this method, so none of them depends on the
    // ordering below.
    this.accountFragmentMembersInjector = AccountFragment_MembersInjector.create(bankInfoProvider, bankAccountTextUtilsProvider, userServiceProvider, provideCompositeSubscriptionProvider, userManagerProvider, glossaryViewModelFactoryProvider, manifestManagerProvider, provideAnalyticLoggerProvider);
    // The injector is built first because the factory on the next line receives it. Each instance
    // that factory creates has its fields filled by this injector.
    this.clearingServiceMembersInjector = ClearingService_MembersInjector.create(provideStashApiProvider, responseErrorParserProvider, userManagerProvider);
    // This provider is not wrapped in DoubleCheck. Every get() builds a new ClearingService and
    // injects it, so the two fragment injectors below never share one instance.
    this.clearingServiceProvider = ClearingService_Factory.create(clearingServiceMembersInjector);
    this.taxDocumentFragmentMembersInjector = TaxDocumentFragment_MembersInjector.create(clearingServiceProvider);
    this.tradeConfirmationFragmentMembersInjector = TradeConfirmationFragment_MembersInjector.create(clearingServiceProvider);
    // Activity injectors here begin with the same six providers, in the same order:
    // non-initialized handler, handler, permission utils, device info, pin-check status and user
    // manager. This one takes only those six.
    this.restrictedScreenActivityMembersInjector = RestrictedScreenActivity_MembersInjector.create(nonInitializedHandlerProvider, provideHandlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider);
    this.multitapViewMembersInjector = MultitapView_MembersInjector.create(provideCacheProvider, manifestStorageProvider, environmentConfigurationProvider, userManagerProvider);
    this.referralServiceMembersInjector = ReferralService_MembersInjector.create(provideStashApiProvider, responseErrorParserProvider);
    // DoubleCheck.provider calls the wrapped factory once, on the first get(), and returns that
    // same instance afterwards. Its locking makes concurrent first calls still yield one instance.
    // Here the referral and promotion-redemption activities therefore share one ReferralService
    // for the life of this component.
    this.referralServiceProvider = DoubleCheck.provider(ReferralService_Factory.create(referralServiceMembersInjector));
    this.sendReferralLoggerMembersInjector = SendReferralLogger_MembersInjector.create(mixpanelLoggerProvider);
    this.sendReferralLoggerProvider = DoubleCheck.provider(SendReferralLogger_Factory.create(sendReferralLoggerMembersInjector));
    this.contactUtilMembersInjector = ContactUtil_MembersInjector.create(provideAnalyticLoggerProvider);
    // This must come before the referral and add-friends activity injectors, which both take the
    // shared ContactUtil.
    this.contactUtilProvider = DoubleCheck.provider(ContactUtil_Factory.create(contactUtilMembersInjector));
    // Unlike the other activity injectors here, this one gets no pin-check status provider. It
    // takes the auth and restriction-handler providers instead, after the referral service.
    // Arguments are positional, so they must follow the order the create method declares.
    this.referralActivityMembersInjector = ReferralActivity_MembersInjector.create(nonInitializedHandlerProvider, provideHandlerProvider, permissionUtilsProvider, deviceInfoProvider, referralServiceProvider, provideCompositeSubscriptionProvider, userManagerProvider, authServiceProvider, restrictionHandlerProvider, provideAnalyticLoggerProvider, sendReferralLoggerProvider, contactUtilProvider);
    this.promotionRedemptionActivityMembersInjector = PromotionRedemptionActivity_MembersInjector.create(nonInitializedHandlerProvider, provideHandlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider, provideCompositeSubscriptionProvider, referralServiceProvider, provideAnalyticLoggerProvider);
    this.friendshipServiceMembersInjector = FriendshipService_MembersInjector.create(provideStashApiProvider, responseErrorParserProvider, provideAnalyticLoggerProvider);
    // This is assigned before the add-friends activity and both friends-activity layouts, which
    // then share one FriendshipService.
    this.friendshipServiceProvider = DoubleCheck.provider(FriendshipService_Factory.create(friendshipServiceMembersInjector));
    this.addFriendsActivityMembersInjector = AddFriendsActivity_MembersInjector.create(nonInitializedHandlerProvider, provideHandlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider, friendshipServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, contactUtilProvider);
    this.friendsActivityContainerLayoutMembersInjector = FriendsActivityContainerLayout_MembersInjector.create(friendshipServiceProvider, userManagerProvider);
    this.friendsActivityLayoutMembersInjector = FriendsActivityLayout_MembersInjector.create(friendshipServiceProvider, userManagerProvider);
    // The adapter and the view holder both draw from the bookmark service provider assigned
    // outside this method.
    this.discoverCardListAdapterMembersInjector = DiscoverCardListAdapter_MembersInjector.create(bookmarkServiceProvider, userManagerProvider, provideCompositeSubscriptionProvider);
    this.discoverCardViewHolderMembersInjector = DiscoverCardViewHolder_MembersInjector.create(bookmarkServiceProvider, userManagerProvider, provideCompositeSubscriptionProvider);
    this.autoStashEventLoggerMembersInjector = AutoStashEventLogger_MembersInjector.create(provideAnalyticLoggerProvider);
    // The event logger is a single shared instance. It must exist before the AutoStash service
    // injector, which keeps this provider.
    this.autoStashEventLoggerProvider = DoubleCheck.provider(AutoStashEventLogger_Factory.create(autoStashEventLoggerMembersInjector));
    this.autoStashServiceMembersInjector = AutoStashService_MembersInjector.create(provideStashApiProvider, responseErrorParserProvider, requestErrorFactoryProvider, userManagerProvider, autoStashEventLoggerProvider);
    // This provider is not wrapped in DoubleCheck, so each get() creates and injects a new
    // AutoStashService. The activities and fragments below that take it each receive their own
    // instance.
    this.autoStashServiceProvider = AutoStashService_Factory.create(autoStashServiceMembersInjector);
    this.autoStashUtilsMembersInjector = AutoStashUtils_MembersInjector.create(manifestManagerProvider);
    this.autoStashUtilsProvider = DoubleCheck.provider(AutoStashUtils_Factory.create(autoStashUtilsMembersInjector));
    this.autoStashLoggerMembersInjector = AutoStashLogger_MembersInjector.create(mixpanelLoggerProvider);
    this.autoStashLoggerProvider = DoubleCheck.provider(AutoStashLogger_Factory.create(autoStashLoggerMembersInjector));
    // This depends on the AutoStash service, utils and logger providers, all assigned just above,
    // plus the cards-service provider from outside this method.
    this.sTIAutoStashInvestmentsActivityMembersInjector = STIAutoStashInvestmentsActivity_MembersInjector.create(nonInitializedHandlerProvider, provideHandlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider, autoStashServiceProvider, provideCompositeSubscriptionProvider, cardsServiceProvider, manifestManagerProvider, autoStashUtilsProvider, provideAnalyticLoggerProvider, autoStashLoggerProvider);
    this.verificationServiceMembersInjector = VerificationService_MembersInjector.create(userManagerProvider, provideStashApiProvider, responseErrorParserProvider);
    // The verification service, S3 uploader, response factory and camera helper are each single
    // shared instances. All four must be assigned before the documents uploader injector, which
    // takes them in this order.
    this.verificationServiceProvider = DoubleCheck.provider(VerificationService_Factory.create(verificationServiceMembersInjector));
    this.s3UploaderMembersInjector = S3Uploader_MembersInjector.create(provideContextProvider);
    this.s3UploaderProvider = DoubleCheck.provider(S3Uploader_Factory.create(s3UploaderMembersInjector));
    this.responseFactoryMembersInjector = ResponseFactory_MembersInjector.create(requestErrorFactoryProvider);
    this.responseFactoryProvider = DoubleCheck.provider(ResponseFactory_Factory.create(responseFactoryMembersInjector));
    this.cameraHelperMembersInjector = CameraHelper_MembersInjector.create(provideContextProvider);
    this.cameraHelperProvider = DoubleCheck.provider(CameraHelper_Factory.create(cameraHelperMembersInjector));
    this.documentsUploaderMembersInjector = DocumentsUploader_MembersInjector.create(verificationServiceProvider, s3UploaderProvider, responseFactoryProvider, cameraHelperProvider);
    // One DocumentsUploader is shared by every documents fragment injected from this component.
    this.documentsUploaderProvider = DoubleCheck.provider(DocumentsUploader_Factory.create(documentsUploaderMembersInjector));
    this.documentsFragmentMembersInjector = DocumentsFragment_MembersInjector.create(userManagerProvider, provideHandlerProvider, provideAnalyticLoggerProvider, documentsUploaderProvider, pinCheckStatusProvider, permissionUtilsProvider);
    this.learnServiceMembersInjector = LearnService_MembersInjector.create(provideStashApiProvider, userManagerProvider, responseErrorParserProvider);
    // The learn fragment and the educational-post activity share this one LearnService.
    this.learnServiceProvider = DoubleCheck.provider(LearnService_Factory.create(learnServiceMembersInjector));
    this.learnFragmentMembersInjector = LearnFragment_MembersInjector.create(userManagerProvider, learnServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, mixpanelLoggerProvider);
    this.clientAgreementFragmentMembersInjector = ClientAgreementFragment_MembersInjector.create(userServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, mixpanelLoggerProvider);
    this.whoOwnsItFragmentMembersInjector = WhoOwnsItFragment_MembersInjector.create(userManagerProvider, provideCompositeSubscriptionProvider, cardsServiceProvider);
    this.accountHistoryFragmentMembersInjector = AccountHistoryFragment_MembersInjector.create(userServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider);
    this.educationalPostActivityMembersInjector = EducationalPostActivity_MembersInjector.create(nonInitializedHandlerProvider, provideHandlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider, learnServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, mixpanelLoggerProvider);
    this.resetPasswordFragmentMembersInjector = ResetPasswordFragment_MembersInjector.create(userServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider);
    // This factory is built straight from the context provider, with no members injector. Its
    // instance gets what it needs from that provider alone.
    this.navDrawerEntryFactoryProvider = DoubleCheck.provider(NavDrawerEntryFactory_Factory.create(provideContextProvider));
    this.navDrawerHelperMembersInjector = NavDrawerHelper_MembersInjector.create(provideAnalyticLoggerProvider, authServiceProvider, restrictionHandlerProvider, bankInfoProvider, userManagerProvider, navDrawerEntryFactoryProvider);
    // The nav drawer helper must be assigned before the portfolio scroll view injector, which
    // takes it together with bank info and conversion utils.
    this.navDrawerHelperProvider = DoubleCheck.provider(NavDrawerHelper_Factory.create(navDrawerHelperMembersInjector));
    this.conversionUtilsMembersInjector = ConversionUtils_MembersInjector.create(provideContextProvider);
    // One ConversionUtils is shared by the portfolio view, personal-data fragment, glossary view
    // and performance graph. All of their injectors sit below this line.
    this.conversionUtilsProvider = DoubleCheck.provider(ConversionUtils_Factory.create(conversionUtilsMembersInjector));
    this.portfolioScrollViewMembersInjector = PortfolioScrollView_MembersInjector.create(bankInfoProvider, navDrawerHelperProvider, conversionUtilsProvider);
    // The trending-search provider is read here but assigned outside this method.
    this.trendingSearchesListViewMembersInjector = TrendingSearchesListView_MembersInjector.create(trendingSearchServiceProvider);
    this.searchByNameListViewMembersInjector = SearchByNameListView_MembersInjector.create(cardsServiceProvider);
    this.searchByCompanyListViewMembersInjector = SearchByCompanyListView_MembersInjector.create(cardsServiceProvider);
    this.changePasswordFragmentMembersInjector = ChangePasswordFragment_MembersInjector.create(userServiceProvider, provideCompositeSubscriptionProvider);
    this.profileEventLoggerMembersInjector = ProfileEventLogger_MembersInjector.create(provideAnalyticLoggerProvider);
    // The profile event logger is shared. Both the ProfileService injector and the personal-data
    // fragment injector take this same provider, so they log through one instance.
    this.profileEventLoggerProvider = DoubleCheck.provider(ProfileEventLogger_Factory.create(profileEventLoggerMembersInjector));
    this.profileServiceMembersInjector = ProfileService_MembersInjector.create(provideStashApiProvider, userManagerProvider, responseErrorParserProvider, profileEventLoggerProvider);
    // This provider is not wrapped in DoubleCheck. Each get() creates a new ProfileService, but
    // every one of them receives the shared event logger.
    this.profileServiceProvider = ProfileService_Factory.create(profileServiceMembersInjector);
    this.personalDataFragmentMembersInjector = PersonalDataFragment_MembersInjector.create(profileServiceProvider, provideCompositeSubscriptionProvider, profileEventLoggerProvider, provideAnalyticLoggerProvider, manifestManagerProvider, mixpanelLoggerProvider, conversionUtilsProvider);
    this.depositActivityMembersInjector = DepositActivity_MembersInjector.create(nonInitializedHandlerProvider, provideHandlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider, autoStashServiceProvider, provideCompositeSubscriptionProvider);
    this.transferServiceMembersInjector = TransferService_MembersInjector.create(provideStashApiProvider, userManagerProvider, responseErrorParserProvider);
    // The transfer and transaction service providers are not wrapped in DoubleCheck, so each get()
    // builds a new instance. Both must be assigned before the account-history detail,
    // return-deposit, deposit and buy injectors below.
    this.transferServiceProvider = TransferService_Factory.create(transferServiceMembersInjector);
    this.transactionServiceMembersInjector = TransactionService_MembersInjector.create(provideStashApiProvider, userManagerProvider, responseErrorParserProvider);
    this.transactionServiceProvider = TransactionService_Factory.create(transactionServiceMembersInjector);
    this.accountHistoryDetailFragmentMembersInjector = AccountHistoryDetailFragment_MembersInjector.create(transferServiceProvider, transactionServiceProvider, provideCompositeSubscriptionProvider);
    this.investmentQuestionFragmentMembersInjector = InvestmentQuestionFragment_MembersInjector.create(mixpanelLoggerProvider, provideAnalyticLoggerProvider);
    this.investmentJobQuestionFragmentMembersInjector = InvestmentJobQuestionFragment_MembersInjector.create(provideAnalyticLoggerProvider);
    // The Plaid login fragment injector takes no device-info provider, while the Plaid MFA
    // fragment injectors below add it as their last argument.
    this.plaidLoginFragmentMembersInjector = PlaidLoginFragment_MembersInjector.create(provideAnalyticLoggerProvider, bankLinkServiceProvider, provideCompositeSubscriptionProvider, mixpanelLoggerProvider);
    this.plaidMfaQuestionFragmentMembersInjector = PlaidMfaQuestionFragment_MembersInjector.create(provideAnalyticLoggerProvider, bankLinkServiceProvider, provideCompositeSubscriptionProvider, mixpanelLoggerProvider, deviceInfoProvider);
    this.citizenshipFragmentMembersInjector = CitizenshipFragment_MembersInjector.create(provideAnalyticLoggerProvider, mixpanelLoggerProvider);
    this.visaFragmentMembersInjector = VisaFragment_MembersInjector.create(provideAnalyticLoggerProvider);
    this.plaidMfaSelectionFragmentMembersInjector = PlaidMfaSelectionFragment_MembersInjector.create(provideAnalyticLoggerProvider, bankLinkServiceProvider, provideCompositeSubscriptionProvider, mixpanelLoggerProvider, deviceInfoProvider);
    this.countryFragmentMembersInjector = CountryFragment_MembersInjector.create(provideAnalyticLoggerProvider);
    this.plaidMfaListFragmentMembersInjector = PlaidMfaListFragment_MembersInjector.create(provideAnalyticLoggerProvider, bankLinkServiceProvider, provideCompositeSubscriptionProvider, mixpanelLoggerProvider, deviceInfoProvider);
    this.transactionLoggerMembersInjector = TransactionLogger_MembersInjector.create(mixpanelLoggerProvider);
    // The shared transaction logger must precede the return-deposit, deposit and buy injectors
    // that take it.
    this.transactionLoggerProvider = DoubleCheck.provider(TransactionLogger_Factory.create(transactionLoggerMembersInjector));
    this.returnDepositConfirmFragmentMembersInjector = ReturnDepositConfirmFragment_MembersInjector.create(transactionServiceProvider, transferServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, transactionLoggerProvider);
    this.glossaryViewMembersInjector = GlossaryView_MembersInjector.create(manifestManagerProvider, provideAnalyticLoggerProvider, deviceInfoProvider, conversionUtilsProvider);
    this.verificationFormFragmentMembersInjector = VerificationFormFragment_MembersInjector.create(manifestManagerProvider, verificationServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider);
    this.cardDetailsAlsoOwnsContainerMembersInjector = CardDetailsAlsoOwnsContainer_MembersInjector.create(manifestManagerProvider);
    // Like the restricted-screen activity, this injector takes only the six common activity
    // providers.
    this.plaidLoginActivityMembersInjector = PlaidLoginActivity_MembersInjector.create(nonInitializedHandlerProvider, provideHandlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider);
    this.plaidMfaCodeFragmentMembersInjector = PlaidMfaCodeFragment_MembersInjector.create(provideAnalyticLoggerProvider, bankLinkServiceProvider, provideCompositeSubscriptionProvider, mixpanelLoggerProvider, deviceInfoProvider);
    // The documents activity gets the shared verification service, unlike the documents fragment,
    // which receives the uploader instead.
    this.documentsActivityMembersInjector = DocumentsActivity_MembersInjector.create(nonInitializedHandlerProvider, provideHandlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider, verificationServiceProvider, provideCompositeSubscriptionProvider, userServiceProvider);
    this.depositFragmentMembersInjector = DepositFragment_MembersInjector.create(transactionServiceProvider, provideCompositeSubscriptionProvider, manifestManagerProvider, provideAnalyticLoggerProvider, transactionLoggerProvider);
    this.depositTransferToFragmentMembersInjector = DepositTransferToFragment_MembersInjector.create(bankInfoProvider, cardsServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, transactionLoggerProvider);
    // The argument order is bank info, cards, AutoStash service, transaction service,
    // subscriptions, analytics, AutoStash logger, transaction logger. It must match what the
    // create method declares.
    this.depositAddToAutoStashFragmentMembersInjector = DepositAddToAutoStashFragment_MembersInjector.create(bankInfoProvider, cardsServiceProvider, autoStashServiceProvider, transactionServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, autoStashLoggerProvider, transactionLoggerProvider);
    this.depositCreateAutoStashFragmentMembersInjector = DepositCreateAutoStashFragment_MembersInjector.create(bankInfoProvider, autoStashServiceProvider, transactionServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, autoStashLoggerProvider, transactionLoggerProvider);
    this.depositDirectFragmentMembersInjector = DepositDirectFragment_MembersInjector.create(userManagerProvider, bankInfoProvider, autoStashServiceProvider, transactionServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, transactionLoggerProvider);
    this.historicalQuotesServiceMembersInjector = HistoricalQuotesService_MembersInjector.create(provideStashApiProvider);
    // The historical-quotes service must be assigned before the performance graph injector on the
    // next line.
    this.historicalQuotesServiceProvider = DoubleCheck.provider(HistoricalQuotesService_Factory.create(historicalQuotesServiceMembersInjector));
    this.performanceGraphMembersInjector = PerformanceGraph_MembersInjector.create(historicalQuotesServiceProvider, provideHandlerProvider, conversionUtilsProvider);
    // The two buy AutoStash fragments take only bank info, subscriptions and analytics, with no
    // service providers.
    this.buyAddToAutoStashFragmentMembersInjector = BuyAddToAutoStashFragment_MembersInjector.create(bankInfoProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider);
    this.buyCreateAutoStashFragmentMembersInjector = BuyCreateAutoStashFragment_MembersInjector.create(bankInfoProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider);
    // This takes the unshared AutoStash and transaction service providers together with both
    // shared loggers. The manifest manager comes last.
    this.buyWithSelectionFragmentMembersInjector = BuyWithSelectionFragment_MembersInjector.create(bankInfoProvider, autoStashServiceProvider, transactionServiceProvider, provideCompositeSubscriptionProvider, provideAnalyticLoggerProvider, autoStashLoggerProvider, transactionLoggerProvider, manifestManagerProvider);
  }
}
