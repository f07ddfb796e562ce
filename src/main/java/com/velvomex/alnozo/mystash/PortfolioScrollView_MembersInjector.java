/*
 * Copies one value from each of three providers into the package-private bankInfo, navDrawerHelper
 * and conversionUtils fields of a PortfolioScrollView. injectMembers fills all three at once, and
 * the static inject methods fill one field each. Each provider's get() runs at injection time, not
 * when this object is built, so whether a view gets a fresh or a shared object depends on the
 * provider.
 */
package com.velvomex.alnozo.mystash;

import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.ui.drawer.NavDrawerHelper;
import com.velvomex.util.ConversionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortfolioScrollView_MembersInjector implements MembersInjector<PortfolioScrollView> {
  private final Provider<BankInfo> bankInfoProvider;
  private final Provider<NavDrawerHelper> navDrawerHelperProvider;
  private final Provider<ConversionUtils> conversionUtilsProvider;

  public PortfolioScrollView_MembersInjector(Provider<BankInfo> bankInfoProvider,
      Provider<NavDrawerHelper> navDrawerHelperProvider,
      Provider<ConversionUtils> conversionUtilsProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later with a NullPointerException inside injectMembers.
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
    assert navDrawerHelperProvider != null;
    this.navDrawerHelperProvider = navDrawerHelperProvider;  
    assert conversionUtilsProvider != null;
    this.conversionUtilsProvider = conversionUtilsProvider;  
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<PortfolioScrollView> create(Provider<BankInfo> bankInfoProvider,
      Provider<NavDrawerHelper> navDrawerHelperProvider,
      Provider<ConversionUtils> conversionUtilsProvider) {  
    return new PortfolioScrollView_MembersInjector(
        bankInfoProvider, navDrawerHelperProvider, conversionUtilsProvider);
  }

  @Override
  public void injectMembers(PortfolioScrollView instance) {
    // A null view is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, so if one provider throws, the fields after it stay unset.
    instance.bankInfo = bankInfoProvider.get();  
    instance.navDrawerHelper = navDrawerHelperProvider.get();  
    instance.conversionUtils = conversionUtilsProvider.get();  
  }

  /**
   * Unlike injectMembers, these single-field helpers do not check the view for null.
   */
  public static void injectBankInfo(
      PortfolioScrollView instance, Provider<BankInfo> bankInfoProvider) {
    instance.bankInfo = bankInfoProvider.get();
  }

  public static void injectNavDrawerHelper(
      PortfolioScrollView instance, Provider<NavDrawerHelper> navDrawerHelperProvider) {
    instance.navDrawerHelper = navDrawerHelperProvider.get();
  }

  public static void injectConversionUtils(
      PortfolioScrollView instance, Provider<ConversionUtils> conversionUtilsProvider) {
    instance.conversionUtils = conversionUtilsProvider.get();
  }
}
