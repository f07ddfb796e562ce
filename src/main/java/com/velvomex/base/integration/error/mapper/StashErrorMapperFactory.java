/*
 * Creates a StashErrorMapper with no dependencies; StashErrorMapperInjector sets its
 * InAppErrorFactory afterwards.
 */
package com.velvomex.base.integration.error.mapper;

import dagger.internal.Factory;

public abstract class StashErrorMapperFactory implements Factory {
    public static StashErrorMapper newInstance() {
        return new StashErrorMapper();
    }
}
