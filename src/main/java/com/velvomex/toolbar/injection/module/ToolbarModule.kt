/*
 * Dagger module binding ToolbarPresenter as ToolbarLifecycleObserver, so anything injecting the
 * observer receives the presenter.
 */
package com.velvomex.toolbar.injection.module

import com.velvomex.toolbar.ToolbarLifecycleObserver
import com.velvomex.toolbar.ToolbarPresenter
import dagger.Module
import dagger.Provides

@Module
class ToolbarModule {
    @Provides
    fun provideToolbar(impl: ToolbarPresenter): ToolbarLifecycleObserver = impl
}
