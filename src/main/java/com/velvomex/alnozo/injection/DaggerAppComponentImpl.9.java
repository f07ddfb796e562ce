package com.velvomex.alnozo.injection;

import com.velvomex.alnozo.StashActivity;
import com.velvomex.alnozo.account.NotificationFragment;
import com.velvomex.alnozo.accounteditprofile.EditProfileActivity;
import com.velvomex.alnozo.accounteditprofile.EditProfileFragment;
import com.velvomex.alnozo.accounteditprofile.EditSuitabilityQuestionsActivity;
import com.velvomex.alnozo.accounteditprofile.EditSuitabilityQuestionsFragment;
import com.velvomex.alnozo.autostash.AutoStashAboutFragment;
import com.velvomex.alnozo.carddetails.CardDetailsActivity;
import com.velvomex.alnozo.carddetails.CardDetailsFragment;
import com.velvomex.alnozo.carddetails.mydetails.MyDetailsFragment;
import com.velvomex.alnozo.carddetails.overview.OverviewFragment;
import com.velvomex.alnozo.carddetails.performance.PerformanceFragment;
import com.velvomex.alnozo.home.HomeActivity;
import com.velvomex.alnozo.lockscreen.RestrictedScreenActivity;
import com.velvomex.alnozo.lockscreen.RestrictedScreenFragment;
import com.velvomex.alnozo.mystash.MyStashFragment;
import com.velvomex.alnozo.mystash.PortfolioFragment;
import com.velvomex.alnozo.mystash.PortfolioHeaderView;
import com.velvomex.alnozo.mystash.PortfolioWhiteGlossaryItemView;
import com.velvomex.alnozo.mystash.PotentialFragment;
import com.velvomex.alnozo.signup.PurchaseBankLinkRegActivity;
import com.velvomex.alnozo.signup.banking.MicroDepositConfirmActivity;
import com.velvomex.alnozo.signup.onboarding.OnboardingHelpDialog;
import com.velvomex.alnozo.signup.onboarding.ScreenSlidePagerActivity;
import com.velvomex.alnozo.signup.plaid.PlaidSelectBankActivity;
import com.velvomex.alnozo.signup.plaid.SelectBankFragment;
import com.velvomex.alnozo.transactions.PurchaseBankLinkActivity;
import com.velvomex.alnozo.transactions.TransactionFragment;
import com.velvomex.alnozo.transactions.buy.BuyFragment;
import com.velvomex.alnozo.transactions.buy.BuyWithBankFragment;
import com.velvomex.alnozo.transactions.deposit.DepositActivity;
import com.velvomex.alnozo.transactions.deposit.ReturnDepositFragment;
import com.velvomex.alnozo.transactions.sell.TransactionConfirmSellFragment;
import com.velvomex.alnozo.transactions.sell.TransactionSellActivity;
import com.velvomex.alnozo.transactions.sell.TransactionSellFragment;
import com.velvomex.alnozo.transactions.withdraw.TransactionConfirmWithdrawFragment;
import com.velvomex.alnozo.transactions.withdraw.TransactionWithdrawActivity;
import com.velvomex.alnozo.transactions.withdraw.TransactionWithdrawFragment;
import com.velvomex.widgets.misc.GlossaryEntryView;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

/**
 * Top-level component. It holds the member injectors for the three activity types whose inject
 * calls are forwarded up from ActivityComponentImpl. Instances are made through Builder.
 */
public final class DaggerAppComponentImpl implements AppComponentImpl {
  /**
   * These three injectors sit on the outer component, so every ActivityComponentImpl created by
   * the same instance uses the same injector objects.
   */
  private MembersInjector<DepositActivity> depositActivityMembersInjector;

  private MembersInjector<EditProfileActivity> editProfileActivityMembersInjector;

  private MembersInjector<RestrictedScreenActivity> restrictedScreenActivityMembersInjector;

  /**
   * This is an inner class rather than a static nested one because the DepositActivity,
   * RestrictedScreenActivity and EditProfileActivity overloads need the enclosing component's
   * fields.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * There is one injector per target type. Java picks an inject overload by the argument's
     * static type, so a subclass passed as its base type is injected only with the base type's
     * members.
     */
    private MembersInjector<AutoStashAboutFragment> autoStashAboutFragmentMembersInjector;

    private MembersInjector<BuyFragment> buyFragmentMembersInjector;

    private MembersInjector<BuyWithBankFragment> buyWithBankFragmentMembersInjector;

    private MembersInjector<CardDetailsActivity> cardDetailsActivityMembersInjector;

    private MembersInjector<CardDetailsFragment> cardDetailsFragmentMembersInjector;

    private MembersInjector<EditProfileFragment> editProfileFragmentMembersInjector;

    private MembersInjector<EditSuitabilityQuestionsActivity>
        editSuitabilityQuestionsActivityMembersInjector;

