/*
 * Bound service that hands every binding client the binder of a Hilt-injected Messenger, so
 * clients reach it by sending Messages.
 */
package com.velvomex.configuration

import android.content.Intent
import android.os.IBinder
import android.os.Messenger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfigurationService : ConfigurationHiltService() {

    @Inject
    lateinit var incomingMessenger: Messenger

    /**
     * Hands bound clients the binder of the injected incomingMessenger.
     */
    override fun onBind(intent: Intent): IBinder {
        return incomingMessenger.binder
    }
}
