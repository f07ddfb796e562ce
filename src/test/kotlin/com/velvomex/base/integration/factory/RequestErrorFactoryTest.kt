/*
 * Builds RequestErrorFactory on the test application context and checks how it turns a monolith
 * error into a RequestError. A single item becomes a SIMPLE_MESSAGE error carrying that item's
 * message. A list's messages are joined into one message.
 */
package com.velvomex.base.integration.factory

import androidx.test.core.app.ApplicationProvider
import com.velvomex.api.alnozo.model.RequestErrorType
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.client.monolith.shared.model.MonolithErrorItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How a monolith error becomes the RequestError the older screens show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequestErrorFactoryTest {

    private val factory = RequestErrorFactory(ApplicationProvider.getApplicationContext())

    @Test
    fun singleErrorKeepsItsMessage() {
        val error = factory.fromMonolithError(MonolithError.MonolithErrorSingle(MonolithErrorItem(1, "Card locked")))

        assertEquals(RequestErrorType.SIMPLE_MESSAGE, error.errorType)
        assertEquals("Card locked", error.simpleMessage)
    }

    @Test
    fun errorListIsJoinedIntoOneMessage() {
        val error = factory.fromMonolithError(
            MonolithError.MonolithErrorList(listOf(MonolithErrorItem(1, "A"), MonolithErrorItem(2, "B")))
        )

        // Items A and B give "A, B": the messages are joined in order with a comma and a space,
        // and their numeric codes are left out.
        assertEquals("A, B", error.simpleMessage)
    }
}
