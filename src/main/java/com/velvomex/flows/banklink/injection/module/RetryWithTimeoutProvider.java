/*
 * Static provider that takes RetryWithTimeout from BanklinkRepositoryModule and throws rather than
 * inject a null instance.
 */
package com.velvomex.flows.banklink.injection.module;

import com.velvomex.flows.banklink.util.RetryWithTimeout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RetryWithTimeoutProvider implements Factory {
    public static RetryWithTimeout provideRetryWithTimeout(BanklinkRepositoryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRetryWithTimeout());
    }
}
