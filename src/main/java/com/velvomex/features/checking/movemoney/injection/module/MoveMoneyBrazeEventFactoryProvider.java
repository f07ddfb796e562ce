/*
 * Static provider that asks a MoveMoneyModule for its Braze event factory and passes the result
 * through Dagger's not-null check, which throws when the module returns null.
 */
package com.velvomex.features.checking.movemoney.injection.module;

import com.velvomex.mobile.shared.analytics.braze.checking.MoveMoneyEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MoveMoneyBrazeEventFactoryProvider
    implements Factory<MoveMoneyEventFactory> {
  public static MoveMoneyEventFactory provideInstance(MoveMoneyModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideBrazeEventFactory());
  }
}
