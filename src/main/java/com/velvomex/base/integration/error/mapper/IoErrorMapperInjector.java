/*
 * Sets the InAppErrorFactory field of an IoErrorMapper built by IoErrorMapperFactory, passing the
 * value straight into the field.
 */
package com.velvomex.base.integration.error.mapper;

import com.velvomex.base.integration.error.InAppErrorFactory;
import dagger.MembersInjector;

public abstract class IoErrorMapperInjector implements MembersInjector {

    public static void injectIntegrationError(IoErrorMapper ioErrorMapper, InAppErrorFactory inAppErrorFactory) {
        ioErrorMapper.inAppErrorFactory = inAppErrorFactory;
    }
}
