/*
 * Creates an SslErrorMapper without dependencies; SslErrorMapperInjector sets its
 * InAppErrorFactory afterwards.
 */
package com.velvomex.base.integration.error.mapper;

import dagger.internal.Factory;

public abstract class SslErrorMapperFactory implements Factory {
    public static SslErrorMapper newInstance() {
        return new SslErrorMapper();
    }
}
