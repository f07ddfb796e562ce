package com.velvomex.alnozo.injection;

import com.velvomex.core.BaseActivity;
import com.velvomex.datatree.ADTree;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.account.AccountFragment;
import com.velvomex.alnozo.account.AccountHistoryFragment;
import com.velvomex.alnozo.account.AccountManageFragment;
import com.velvomex.alnozo.account.ChangePasswordFragment;
import com.velvomex.alnozo.account.history.AccountHistoryDetailFragment;
import com.velvomex.alnozo.account.managefunds.AboutActivity;
import com.velvomex.alnozo.accounteditprofile.EditProfileActivity;
import com.velvomex.alnozo.analytics.AutoStashLogger;
import com.velvomex.alnozo.api.model.LinkAuthResponseFactory;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.api.service.BankLinkService;
import com.velvomex.alnozo.api.service.BookmarkService;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.api.service.ClearingService;
import com.velvomex.alnozo.api.service.DocumentsUploader;
import com.velvomex.alnozo.api.service.FriendshipService;
import com.velvomex.alnozo.api.service.HistoricalQuotesService;
import com.velvomex.alnozo.api.service.InvestorApplicationsService;
import com.velvomex.alnozo.api.service.LearnService;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.appstate.AppStateChangeHandler;
import com.velvomex.alnozo.autostash.AutoStashManageFragment;
import com.velvomex.alnozo.autostash.AutoStashSetupFragment;
import com.velvomex.alnozo.autostashmarcus.AutoStashKeyboardView;
import com.velvomex.alnozo.carddetails.CardDetailsAlsoOwnsContainer;
import com.velvomex.alnozo.carddetails.CardDetailsAlsoOwnsRecycleView;
import com.velvomex.alnozo.common.CellAdapter;
import com.velvomex.alnozo.common.CellFactory;
import com.velvomex.alnozo.common.DisclosureActivity;
import com.velvomex.alnozo.disclosures.DisclosuresLib;
import com.velvomex.alnozo.discover.DiscoverCardFragment;
import com.velvomex.alnozo.discover.DiscoverCardListAdapter;
import com.velvomex.alnozo.discover.DiscoverCardViewHolder;
import com.velvomex.alnozo.discover.DiscoverFragment;
import com.velvomex.alnozo.educational.EducationalPostActivity;
import com.velvomex.alnozo.glossary.GlossaryView;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.login.ForgotPasswordFragment;
import com.velvomex.alnozo.login.LoginActivity;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.model.InvestmentCategoryFactory;
import com.velvomex.alnozo.mparticle.AutoStashEventLogger;
import com.velvomex.alnozo.mparticle.BankAccountEventLogger;
import com.velvomex.alnozo.mystash.BalanceChartFragment;
import com.velvomex.alnozo.mystash.LearnFragment;
import com.velvomex.alnozo.settings.LoginSettingsActivity;
import com.velvomex.alnozo.signup.ClientAcceptAgreementFragment;
import com.velvomex.alnozo.signup.ClientAgreementFragment;
import com.velvomex.alnozo.signup.CreateAccountFragment;
import com.velvomex.alnozo.signup.banking.BankAccountManageActivity;
import com.velvomex.alnozo.signup.banking.LinkBankPropFragment;
import com.velvomex.alnozo.signup.banking.LinkedBankAccountConfirmActivity;
import com.velvomex.alnozo.signup.banking.LinkedBankAccountConfirmFragment;
import com.velvomex.alnozo.signup.citizenship.CitizenshipFragment;
import com.velvomex.alnozo.signup.citizenship.CitizenshipManageFragment;
import com.velvomex.alnozo.signup.citizenship.CountryFragment;
import com.velvomex.alnozo.signup.finra.FinraQuestionFragment;
import com.velvomex.alnozo.signup.investment.FirstInvestmentFragment;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentJobQuestionFragment;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentQuestionActivity;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentQuestionFragment;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentQuestionsFragment;
import com.velvomex.alnozo.signup.plaid.BankLoginFragment;
import com.velvomex.alnozo.signup.plaid.ChooseBankAccountFragment;
import com.velvomex.alnozo.transactions.BuyFlowUIFactory;
import com.velvomex.alnozo.transactions.buy.BuyAddToAutoStashFragment;
import com.velvomex.alnozo.transactions.buy.BuyCreateAutoStashFragment;
import com.velvomex.alnozo.transactions.buy.BuyWithBankRegFragment;
import com.velvomex.alnozo.transactions.buy.BuyWithSelectionFragment;
import com.velvomex.alnozo.transactions.deposit.DepositActivity;
import com.velvomex.alnozo.transactions.deposit.DepositAddToAutoStashFragment;
import com.velvomex.alnozo.transactions.deposit.DepositCreateAutoStashFragment;
import com.velvomex.alnozo.transactions.deposit.DepositDirectFragment;
import com.velvomex.alnozo.transactions.deposit.DepositFragment;
import com.velvomex.alnozo.transactions.deposit.DepositTransferToFragment;
import com.velvomex.alnozo.verification.DocumentsActivity;
import com.velvomex.alnozo.verification.DocumentsFragment;
import com.velvomex.ui.contoller.GlossaryVisibilityStatus;
import com.velvomex.ui.fragment.HomeFragment;
import com.velvomex.util.AppLifecycleListener;
import com.velvomex.util.AppVisibilityHandler;
import com.velvomex.util.AppboyIdHandler;
import com.velvomex.util.AutoStashUtils;
import com.velvomex.util.BankAccountTextUtils;
import com.velvomex.util.CameraHelper;
import com.velvomex.util.ContactUtil;
import com.velvomex.util.ConversionUtils;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.EnvironmentConfiguration;
import com.velvomex.util.FieldValidatorFactory;
import com.velvomex.util.HomeUtils;
import com.velvomex.util.InvestmentSortOrderUtils;
import com.velvomex.widgets.DisclosureDialog;
import com.velvomex.widgets.friendsactivity.FriendsActivityContainerLayout;
import com.velvomex.widgets.friendsactivity.FriendsActivityLayout;
import com.velvomex.widgets.friendsactivity.addfriends.activities.AddFriendsActivity;
import com.velvomex.widgets.friendsactivity.frienddetail.FriendDetailActivity;
import com.velvomex.widgets.graphs.BalanceGraph;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one javax.inject Provider or dagger MembersInjector per binding that AppComponentImpl
 * needs. None of the fields is final or has an initializer, so each one is null until it is
 * assigned. Any provider or injector read before its assignment is null, which means every
 * assignment must finish before the first lookup. The class is final, so bindings change through
 * the component contract, not through a subclass.
 */
