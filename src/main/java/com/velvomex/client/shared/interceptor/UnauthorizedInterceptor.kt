/*
 * OkHttp interceptor that passes each response through unchanged, but on a 401 first calls refresh
 * on every registered Refreshable.
 */
package com.velvomex.client.shared.interceptor

import com.velvomex.client.shared.model.Refreshable
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.CopyOnWriteArraySet

object UnauthorizedInterceptor : Interceptor {

    /**
     * The copy-on-write set ignores duplicate monitors and lets registration happen while a
     * refresh pass runs.
     */
    private val monitors: MutableSet<Refreshable> = CopyOnWriteArraySet()

    fun addMonitor(monitor: Refreshable) {
        monitors.add(monitor)
    }

    override fun intercept(chain: Interceptor.Chain): Response = chain
        .proceed(chain.request())
        .also {
            if (it.code == 401) {
                monitors.forEach {
                    it.refresh()
                }
            }
        }

}
