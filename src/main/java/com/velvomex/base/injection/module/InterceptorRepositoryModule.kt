/*
 * Binds the OkHttp Interceptor to one that leaves traffic untouched, and RecordingRepository to
 * EmptyRecordingRepository.
 */
package com.velvomex.base.injection.module

import com.velvomex.treaty.recoder.repository.EmptyRecordingRepository
import com.velvomex.treaty.recoder.repository.RecordingRepository
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.Response

@Module
class InterceptorRepositoryModule {

    @Provides
    fun provideInterceptor(): Interceptor {
        return PassthroughInterceptor()
    }

    @Provides
    fun provideRecoderRepository(): RecordingRepository {
        return EmptyRecordingRepository()
    }

    /**
     * Forwards the request unaltered and returns the downstream response as is, so adding it to a
     * chain changes no traffic.
     */
    private class PassthroughInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return chain.proceed(chain.request())
        }
    }
}
