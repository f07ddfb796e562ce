/*
 * Builds a MonolithTrustedContactsClient through TrustedContactsClientModule from configuration, a
 * ClientEngine and an ErrorLogger, passed in that order. The module's client is returned
 * unchanged, and a null one throws NullPointerException before injection.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.trustedcontacts.MonolithTrustedContactsClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MonolithTrustedContactsProvider implements Factory<MonolithTrustedContactsClient> {
  public static MonolithTrustedContactsClient provideTrustedContactsClient(
      TrustedContactsClientModule instance, AppConfig configuration, ClientEngine clientEngine,
      ErrorLogger errorLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrustedContactsClient(configuration, clientEngine, errorLogger));
  }
}
