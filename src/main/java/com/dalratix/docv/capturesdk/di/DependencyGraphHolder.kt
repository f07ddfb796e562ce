/*
 * Caches one dependency graph; any application passed after the first call is ignored.
 */
package com.dalratix.docv.capturesdk.di

import android.app.Application

object DependencyGraphHolder {
    private var instance: DependencyGraph? = null

    fun getInstance(application: Application): DependencyGraph {
        return instance ?: AppDependencyGraph(application).also { instance = it }
    }

}
