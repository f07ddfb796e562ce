/*
 * Supplies UI helpers to Dagger; none is scoped, so each injection point receives its own fresh
 * instance.
 */
package com.velvomex.base.injection.module

import android.os.Handler
import android.os.Looper
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.ui.core.progress.ProgressStyle
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.utils.BitmapBlurrer
import com.velvomex.utils.ThreadGuard
import dagger.Module
import dagger.Provides

@Module
class UiUtilsModule {

    @Provides
    fun provideThreadDispatcher(
        threadUtils: ThreadGuard
    ): BitmapBlurrer {
        return BitmapBlurrer(threadUtils)
    }

    /**
     * A separate CompositeDisposable per injection means clearing one consumer's subscriptions
     * leaves the others untouched.
     */
    @Provides
    fun provideCompositeDisposable(): io.reactivex.disposables.CompositeDisposable {
        return io.reactivex.disposables.CompositeDisposable()
    }

    @Provides
    fun provideTransparentProgress(): ProgressViewModel {
        return ProgressViewModel(progressStyle = ProgressStyle.TRANSPARENT)
    }

    /**
     * Bound to the main Looper, so posted work runs on the UI thread.
     */
    @Provides
    fun provideMainHandler(): Handler {
        return Handler(Looper.getMainLooper())
    }

    @Provides
    fun provideDiffAdapter(): DiffAdapter {
        return DiffAdapter()
    }

}
