/*
 * Builds a MonolithAddressClient through AddressClientModule from configuration, a ClientEngine
 * and an ErrorLogger, passed in that order. The client is returned unchanged, and null throws
 * NullPointerException.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.address.MonolithAddressClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MonolithAddressProvider implements Factory<MonolithAddressClient> {
  public static MonolithAddressClient provideAddressClient(AddressClientModule instance,
      AppConfig configuration, ClientEngine clientEngine, ErrorLogger errorLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressClient(configuration, clientEngine, errorLogger));
  }
}
