/*
 * Fills the six @Inject fields of CardDetailsFragment from Providers, the instance method
 * CardDetailsFragment.onCreate triggers through the activity component. create only wraps the
 * constructor; injectMembers asks each provider for a value on every call, in field order. The
 * static inject methods set a single field each and skip the null check. The fields are written
 * directly, which the language allows because they are package-private and this class shares their
 * package.
 */
package com.velvomex.alnozo.carddetails;

import com.velvomex.mvp.ApplyMinAmountPView;
import com.velvomex.mvp.CardDetailsBottomSheetPView;
import com.velvomex.mvp.CardDetailsPresenter;
import com.velvomex.mvp.ConfirmDeleteInvestmentPView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardDetailsFragment_MembersInjector
    implements MembersInjector<CardDetailsFragment> {
  private final Provider<AutoStashKeyboardPView> keyboardPViewProvider;

  private final Provider<AutoStashKeyboardPresenter> keyboardPresenterProvider;

  private final Provider<ConfirmDeleteInvestmentPView> confirmDeleteInvestmentPViewProvider;

  private final Provider<ApplyMinAmountPView> minAmountPViewProvider;

  private final Provider<CardDetailsBottomSheetPView> bottomSheetPViewProvider;

  private final Provider<CardDetailsPresenter> cardDetailsPresenterProvider;

  public CardDetailsFragment_MembersInjector(
      Provider<AutoStashKeyboardPView> keyboardPViewProvider,
      Provider<AutoStashKeyboardPresenter> keyboardPresenterProvider,
      Provider<ConfirmDeleteInvestmentPView> confirmDeleteInvestmentPViewProvider,
      Provider<ApplyMinAmountPView> minAmountPViewProvider,
      Provider<CardDetailsBottomSheetPView> bottomSheetPViewProvider,
      Provider<CardDetailsPresenter> cardDetailsPresenterProvider) {
    // assert statements only run when assertions are enabled; otherwise a null provider surfaces
    // later as a failure inside get().
    assert keyboardPViewProvider != null;
    this.keyboardPViewProvider = keyboardPViewProvider;
    assert keyboardPresenterProvider != null;
    this.keyboardPresenterProvider = keyboardPresenterProvider;
    assert confirmDeleteInvestmentPViewProvider != null;
    this.confirmDeleteInvestmentPViewProvider = confirmDeleteInvestmentPViewProvider;
    assert minAmountPViewProvider != null;
    this.minAmountPViewProvider = minAmountPViewProvider;
    assert bottomSheetPViewProvider != null;
    this.bottomSheetPViewProvider = bottomSheetPViewProvider;
    assert cardDetailsPresenterProvider != null;
    this.cardDetailsPresenterProvider = cardDetailsPresenterProvider;
  }

  /**
   * Plain factory over the constructor, taking the providers in the same order as the fields.
   */
  public static MembersInjector<CardDetailsFragment> create(
      Provider<AutoStashKeyboardPView> keyboardPViewProvider,
      Provider<AutoStashKeyboardPresenter> keyboardPresenterProvider,
      Provider<ConfirmDeleteInvestmentPView> confirmDeleteInvestmentPViewProvider,
      Provider<ApplyMinAmountPView> minAmountPViewProvider,
      Provider<CardDetailsBottomSheetPView> bottomSheetPViewProvider,
      Provider<CardDetailsPresenter> cardDetailsPresenterProvider) {
    return new CardDetailsFragment_MembersInjector(
        keyboardPViewProvider,
        keyboardPresenterProvider,
        confirmDeleteInvestmentPViewProvider,
        minAmountPViewProvider,
        bottomSheetPViewProvider,
        cardDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(CardDetailsFragment instance) {
    // Rejects a null target up front with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call gets fresh values from the providers; whether two calls receive the same object
    // depends on the providers' scoping.
    instance.keyboardPView = keyboardPViewProvider.get();
    instance.keyboardPresenter = keyboardPresenterProvider.get();
    instance.confirmDeleteInvestmentPView = confirmDeleteInvestmentPViewProvider.get();
    instance.minAmountPView = minAmountPViewProvider.get();
    instance.bottomSheetPView = bottomSheetPViewProvider.get();
    instance.cardDetailsPresenter = cardDetailsPresenterProvider.get();
  }

  /**
   * Sets one field without the null check injectMembers does, so a null instance throws a
   * NullPointerException here.
   */
  public static void injectKeyboardPView(
      CardDetailsFragment instance, Provider<AutoStashKeyboardPView> keyboardPViewProvider) {
    instance.keyboardPView = keyboardPViewProvider.get();
  }

  public static void injectKeyboardPresenter(
      CardDetailsFragment instance,
      Provider<AutoStashKeyboardPresenter> keyboardPresenterProvider) {
    instance.keyboardPresenter = keyboardPresenterProvider.get();
  }

  public static void injectConfirmDeleteInvestmentPView(
      CardDetailsFragment instance,
      Provider<ConfirmDeleteInvestmentPView> confirmDeleteInvestmentPViewProvider) {
    instance.confirmDeleteInvestmentPView = confirmDeleteInvestmentPViewProvider.get();
  }

  public static void injectMinAmountPView(
      CardDetailsFragment instance, Provider<ApplyMinAmountPView> minAmountPViewProvider) {
    instance.minAmountPView = minAmountPViewProvider.get();
  }

  public static void injectBottomSheetPView(
      CardDetailsFragment instance,
      Provider<CardDetailsBottomSheetPView> bottomSheetPViewProvider) {
    instance.bottomSheetPView = bottomSheetPViewProvider.get();
  }

  public static void injectCardDetailsPresenter(
      CardDetailsFragment instance,
      Provider<CardDetailsPresenter> cardDetailsPresenterProvider) {
    instance.cardDetailsPresenter = cardDetailsPresenterProvider.get();
  }
}
