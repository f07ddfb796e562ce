/*
 * Sets the dependencies of a TransactionListItemFactory by writing straight into its fields:
 * resources, text formatter, money formatter and category style factory. Each method overwrites
 * one field with the given value and performs no null check.
 */
package com.velvomex.features.checking.transactions.shared.ui.factory;

import android.content.res.Resources;

import com.velvomex.utils.MoneyFormatter;
import com.velvomex.utils.TextFormatter;

import dagger.MembersInjector;

public abstract class TransactionsUiFactoryMembersInjector implements MembersInjector<TransactionListItemFactory> {
  public static void injectResources(TransactionListItemFactory instance, Resources resources) {
    // Writes the field directly rather than through a setter, so TransactionListItemFactory must
    // keep this field visible within the package.
    instance.resources = resources;
  }

  public static void injectTextFormatUtils(TransactionListItemFactory instance, TextFormatter textFormatUtils) {
    instance.textFormatUtils = textFormatUtils;
  }

  public static void injectMoneyUtils(TransactionListItemFactory instance, MoneyFormatter moneyUtils) {
    instance.moneyUtils = moneyUtils;
  }

  /**
   * The category style factory lands in the field named indicatorFactory.
   */
  public static void injectIndicatorFactory(TransactionListItemFactory instance, CategoryStyleFactory indicatorFactory) {
    instance.indicatorFactory = indicatorFactory;
  }
}
