/*
 * Exposes one AnalyticsTracker under two interfaces, so code asking for Refreshable and code
 * asking for DataListener both reach the same tracker.
 */
package com.velvomex.base.injection.module

import com.velvomex.base.manager.AnalyticsTracker
import com.velvomex.datamanager.DataListener
import com.velvomex.datamanager.Refreshable

object DataManagerModule {

    /**
     * The argument is returned as is, typed as Refreshable.
     */
    fun provideDataManager(
        userDataResettable: AnalyticsTracker
    ): Refreshable {
        return userDataResettable
    }

    fun provideDataResettable(
        userDataResettable: AnalyticsTracker
    ): DataListener {
        return userDataResettable
    }
}
