/*
 * Supplies a main-thread coroutine scope whose supervisor job stops one failing child from
 * cancelling the rest, and hands out the default dispatcher provider.
 */
package com.velvomex.utils.coroutine.injection.module

import com.velvomex.utils.coroutine.DefaultDispatcherProvider
import com.velvomex.utils.coroutine.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class CoroutineModule {

    fun provideScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun provideCoroutine(impl: DefaultDispatcherProvider): DispatcherProvider = impl
}
