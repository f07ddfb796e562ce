package com.velvomex.ui.core.extensions

import android.app.Application

/**
 * Holds the global application reference
 *
 * Using this can be really helpful while dealing with some of the Android
 * methods that need Application reference.
 */
object ApplicationHolder {
    /**
     * A global variable to hold reference to the App's Application instance,
     * null until [register] is called.
     */
    var application: Application? = null
        /**
         * Only register can write this, so it stays null until the application registers itself.
         */
        private set

    /**
     * Stores the App's Application instance.
     */
    fun register(application: Application) {
        // A later call replaces the previous instance.
        this.application = application
    }
}
