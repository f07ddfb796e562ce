/*
 * Declares the activity-level Dagger subcomponent, which is obtained from the application
 * component through its plus method. Each inject method fills the @Inject fields and methods of
 * the object passed to it. Besides the bindings of ActivityModule, it can reach every binding of
 * its parent. Bindings marked @ActivityScope are created once per subcomponent instance, so
 * separate instances never share them. Activities, fragments and views are not built by Dagger, so
 * they get nothing until one of these methods is called on them.
 */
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

import dagger.Subcomponent;

/**
 * Any scoped binding installed in this subcomponent must carry ActivityScope, and that scope is
 * also what limits each such instance to one per component.
 */
@ActivityScope
@Subcomponent( modules = { ActivityModule.class } )
public interface ActivityComponent
{
    // Dagger picks the members to fill by the declared parameter type, so a subclass instance
    // passed here only gets the fields declared in StashActivity and its superclasses.
    void inject(StashActivity stashActivity);

    // account module
    void inject(NotificationFragment notificationFragment);

    // // account edit profile module
    void inject(EditProfileActivity editProfileActivity);

    void inject(EditProfileFragment editProfileFragment);

    void inject(EditSuitabilityQuestionsActivity editSuitabilityQuestionsActivity);

    void inject(EditSuitabilityQuestionsFragment editSuitabilityQuestionsFragment);

    //// AutoStash Module
    void inject(AutoStashAboutFragment autoStashAboutFragment);

    //// card details module
    void inject(CardDetailsActivity cardDetailsActivity);

    void inject(CardDetailsFragment cardDetailsFragment);

    void inject(MyDetailsFragment myDetailsFragment);

    void inject(OverviewFragment overviewFragment);

    void inject(PerformanceFragment performanceFragment);

    //// Home module
    void inject(HomeActivity homeActivity);

    //// Lock screen module
    void inject(RestrictedScreenActivity restrictedScreenActivity);

    void inject(RestrictedScreenFragment restrictedScreenFragment);

    //// My Stash Module
    void inject(MyStashFragment myPortfolioFragment);

    void inject(PortfolioFragment portfolioFragment);

    // Views are not created by Dagger, so a view has to hand itself to this method before its
    // injected fields are read.
    void inject(PortfolioHeaderView portfolioHeaderView);

    void inject(PortfolioWhiteGlossaryItemView portfolioWhiteGlossaryItemView);

    void inject(PotentialFragment potentialFragment);

    //// SignUp Module
    void inject(PurchaseBankLinkRegActivity purchaseBankLinkActivity);

    void inject(MicroDepositConfirmActivity microDepositConfirmActivity);

    void inject(OnboardingHelpDialog onboardingHelpDialog);

    void inject(ScreenSlidePagerActivity screenSlidePageFragment);

    void inject(PlaidSelectBankActivity plaidSelectBankActivity);

    void inject(SelectBankFragment selectBankFragment);

    //// transactions module
    void inject(PurchaseBankLinkActivity purchaseBankLinkActivity);

    void inject(TransactionFragment transactionFragment);

    void inject(BuyFragment buyFragment);

    void inject(BuyWithBankFragment buyWithBankFragment);

    // DepositActivity is listed in both components. Dagger validates each inject method against
    // its own graph at compile time, so every @Inject member of this activity must also be
    // satisfiable by the application graph, without activity-scoped bindings.
    void inject(DepositActivity depositActivity);

    void inject(ReturnDepositFragment returnDepositFragment);

    void inject(TransactionConfirmSellFragment transactionConfirmSellFragment);

    void inject(TransactionSellActivity transactionSellActivity);

    void inject(TransactionSellFragment transactionSellFragment);

    void inject(TransactionConfirmWithdrawFragment transactionConfirmWithdrawFragment);

    void inject(TransactionWithdrawActivity transactionWithdrawActivity);

    void inject(TransactionWithdrawFragment transactionWithdrawFragment);

    // GlossaryEntryView comes from the widgets package but is injected through this activity-level
    // graph, so it can be filled only where an ActivityComponent is at hand.
    void inject(GlossaryEntryView glossaryEntryView);
}
