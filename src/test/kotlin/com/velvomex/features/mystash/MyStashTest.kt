package com.velvomex.features.mystash

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.velvomex.app.ComposeScreen
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.mystash.ui.fragment.MyStashFragment
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in user opens the my-stash tab from home and sees their accounts as the backend values them, and the
 * accounts they can still open (the stand-in's account options), whose custodial button opens the custodial sign-up;
 * the total value's info button shows its sheet.
 */
@RunWith(HostRunner::class)
class MyStashTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun myStashListsTheUsersAccountsAndOpensOne() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        backend.invest.hold(backend.invest.accountId(customer), "VTI", 4.0)
        SignedInStart.atHome(backend)
        val home = SignedInStart.home as FragmentActivity

        val tabs = ComposeScreen(home.findViewById(R.id.compose_view)).nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        tabs[1].config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        SignedInStart.waitFor { home.supportFragmentManager.findFragmentById(R.id.fragment_container) as? MyStashFragment }

        // The total value card over the account, valued at 4 units of VTI at the stand-in's price (980.40).
        val screen = ComposeScreen(home.window.decorView)
        SignedInStart.waitFor { screen.texts().takeIf { texts -> texts.any { "Personal Portfolio" in it } } }
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.any { "Total value" in it } && texts.any { "980.4" in it })
        assertTrue(backend.requests.any { it.startsWith("GET /experiences/v1/overviews/accounts/by/users/${customer.id}") })

        // The total value's info button: its sheet (a window of its own) with its headings and descriptions.
        screen.nodes().first { it.config.getOrNull(SemanticsActions.OnClick)?.label == home.getString(R.string.my_stash_tooltip_info_button) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val sheet = SignedInStart.waitFor { windows().firstOrNull { home.getString(R.string.my_stash_tooltip_first_heading) in it.texts() } }
        assertTrue(sheet.texts().toString(), home.getString(R.string.my_stash_tooltip_third_description) in sheet.texts())

        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        screen.click("Personal Portfolio")
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(SignedInStart.waitFor { app.nextStartedActivity })

        assertTrue(texts.toString(), "Accounts you can open" in texts && texts.indexOf("custodial") > texts.indexOf("ira"))
        assertTrue(backend.requests.any { it.startsWith("GET /customers/v1/users/${customer.id}/subscriptions/accounts/options") })
        // The options come robo, ira, custodial, each needing Premium: on the stand-in's first plan (the customer never
        // picked one) each button offers the upgrade, and the last is the custodial one.
        fun holds(n: SemanticsNode, text: String): Boolean = screen.text(n) == text || n.children.any { holds(it, text) }
        screen.nodes().last { it.config.contains(SemanticsActions.OnClick) && holds(it, "Upgrade") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val signUp = SignedInStart.waitFor { app.nextStartedActivity }
        assertEquals("com.velvomex.features.custodian.registration.ui.activity.CustodianRegistrationActivity",
            home.packageManager.resolveActivity(signUp, 0)?.activityInfo?.name)
    }

    /** The screens of every window the app shows. */
    private fun windows() = android.view.WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { ComposeScreen(g.getRootView(it)) } }
}
