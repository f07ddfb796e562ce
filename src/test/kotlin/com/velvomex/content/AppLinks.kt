package com.velvomex.content

import android.content.Intent
import android.net.Uri
import com.velvomex.app.SignedInStart
import com.velvomex.stub.backend.StandInBackend
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The content part's jobs start from an app link a signed-in user taps: the splash hands it to DeepLinkRouter. */
object AppLinks {
    /** Signs the stand-in's customer in (PIN made), taps [link], and returns the intents the app sends for it. */
    fun openAsSignedInUser(backend: StandInBackend, link: String): List<Intent> {
        SignedInStart.atHome(backend)
        return open(link)
    }

    /** Taps [link] (an app link, or a link a notification hands to the splash) and returns the intents the app sends. */
    fun open(link: String): List<Intent> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        SignedInStart.start(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE))
        val sent = mutableListOf(SignedInStart.waitFor { app.nextStartedActivity })
        while (true) sent += app.nextStartedActivity ?: break
        return sent
    }

    /** Of the intents a link sent, the one for the content screen: the screen opened over home. */
    fun screen(sent: List<Intent>): Intent = sent.single { it.data?.path != "/Home" }
}
