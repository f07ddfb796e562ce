/*
 * Sets the single glossaryViewController field of a PortfolioWhiteGlossaryItemView from a
 * provider. injectMembers rejects a null view. The static injectGlossaryViewController helper does
 * the same assignment without that check. The provider's get() is called once per injection.
 */
package com.velvomex.alnozo.mystash;

import com.velvomex.ui.contoller.GlossaryViewController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortfolioWhiteGlossaryItemView_MembersInjector implements MembersInjector<PortfolioWhiteGlossaryItemView> {
  private final Provider<GlossaryViewController> glossaryViewControllerProvider;

  public PortfolioWhiteGlossaryItemView_MembersInjector(Provider<GlossaryViewController> glossaryViewControllerProvider) {  
    // This assert is skipped when assertions are disabled, leaving a null provider to fail in
    // injectMembers.
    assert glossaryViewControllerProvider != null;
    this.glossaryViewControllerProvider = glossaryViewControllerProvider;  
  }

  public static MembersInjector<PortfolioWhiteGlossaryItemView> create(Provider<GlossaryViewController> glossaryViewControllerProvider) {  
    return new PortfolioWhiteGlossaryItemView_MembersInjector(glossaryViewControllerProvider);
  }

  @Override
  public void injectMembers(PortfolioWhiteGlossaryItemView instance) {
    // The view is checked before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.glossaryViewController = glossaryViewControllerProvider.get();  
  }

  public static void injectGlossaryViewController(
      PortfolioWhiteGlossaryItemView instance,
      Provider<GlossaryViewController> glossaryViewControllerProvider) {
    instance.glossaryViewController = glossaryViewControllerProvider.get();
  }
}
