/*
 * Stores Braze identifiers as third-party properties when a Braze session starts: the device id
 * from the Braze singleton and the session id from the event. A session end changes nothing, so
 * the stored values stay those of the last session that started.
 */
package com.velvomex.braze.notification.push

import android.content.Context
import com.braze.Braze
import com.braze.events.IEventSubscriber
import com.braze.events.SessionStateChangedEvent
import com.braze.events.SessionStateChangedEvent.ChangeType.SESSION_ENDED
import com.braze.events.SessionStateChangedEvent.ChangeType.SESSION_STARTED
import com.velvomex.thirdparty.properties.ThirdPartyProperties
import com.velvomex.thirdparty.properties.ThirdPartyPropertyKey.BrazeDeviceId
import com.velvomex.thirdparty.properties.ThirdPartyPropertyKey.BrazeSessionId
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class BrazeSessionEventSubscriber
@Inject
constructor(
    @ApplicationContext private val context: Context,
    private val propertyRepository: ThirdPartyProperties,
) : IEventSubscriber<SessionStateChangedEvent> {
    override fun trigger(message: SessionStateChangedEvent) {
        // Looked up on each event through the application context rather than held in a field.
        val braze = Braze.getInstance(context)
        when (message.eventType) {
            SESSION_STARTED -> {
                propertyRepository.setProperty(
                    BrazeDeviceId,
                    braze.deviceId
                )
                propertyRepository.setProperty(
                    BrazeSessionId,
                    message.sessionId
                )
            }
            SESSION_ENDED -> {
                // do nothing
            }
        }
    }
}
