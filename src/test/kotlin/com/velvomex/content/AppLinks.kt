package com.velvomex.content

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.velvomex.alnozo.ui.activity.HomeActivity
import com.velvomex.app.LauncherStart
import com.velvomex.app.SignedInStart
import com.velvomex.stub.backend.StandInBackend
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The content tests start from an app link a signed-in user taps: the splash hands it to DeepLinkRouter. */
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

/** The solutions link, tapped by a signed-in user at home. */
object SolutionsLink {
    /**
     * Signs the stand-in's customer in and taps the link; home is the task's one shell (singleTask), so the route the
     * splash sends reaches the home already showing, as a new intent. Returns that home.
     */
    fun open(backend: StandInBackend, link: String = "https://app.brand.example/solutions"): FragmentActivity {
        val sent = AppLinks.openAsSignedInUser(backend, link)
        val home = SignedInStart.home as FragmentActivity
        val route = sent.last { LauncherStart.resolve(it) == HomeActivity::class.java.name }
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, route)
        return home
    }
}