    private MembersInjector<EditSuitabilityQuestionsFragment>
        editSuitabilityQuestionsFragmentMembersInjector;

    private MembersInjector<GlossaryEntryView> glossaryEntryViewMembersInjector;

    private MembersInjector<HomeActivity> homeActivityMembersInjector;

    private MembersInjector<MicroDepositConfirmActivity> microDepositConfirmActivityMembersInjector;

    private MembersInjector<MyDetailsFragment> myDetailsFragmentMembersInjector;

    private MembersInjector<MyStashFragment> myStashFragmentMembersInjector;

    private MembersInjector<NotificationFragment> notificationFragmentMembersInjector;

    private MembersInjector<OnboardingHelpDialog> onboardingHelpDialogMembersInjector;

    private MembersInjector<OverviewFragment> overviewFragmentMembersInjector;

    private MembersInjector<PerformanceFragment> performanceFragmentMembersInjector;

    private MembersInjector<PlaidSelectBankActivity> plaidSelectBankActivityMembersInjector;

    private MembersInjector<PortfolioFragment> portfolioFragmentMembersInjector;

    private MembersInjector<PortfolioHeaderView> portfolioHeaderViewMembersInjector;

    private MembersInjector<PortfolioWhiteGlossaryItemView>
        portfolioWhiteGlossaryItemViewMembersInjector;

    private MembersInjector<PotentialFragment> potentialFragmentMembersInjector;

    private MembersInjector<PurchaseBankLinkActivity> purchaseBankLinkActivityMembersInjector;

    private MembersInjector<PurchaseBankLinkRegActivity> purchaseBankLinkRegActivityMembersInjector;

    private MembersInjector<RestrictedScreenFragment> restrictedScreenFragmentMembersInjector;

    private MembersInjector<ReturnDepositFragment> returnDepositFragmentMembersInjector;

    private MembersInjector<ScreenSlidePagerActivity> screenSlidePagerActivityMembersInjector;

    private MembersInjector<SelectBankFragment> selectBankFragmentMembersInjector;

    private MembersInjector<StashActivity> stashActivityMembersInjector;

    private MembersInjector<TransactionConfirmSellFragment>
        transactionConfirmSellFragmentMembersInjector;

    private MembersInjector<TransactionConfirmWithdrawFragment>
        transactionConfirmWithdrawFragmentMembersInjector;

    private MembersInjector<TransactionFragment> transactionFragmentMembersInjector;

    private MembersInjector<TransactionSellActivity> transactionSellActivityMembersInjector;

    private MembersInjector<TransactionSellFragment> transactionSellFragmentMembersInjector;

    private MembersInjector<TransactionWithdrawActivity> transactionWithdrawActivityMembersInjector;

    private MembersInjector<TransactionWithdrawFragment> transactionWithdrawFragmentMembersInjector;

    // Activity-level injectors for these types live on the enclosing component.
    @Override
    public void inject(final DepositActivity activity) {
      DaggerAppComponentImpl.this.depositActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(
        final TransactionWithdrawFragment transactionWithdrawFragment) {
      // Every inject method here calls nothing except its matching injector. The field must be
      // assigned before the call, otherwise a NullPointerException is thrown.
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

    @Override
    public void inject(final RestrictedScreenActivity activity) {
      // As with DepositActivity, this reads the outer component's injector instead of a field on
      // this class.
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

    @Override
    public void inject(final EditProfileActivity activity) {
      // This uses the outer component's injector, as the DepositActivity and
      // RestrictedScreenActivity overloads do. The EditProfileFragment overload above still uses
      // this class's own field.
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
   * Collects the modules before the component is created. Only AppModule has no default.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private PreferenceModule preferenceModule;

    /**
     * The constructor is private, so no code outside the enclosing class can create a Builder.
     */
    private Builder() {
    }

    /**
     * NetworkModule and PreferenceModule fall back to new default instances when not set. The
     * defaults are written into this builder's fields, so a later build call on the same builder
     * passes the same module objects again.
     */
    public AppComponentImpl build() {
      // The default is stored before the AppModule check. If that check then throws, this builder
      // keeps the default NetworkModule for the next attempt.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (appModule == null) {
        // The message names AppModule by its canonical class name. Callers must call
        // appModule(...) before build().
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (preferenceModule == null) {
        this.preferenceModule = new PreferenceModule();
      }
      return new DaggerAppComponentImpl(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull rejects null with a NullPointerException, so passing null can't reset a
      // module. The last non-null value set wins.
      this.appModule = Preconditions.checkNotNull(appModule);
      // Returns this so setters can be chained in any order. Each setter only records its module
      // until build().
      return this;
    }

    public Builder preferenceModule(PreferenceModule preferenceModule) {
      // A null here throws instead of selecting the default. Leave the setter uncalled to get a
      // new PreferenceModule.
      this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      // The same rule as above applies: omit the call to get a default NetworkModule. Null throws
      // a NullPointerException.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
