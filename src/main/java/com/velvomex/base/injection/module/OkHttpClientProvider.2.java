package com.velvomex.base.injection.module;

public abstract class OkHttpClientProvider implements dagger.internal.e {

    /**
     * Returns the value of provideInterceptor on the InterceptorRepositoryModule.
     */
    public static okhttp3.Interceptor provideOkHttpClient(InterceptorRepositoryModule authClientModule) {
        return dagger.internal.i.d(authClientModule.provideInterceptor());
    }
}
