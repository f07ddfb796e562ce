package com.velvomex.features.invest

import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A tips link whose slug names no tip the app knows opens the tips screen, which closes without asking the brokerage. */
@RunWith(HostRunner::class)
class TipsUnknownTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aTipTheAppDoesNotKnowClosesTheScreen() {
        SignedInStart.atHome(backend)
        val tip = SignedInStart.start(sendTipsLink("save-on-taxes").second)

        assertEquals(TIPS_ACTIVITY, tip.javaClass.name)
        assertTrue(tip.isFinishing)
        assertTrue(backend.requests.toString(), backend.requests.none { "/tips" in it })
    }
}
