/*
 * Hands out a Messenger for injection: MessengerModule builds it from the IncomingHandler, and
 * Dagger's provides check rejects a null result.
 */
package com.velvomex.configuration.injection.module;

import android.os.Messenger;

import com.velvomex.configuration.IncomingHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MessengerModule2 implements Factory {
    public static Messenger provideMessenger(MessengerModule messengerModule, IncomingHandler incomingHandler) {
        return Preconditions.checkNotNullFromProvides(messengerModule.provideMessenger(incomingHandler));
    }
}
