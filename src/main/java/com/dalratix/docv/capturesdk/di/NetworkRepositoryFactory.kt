/*
 * Lazy initializer creating a new NetworkRepositoryImpl per call; the graph's lazy invokes it
 * once.
 */
package com.dalratix.docv.capturesdk.di

import com.dalratix.docv.capturesdk.common.network.repository.NetworkRepository

internal object NetworkRepositoryFactory : () -> NetworkRepository {
    override fun invoke(): NetworkRepository {
        return NetworkRepositoryImpl()
    }
}
