package com.velvomex.profile

import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The card form (opened from subscription management, as in ChangePaymentMethodTest) refuses a card number that
 * fails the Luhn check: the field shows its error, the form stays, and nothing reaches the stand-in.
 */
@RunWith(HostRunner::class)
class CardFormRefusedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aCardNumberFailingItsCheckIsRefusedBeforeItIsSent() {
        val hub = ProfileStart.openHub(backend)
        val customer = backend.signIn.customers.values.first()
        val subscription = CardForm.openSubscription(hub)
        val form = CardForm.open(subscription)
        CardForm.submit(subscription, form, "4242424242424241", "1230", "123", "10001")
        val error = subscription.getString(com.velvomex.base.resources.StringResources2.availabilityError)
        runCatching { SignedInStart.waitFor { ProfileStart.texts(subscription.window.decorView).takeIf { error in it } } }
            .getOrElse { throw AssertionError(ProfileStart.texts(subscription.window.decorView).toString(), it) }
        assertTrue(backend.requests.toString(), backend.requests.none { "funding_sources" in it })
        assertEquals(emptyList<Any>(), backend.plastic.posted)
        assertEquals(emptyList<Any>(), backend.feePayments.cardsOf(customer))
    }
}
