/*
 * Stores an InAppErrorFactory into the field of an SslErrorMapper built by SslErrorMapperFactory;
 * a later call replaces the earlier value.
 */
package com.velvomex.base.integration.error.mapper;

import com.velvomex.base.integration.error.InAppErrorFactory;
import dagger.MembersInjector;

public abstract class SslErrorMapperInjector implements MembersInjector {

    public static void injectIntegrationError(SslErrorMapper sslErrorMapper, InAppErrorFactory inAppErrorFactory) {
        sslErrorMapper.inAppErrorFactory = inAppErrorFactory;
    }
}
