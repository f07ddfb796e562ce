/*
 * Writes an InAppErrorFactory straight into the field of a StashErrorMapper from
 * StashErrorMapperFactory; calling it again replaces the earlier value.
 */
package com.velvomex.base.integration.error.mapper;

import com.velvomex.base.integration.error.InAppErrorFactory;
import dagger.MembersInjector;

public abstract class StashErrorMapperInjector implements MembersInjector {

    public static void injectIntegrationError(StashErrorMapper stashErrorMapper, InAppErrorFactory inAppErrorFactory) {
        stashErrorMapper.inAppErrorFactory = inAppErrorFactory;
    }
}
