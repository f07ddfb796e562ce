package com.velvomex.profile

import com.velvomex.alnozo.ui.activity.UserProfileActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.client.stashworks.factory.MoshiFactory
import com.velvomex.client.stashworks.model.StashWorksStatus
import com.velvomex.client.stashworks.model.StashWorksStatusResponse
import com.velvomex.features.invest.InvestStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Profile hub: a signed-in user at home taps their avatar in the goals tab's toolbar; the profile hub opens on the
 * settings route and lists the user, the settings entries and, as the stand-in says the employer enrolled them, the
 * benefit program's entry.
 */
@RunWith(HostRunner::class)
class ProfileHubTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theAvatarOpensTheProfileHubWithItsList() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        backend.profileHub.worksMembers[customer.id] = false
        val hub = ProfileStart.openHub(backend)
        assertTrue(hub is UserProfileActivity)

        val shown = SignedInStart.waitFor { InvestStart.shownTexts(hub).takeIf { "Sam Rivera" in it } }
        assertTrue(shown.toString(), listOf("Settings and security", "Address change", "StashWorks").all { it in shown })
    }
}

/** A benefit program status the app doesn't know reads as NOT_FOUND, as the status type says, instead of failing the call. */
class WorksStatusTest {
    @Test
    fun anUnknownWorksStatusReadsAsNotFound() {
        val adapter = MoshiFactory().createMoshi().adapter(StashWorksStatusResponse::class.java)
        assertEquals(StashWorksStatus.NOT_FOUND, adapter.fromJson("""{"data": {"status": "PAUSED"}}""")!!.data.status)
    }
}
