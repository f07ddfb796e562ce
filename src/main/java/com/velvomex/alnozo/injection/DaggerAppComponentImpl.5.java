package com.velvomex.alnozo.injection;

import com.velvomex.core.BaseActivity;
import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.account.AccountFragment;
import com.velvomex.alnozo.account.AccountHistoryFragment;
import com.velvomex.alnozo.account.ChangePasswordFragment;
import com.velvomex.alnozo.account.history.AccountHistoryDetailFragment;
import com.velvomex.alnozo.account.managefunds.AboutActivity;
import com.velvomex.alnozo.account.notification.NotificationViewHolder;
import com.velvomex.alnozo.accounteditprofile.EditProfileActivity;
import com.velvomex.alnozo.autostash.STIAutoStashInvestmentsActivity;
import com.velvomex.alnozo.carddetails.whoownsit.WhoOwnsItFragment;
import com.velvomex.alnozo.common.DisclosureActivity;
import com.velvomex.alnozo.discover.DiscoverCardFragment;
import com.velvomex.alnozo.discover.DiscoverCardListAdapter;
import com.velvomex.alnozo.discover.DiscoverCardViewHolder;
import com.velvomex.alnozo.discover.SearchByCompanyListView;
import com.velvomex.alnozo.discover.SearchByNameListView;
import com.velvomex.alnozo.discover.TrendingSearchesListView;
import com.velvomex.alnozo.educational.EducationalPostActivity;
import com.velvomex.alnozo.glossary.GlossaryView;
import com.velvomex.alnozo.lockscreen.RestrictedScreenActivity;
import com.velvomex.alnozo.login.ForgotPasswordFragment;
import com.velvomex.alnozo.login.LoginActivity;
import com.velvomex.alnozo.login.ResetPasswordFragment;
import com.velvomex.alnozo.mystash.BalanceChartFragment;
import com.velvomex.alnozo.mystash.LearnFragment;
import com.velvomex.alnozo.mystash.PortfolioScrollView;
import com.velvomex.alnozo.promotion.PromotionRedemptionActivity;
import com.velvomex.alnozo.referral.ReferralActivity;
import com.velvomex.alnozo.settings.LoginSettingsActivity;
import com.velvomex.alnozo.signup.ClientAgreementFragment;
import com.velvomex.alnozo.signup.ProgressActivity;
import com.velvomex.alnozo.signup.banking.BankAccountManageActivity;
import com.velvomex.alnozo.signup.banking.LinkedBankAccountConfirmActivity;
import com.velvomex.alnozo.signup.citizenship.CitizenshipFragment;
import com.velvomex.alnozo.signup.citizenship.CountryFragment;
import com.velvomex.alnozo.signup.citizenship.PersonalDataFragment;
import com.velvomex.alnozo.signup.citizenship.VisaFragment;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentJobQuestionFragment;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentQuestionActivity;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentQuestionFragment;
import com.velvomex.alnozo.signup.plaid.PlaidLoginFragment;
import com.velvomex.alnozo.signup.plaid.PlaidLongTailActivity;
import com.velvomex.alnozo.signup.plaid.PlaidMfaListFragment;
import com.velvomex.alnozo.signup.plaid.PlaidMfaQuestionFragment;
import com.velvomex.alnozo.signup.plaid.PlaidMfaSelectionFragment;
import com.velvomex.alnozo.taxdocuments.TaxDocumentFragment;
import com.velvomex.alnozo.tradeconfirm.TradeConfirmationFragment;
import com.velvomex.alnozo.transactions.deposit.DepositActivity;
import com.velvomex.alnozo.transactions.deposit.ReturnDepositConfirmFragment;
import com.velvomex.alnozo.verification.DocumentsFragment;
import com.velvomex.util.NoConnectionActivity;
import com.velvomex.widgets.friendsactivity.FriendsActivityContainerLayout;
import com.velvomex.widgets.friendsactivity.FriendsActivityLayout;
import com.velvomex.widgets.friendsactivity.addfriends.activities.AddFriendsActivity;
import com.velvomex.widgets.friendsactivity.frienddetail.FriendDetailActivity;
import com.velvomex.widgets.misc.MultitapView;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