public final class DaggerAppComponentImpl implements AppComponentImpl {
  /**
   * A Provider hands out instances through get(). Each call may return a new object or a shared
   * one, depending on how the type is scoped. A MembersInjector never builds anything: it only
   * fills the injected fields and methods of an instance the caller already holds. A type with
   * both fields, like AppLifecycleListener here, needs both assigned before it can be served.
   */
  private Provider<AppLifecycleListener> appLifecycleListenerProvider;

  private MembersInjector<AppLifecycleListener> appLifecycleListenerMembersInjector;

  private MembersInjector<AppVisibilityHandler> appVisibilityHandlerMembersInjector;

  private Provider<AppVisibilityHandler> appVisibilityHandlerProvider;

  private MembersInjector<AppboyIdHandler> appboyIdHandlerMembersInjector;

  private Provider<AppboyIdHandler> appboyIdHandlerProvider;

  private MembersInjector<ClientAcceptAgreementFragment>
      clientAcceptAgreementFragmentMembersInjector;

  /**
   * This injector is typed to BaseActivity. An instance passed through it gets only the members
   * declared on BaseActivity and its supertypes. Members declared on a subclass stay unset unless
   * that subclass has its own injector, as LoginActivity does.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<GlossaryView> glossaryViewMembersInjector;

  private MembersInjector<DisclosureActivity> disclosureActivityMembersInjector;

  private MembersInjector<EducationalPostActivity> educationalPostActivityMembersInjector;

  /**
   * This type has a provider but no members injector in this class, so nothing here fills its
   * fields after it is obtained.
   */
  private Provider<AppStateChangeHandler> appStateChangeHandlerProvider;

  /**
   * There is no Provider for App. The component never returns an App; it can only fill one the
   * caller passes in.
   */
  private MembersInjector<App> appMembersInjector;

  private Provider<AutoStashLogger> autoStashLoggerProvider;

  private MembersInjector<AutoStashLogger> autoStashLoggerMembersInjector;

  private Provider<AuthService> authServiceProvider;

  private MembersInjector<AuthService> authServiceMembersInjector;

  private Provider<AutoStashService> autoStashServiceProvider;

  private MembersInjector<AutoStashService> autoStashServiceMembersInjector;

  private Provider<BankAccountService> bankAccountServiceProvider;

  private MembersInjector<BankAccountService> bankAccountServiceMembersInjector;

  private Provider<BankLinkService> bankLinkServiceProvider;

