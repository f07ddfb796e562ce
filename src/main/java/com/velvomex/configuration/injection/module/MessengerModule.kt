/*
 * Dagger module that wraps the injected IncomingHandler in a Messenger, so clients' messages reach
 * that handler.
 */
package com.velvomex.configuration.injection.module

import android.os.Messenger
import com.velvomex.configuration.IncomingHandler
import dagger.Module
import dagger.Provides

@Module
class MessengerModule {
    @Provides
    fun provideMessenger(incomingHandler: IncomingHandler): Messenger = Messenger(incomingHandler)
}
