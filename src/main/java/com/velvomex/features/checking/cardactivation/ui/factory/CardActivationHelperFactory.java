/*
 * Static factory that builds a CardActivationFieldFactory from a string provider. Its resources
 * and spanUtils fields are left for the members injector to fill afterwards.
 */
package com.velvomex.features.checking.cardactivation.ui.factory;

import com.velvomex.features.checking.cardactivation.ui.util.CardActivationStringProvider;

import dagger.internal.Factory;

public abstract class CardActivationHelperFactory implements Factory<CardActivationFieldFactory> {
  public static CardActivationFieldFactory newInstance(CardActivationStringProvider stringProvider) {
    return new CardActivationFieldFactory(stringProvider);
  }
}
