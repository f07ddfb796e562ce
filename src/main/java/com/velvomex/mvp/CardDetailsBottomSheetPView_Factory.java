/*
 * Creates CardDetailsBottomSheetPView objects for Dagger: each request builds a new instance with
 * the no-argument constructor, then fills its injected fields through the MembersInjector passed
 * in at creation.
 */
package com.velvomex.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CardDetailsBottomSheetPView_Factory implements Factory<CardDetailsBottomSheetPView> {
  private final MembersInjector<CardDetailsBottomSheetPView> cardDetailsBottomSheetPViewMembersInjector;

  public CardDetailsBottomSheetPView_Factory(MembersInjector<CardDetailsBottomSheetPView> cardDetailsBottomSheetPViewMembersInjector) {  
      assert cardDetailsBottomSheetPViewMembersInjector != null;
    this.cardDetailsBottomSheetPViewMembersInjector = cardDetailsBottomSheetPViewMembersInjector;
  }

  @Override
  public CardDetailsBottomSheetPView get() {  
    // MembersInjectors.injectMembers runs the injector on the new object and returns it, so the
    // caller gets a view whose activity field is already set.
    return MembersInjectors.injectMembers(cardDetailsBottomSheetPViewMembersInjector, new CardDetailsBottomSheetPView());
  }

  public static Factory<CardDetailsBottomSheetPView> create(MembersInjector<CardDetailsBottomSheetPView> cardDetailsBottomSheetPViewMembersInjector) {  
    return new CardDetailsBottomSheetPView_Factory(cardDetailsBottomSheetPViewMembersInjector);
  }
}
