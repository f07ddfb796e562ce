/*
 * Walks the profile hub to the risk questions screen, changes one answer and confirms it, then
 * reads the saved investor profile back from the backend. The hub is opened through ProfileStart,
 * the questions screen is started from the intent the hub's tap queues, and the confirmation sheet
 * and success message are reached through ProfileStart's dialog helpers.
 */
package com.velvomex.profile

import androidx.fragment.app.FragmentActivity
import com.velvomex.alnozo.ui.activity.EditSuitabilityQuestionsActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.InvestStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Investor profile: from the profile hub's financial profile a signed-in user opens their risk level questions,
 * which show the answers the stand-in keeps; they pick another answer, save, confirm the risk-level update in the
 * sheet, and the stand-in keeps the new answer.
 */
@RunWith(HostRunner::class)
class InvestorProfileTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aChangedRiskAnswerIsKept() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        val hub = ProfileStart.openHub(backend)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        SignedInStart.waitFor { InvestStart.shownTexts(hub).takeIf { "Financial profile" in it } }
        InvestStart.tap(hub, "Financial profile")
        SignedInStart.waitFor { InvestStart.shownTexts(hub).takeIf { "Risk level" in it } }
        // Emptied just before the tap so that nextStartedActivity yields the questions screen and
        // not an activity queued earlier.
        app.clearNextStartedActivities()
        InvestStart.tap(hub, "Risk level")
        val questions = SignedInStart.start(SignedInStart.waitFor { app.nextStartedActivity }) as FragmentActivity
        assertTrue(questions is EditSuitabilityQuestionsActivity)

        SignedInStart.waitFor { InvestStart.shownTexts(questions).takeIf { "Some risk for some growth" in it } }
        // Tapping the question reveals its choices; the wait for the other choice's text keeps the
        // tap on it from running before the choices show.
        InvestStart.tap(questions, "How do you feel about risk?")
        SignedInStart.waitFor { InvestStart.shownTexts(questions).takeIf { "More risk for more growth" in it } }
        InvestStart.tap(questions, "More risk for more growth")
        InvestStart.tap(questions, "Save")

        val sheet = ProfileStart.dialogWindow(questions)
        SignedInStart.waitFor { ProfileStart.texts(sheet).takeIf { "Update your risk level?" in it } }
        ProfileStart.tap(sheet, "I understand")
        ProfileStart.tap(sheet, "Update")
        // The dialog window is looked up again rather than reusing sheet, since the success
        // message need not be in the same window.
        SignedInStart.waitFor { ProfileStart.texts(ProfileStart.dialogWindow(questions)).takeIf { "Investor profile updated" in it } }
        assertEquals("high", backend.profileHub.investorProfiles.getValue(customer.id)["risk_tolerance"])
        // The untouched time-horizon answer is checked too, so the save must change only the
        // answer that was picked.
        assertEquals("average", backend.profileHub.investorProfiles.getValue(customer.id)["time_horizon"])
    }
}
