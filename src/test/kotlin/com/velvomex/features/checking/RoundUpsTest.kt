package com.velvomex.features.checking

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.fragment.app.FragmentActivity
import com.velvomex.app.ComposeScreen
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.onboarding.ui.activity.CardOrderActivity
import com.velvomex.features.checking.onboarding.ui.fragment.ShippingAddressFragment
import com.velvomex.stub.backend.StandInBackend
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Stock round-ups: a signed-in customer whose checking account is open starts the card order with the intent the
 * checking entry sends (CardOrderTest follows the entry's route there); its first step, stock round-ups, shows them
 * off, as the stand-in holds them. The customer turns them on and goes on: the stand-in has them on and the card order
 * goes on to the shipping address. When the card order is started again, its round-ups step shows them on.
 */
@RunWith(HostRunner::class)
class RoundUpsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    private fun ComposeScreen.roundUpsToggle() =
        nodes().first { it.config.contains(SemanticsProperties.ToggleableState) }.config[SemanticsProperties.ToggleableState]

    private fun roundUpsStep(): Pair<FragmentActivity, ComposeScreen> {
        val app = RuntimeEnvironment.getApplication()
        val cardOrder = SignedInStart.start(CardOrderActivity.createIntent(app)) as FragmentActivity
        val screen = ComposeScreen(cardOrder.window.decorView)
        SignedInStart.waitFor { screen.texts().takeIf { app.getString(R.string.button_strings_cta) in it } }
        return cardOrder to screen
    }

    @Test
    fun turningRoundUpsOnReachesTheStandInAndShowsWhenTheStepOpensAgain() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        backend.banking.openAccount(customer).mailingAddress =
            JSONObject("""{"addressLine1": "12 Elm St", "addressLine2": null, "city": "Springfield", "state": "IL", "postalCode": "62704"}""")
        SignedInStart.atHome(backend)

        val (cardOrder, roundUps) = roundUpsStep()
        assertEquals(ToggleableState.Off, roundUps.roundUpsToggle())
        roundUps.toggle(0)
        roundUps.click(cardOrder.getString(R.string.button_strings_cta))
        SignedInStart.waitFor { backend.roundUps.sent.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("ON"), backend.roundUps.sent)
        assertEquals("ON", backend.roundUps.status[customer.id])
        SignedInStart.waitFor { cardOrder.supportFragmentManager.findFragmentById(R.id.fragment_container) as? ShippingAddressFragment }
        cardOrder.finish()

        val (_, reopened) = roundUpsStep()
        assertEquals(ToggleableState.On, reopened.roundUpsToggle())
    }
}