/**
 * Component that fills in objects that already exist. Activities, fragments, views, adapters, view
 * holders and the App instance are created outside Dagger, so they cannot receive dependencies
 * through a constructor. Each one passes itself to the matching inject overload, which sets its
 * injected members in place. There is one MembersInjector field per type, and every inject method
 * only forwards to it.
 */
public final class DaggerAppComponentImpl implements AppComponentImpl {
  /**
   * Each injector is specific to one concrete type and sets that type's injected members,
   * including the ones it inherits. A field typed for a superclass cannot stand in for a
   * subclass's injector.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<NoConnectionActivity> noConnectionActivityMembersInjector;

  private MembersInjector<PinProtectedActivity> pinProtectedActivityMembersInjector;

  private MembersInjector<DisclosureActivity> disclosureActivityMembersInjector;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private MembersInjector<FriendDetailActivity> friendDetailActivityMembersInjector;

  private MembersInjector<BankAccountManageActivity> bankAccountManageActivityMembersInjector;

  private MembersInjector<PlaidLongTailActivity> plaidLongTailActivityMembersInjector;

  private MembersInjector<EditProfileActivity> editProfileActivityMembersInjector;

  private MembersInjector<LinkedBankAccountConfirmActivity>
      linkedBankAccountConfirmActivityMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<LoginSettingsActivity> loginSettingsActivityMembersInjector;

  private MembersInjector<ProgressActivity> progressActivityMembersInjector;

  private MembersInjector<InvestmentQuestionActivity> investmentQuestionActivityMembersInjector;

  private MembersInjector<App> appMembersInjector;

  private MembersInjector<BalanceChartFragment> balanceChartFragmentMembersInjector;

  private MembersInjector<DiscoverCardFragment> discoverCardFragmentMembersInjector;

  private MembersInjector<ForgotPasswordFragment> forgotPasswordFragmentMembersInjector;

  private MembersInjector<AccountFragment> accountFragmentMembersInjector;

  private MembersInjector<TaxDocumentFragment> taxDocumentFragmentMembersInjector;

  private MembersInjector<TradeConfirmationFragment> tradeConfirmationFragmentMembersInjector;

  private MembersInjector<RestrictedScreenActivity> restrictedScreenActivityMembersInjector;

  private MembersInjector<MultitapView> multitapViewMembersInjector;

  private MembersInjector<ReferralActivity> referralActivityMembersInjector;

  private MembersInjector<PromotionRedemptionActivity> promotionRedemptionActivityMembersInjector;

  private MembersInjector<AddFriendsActivity> addFriendsActivityMembersInjector;

  private MembersInjector<FriendsActivityContainerLayout>
      friendsActivityContainerLayoutMembersInjector;

  private MembersInjector<FriendsActivityLayout> friendsActivityLayoutMembersInjector;

  private MembersInjector<DiscoverCardListAdapter> discoverCardListAdapterMembersInjector;

  private MembersInjector<DiscoverCardViewHolder> discoverCardViewHolderMembersInjector;

  private MembersInjector<STIAutoStashInvestmentsActivity>
      sTIAutoStashInvestmentsActivityMembersInjector;

  private MembersInjector<DocumentsFragment> documentsFragmentMembersInjector;

  private MembersInjector<LearnFragment> learnFragmentMembersInjector;

  private MembersInjector<ClientAgreementFragment> clientAgreementFragmentMembersInjector;

  private MembersInjector<WhoOwnsItFragment> whoOwnsItFragmentMembersInjector;

  private MembersInjector<AccountHistoryFragment> accountHistoryFragmentMembersInjector;

  private MembersInjector<EducationalPostActivity> educationalPostActivityMembersInjector;

  private MembersInjector<ResetPasswordFragment> resetPasswordFragmentMembersInjector;

  private MembersInjector<PortfolioScrollView> portfolioScrollViewMembersInjector;

  private MembersInjector<TrendingSearchesListView> trendingSearchesListViewMembersInjector;

  private MembersInjector<SearchByNameListView> searchByNameListViewMembersInjector;

  private MembersInjector<SearchByCompanyListView> searchByCompanyListViewMembersInjector;

  private MembersInjector<ChangePasswordFragment> changePasswordFragmentMembersInjector;

  private MembersInjector<PersonalDataFragment> personalDataFragmentMembersInjector;

  private MembersInjector<DepositActivity> depositActivityMembersInjector;

  private MembersInjector<AccountHistoryDetailFragment>
      accountHistoryDetailFragmentMembersInjector;

  private MembersInjector<InvestmentQuestionFragment>
      investmentQuestionFragmentMembersInjector;

  private MembersInjector<InvestmentJobQuestionFragment>
      investmentJobQuestionFragmentMembersInjector;

  private MembersInjector<PlaidLoginFragment> plaidLoginFragmentMembersInjector;

  private MembersInjector<PlaidMfaQuestionFragment> plaidMfaQuestionFragmentMembersInjector;

  private MembersInjector<CitizenshipFragment> citizenshipFragmentMembersInjector;

  private MembersInjector<VisaFragment> visaFragmentMembersInjector;

  private MembersInjector<PlaidMfaSelectionFragment> plaidMfaSelectionFragmentMembersInjector;

  private MembersInjector<CountryFragment> countryFragmentMembersInjector;

  /**
   * The overload is chosen at compile time from the argument's static type, not its runtime class.
   * A subclass instance passed through a BaseActivity reference gets only what BaseActivity's
   * injector sets, and its own injected fields stay unset. A subclass with extra injected members
   * needs its own overload and must call it with its own type.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    // Injected fields are only usable after this returns. An activity has to call inject before
    // any code that reads those fields runs, typically early in onCreate.
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  /**
   * Same forwarding as for BaseActivity. The overload matters only when the argument's static type
   * is NoConnectionActivity; through a BaseActivity reference, the BaseActivity overload runs
   * instead.
   */
  @Override
  public void inject(NoConnectionActivity noConnectionActivity) {
    noConnectionActivityMembersInjector.injectMembers(noConnectionActivity);
  }

