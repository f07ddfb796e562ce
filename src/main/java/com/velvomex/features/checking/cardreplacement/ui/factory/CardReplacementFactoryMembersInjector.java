/*
 * Static setters that assign each dependency of CardReplacementModelFactory straight to its field:
 * resources, account text formatter, cell factory and disclosure factory. Each call overwrites the
 * field without a null check, so the caller decides the order and whether all four are set.
 */
package com.velvomex.features.checking.cardreplacement.ui.factory;

import android.content.res.Resources;

import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory;
import com.velvomex.features.checking.shared.util.AccountTextFormatter;

import dagger.MembersInjector;

public abstract class CardReplacementFactoryMembersInjector implements MembersInjector<CardReplacementModelFactory>
 {
  public static void injectResources(CardReplacementModelFactory instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectFormatUtils(CardReplacementModelFactory instance,
      AccountTextFormatter formatUtils) {
    instance.formatUtils = formatUtils;
  }

  public static void injectCellFactory(CardReplacementModelFactory instance,
      ListViewTwoModelFactory cellFactory) {
    instance.cellFactory = cellFactory;
  }

  /**
   * DisclosureFactory is not imported, so it resolves from this package.
   */
  public static void injectDisclosureFactory(CardReplacementModelFactory instance,
      DisclosureFactory disclosureFactory) {
    instance.disclosureFactory = disclosureFactory;
  }
}
