/*
 * Dagger members injector that fills the conversionUtils field of TransactionAmountWidget from a
 * provider. It calls get on the provider each time a widget is injected, so the provider decides
 * whether widgets share one instance.
 */
package com.velvomex.widgets.transactions;

import com.velvomex.util.ConversionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionAmountWidget_MembersInjector implements MembersInjector<TransactionAmountWidget> {
  private final Provider<ConversionUtils> conversionUtilsProvider;

  public TransactionAmountWidget_MembersInjector(Provider<ConversionUtils> conversionUtilsProvider) {  
    // A null provider trips this only when assertions are enabled.
    assert conversionUtilsProvider != null;
    this.conversionUtilsProvider = conversionUtilsProvider;
  }

  public static MembersInjector<TransactionAmountWidget> create(Provider<ConversionUtils> conversionUtilsProvider) {  
      return new TransactionAmountWidget_MembersInjector(conversionUtilsProvider);
  }

  @Override
  public void injectMembers(TransactionAmountWidget instance) {
    // A null widget is rejected with NullPointerException before its field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.conversionUtils = conversionUtilsProvider.get();
  }

  /**
   * Static form that assigns the field directly, with no null check on the widget.
   */
  public static void injectConversionUtils(TransactionAmountWidget instance, Provider<ConversionUtils> conversionUtilsProvider) {
    instance.conversionUtils = conversionUtilsProvider.get();
  }
}
