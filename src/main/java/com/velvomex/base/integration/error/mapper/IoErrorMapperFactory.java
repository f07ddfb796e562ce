/*
 * Creates an IoErrorMapper with no dependencies set; IoErrorMapperInjector supplies its
 * InAppErrorFactory afterwards.
 */
package com.velvomex.base.integration.error.mapper;

import dagger.internal.Factory;

public abstract class IoErrorMapperFactory implements Factory {
    public static IoErrorMapper newInstance() {
        return new IoErrorMapper();
    }
}