  private MembersInjector<BankLinkService> bankLinkServiceMembersInjector;

  private Provider<LearnService> learnServiceProvider;

  private MembersInjector<LearnService> learnServiceMembersInjector;

  /**
   * For some types the injector is declared before the provider, and for others after. Since no
   * field has an initializer, declaration order has no effect, and regrouping these lines is
   * harmless.
   */
  private MembersInjector<ManifestManager> manifestManagerMembersInjector;

  private Provider<ManifestManager> manifestManagerProvider;

  private Provider<ClearingService> clearingServiceProvider;

  private MembersInjector<ClearingService> clearingServiceMembersInjector;

  private Provider<CardsService> cardsServiceProvider;

  private MembersInjector<CardsService> cardsServiceMembersInjector;

  private MembersInjector<HistoricalQuotesService> historicalQuotesServiceMembersInjector;

  private Provider<HistoricalQuotesService> historicalQuotesServiceProvider;

  private Provider<BookmarkService> bookmarkServiceProvider;

  private MembersInjector<BookmarkService> bookmarkServiceMembersInjector;

  private Provider<FriendshipService> friendshipServiceProvider;

  private MembersInjector<FriendshipService> friendshipServiceMembersInjector;

  private Provider<InvestorApplicationsService> investorApplicationsServiceProvider;

  private MembersInjector<InvestorApplicationsService> investorApplicationsServiceMembersInjector;

  private MembersInjector<DocumentsUploader> documentsUploaderMembersInjector;

  private Provider<DocumentsUploader> documentsUploaderProvider;

  private Provider<DisclosuresLib> disclosuresLibProvider;

  private Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  private MembersInjector<ContactUtil> contactUtilMembersInjector;

  private Provider<ContactUtil> contactUtilProvider;

  private Provider<InvestmentCategoryFactory> investmentCategoryFactoryProvider;

  private MembersInjector<InvestmentCategoryFactory> investmentCategoryFactoryMembersInjector;

  private Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider;

  private MembersInjector<GlossaryViewModelFactory> glossaryViewModelFactoryMembersInjector;

  private Provider<GlossaryVisibilityStatus> glossaryVisibilityStatusProvider;

  private MembersInjector<BankInfo> bankInfoMembersInjector;

  private Provider<BankInfo> bankInfoProvider;

  /**
   * This provider has no matching injector. Obtaining the value is the only step this class takes
   * for it.
   */
  private Provider<ADTree> aDTreeProvider;

  private MembersInjector<AutoStashEventLogger> autoStashEventLoggerMembersInjector;

  private Provider<AutoStashEventLogger> autoStashEventLoggerProvider;

  private MembersInjector<BankAccountEventLogger> bankAccountEventLoggerMembersInjector;

  private Provider<BankAccountEventLogger> bankAccountEventLoggerProvider;

  /**
   * From here on, most activities, fragments, views and dialogs have an injector but no provider.
   * Each instance must be created elsewhere and handed to its injector before its injected members
   * are used. Running the same injector twice on one instance reassigns those members with
   * whatever the providers return at that moment.
   */
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<ForgotPasswordFragment> forgotPasswordFragmentMembersInjector;

  /**
   * CellAdapter is only provided, while CellFactory below has both a provider and an injector. Do
   * not assume that neighbouring types share the same setup.
   */
  private Provider<CellAdapter> cellAdapterProvider;

  private MembersInjector<CellFactory> cellFactoryMembersInjector;

  private Provider<CellFactory> cellFactoryProvider;

  private MembersInjector<LoginSettingsActivity> loginSettingsActivityMembersInjector;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private Provider<HomeUtils> homeUtilsProvider;

  private MembersInjector<HomeUtils> homeUtilsMembersInjector;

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

  /**
   * The buy flow fragments are only injected. BuyFlowUIFactory below is both provided and
   * injected, so fragments that depend on it rely on its provider being assigned first.
   */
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

  /**
   * From here through DeviceInfo, each helper type has both a provider and an injector. Adding a
   * new helper of this kind needs both fields declared and both assigned.
   */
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

  /**
   * LinkAuthResponseFactory is only provided, with no injector in this class.
   */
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

  /**
   * CameraHelper follows the same pattern: its provider serves instances, and its injector fills
   * one the caller already holds.
   */
  private MembersInjector<CameraHelper> cameraHelperMembersInjector;

  private Provider<CameraHelper> cameraHelperProvider;

  private MembersInjector<DeviceInfo> deviceInfoMembersInjector;

  private Provider<DeviceInfo> deviceInfoProvider;
}