  /**
   * Same rule as above: only a PinProtectedActivity-typed argument reaches this injector and gets
   * the members PinProtectedActivity declares.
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
   * The App instance goes through the same forwarding. Its injected fields are unset until this
   * call has run, so code that reads them must run afterwards.
   */
  @Override
  public void inject(App app) {
    appMembersInjector.injectMembers(app);
  }

  /**
   * Fragments are also created outside Dagger, so the same member-injection route applies to every
   * fragment overload in this class.
   */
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

  /**
   * This and the other view types below are built outside Dagger, like the activities. Their
   * dependencies arrive only through the fields this call sets.
   */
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

  /**
   * Adapters and view holders are injected one instance at a time. Injecting the adapter sets
   * nothing on the holders it creates, so each DiscoverCardViewHolder needs its own call to the
   * overload below.
   */
  @Override
  public void inject(DiscoverCardListAdapter discoverCardListAdapter) {
    discoverCardListAdapterMembersInjector.injectMembers(discoverCardListAdapter);
  }

  @Override
  public void inject(DiscoverCardViewHolder discoverCardViewHolder) {
    // Every new holder instance needs this call, not just the first one, because member injection
    // works on a single object.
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

  @Override
  public void inject(NotificationViewHolder notificationViewHolder) {
    // NotificationViewHolder has no injector field of its own; the no-op injector sets nothing on
    // the holder. Any field on that type later marked for injection stays unset after this call,
    // even though the holder is still passed in here.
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
}
