/*
 * Supplies a RecordingRepository from InterceptorRepositoryModule.provideRecoderRepository, which
 * takes no arguments; Dagger's check throws NullPointerException if it returns null.
 */
package com.velvomex.base.injection.module;

import com.velvomex.treaty.recoder.repository.RecordingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RecoderRepositoryModule implements Factory {
    public static RecordingRepository provideRecoderRepository(InterceptorRepositoryModule interceptorRepositoryModule) {
        return Preconditions.checkNotNullFromProvides(interceptorRepositoryModule.provideRecoderRepository());
    }
}
