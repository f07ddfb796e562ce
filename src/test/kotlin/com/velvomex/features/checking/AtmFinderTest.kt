package com.velvomex.features.checking

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.atmlocator.ui.activity.AtmLocatorActivity
import com.velvomex.features.checking.integration.location.LocationRequestFactory
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Find an ATM: the customer allowed the app the device's location; the ATM finder, opened as the move money
 * screen opens it (AtmLocatorActivity.start), lists the ATMs the stand-in knows near the device, nearest first, and
 * leaves out those far away; choosing one opens it on the map.
 */
@RunWith(HostRunner::class)
class AtmFinderTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun nearbyAtmsListAndOpenOnTheMap() {
        backend.banking.openAccount(backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD))
        val home = SignedInStart.start(SignedInStart.atHome(backend))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.7990
            longitude = -89.6440
            time = System.currentTimeMillis()
        })

        AtmLocatorActivity.start(home, "MoveMoney")
        val screen = SignedInStart.start(shadowOf(home).nextStartedActivity)

        val nearest = SignedInStart.waitFor { screen.window.decorView.textView("Corner Market") }
        assertNull(screen.window.decorView.textView("Harbor Deli"))
        generateSequence(nearest as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        val map = SignedInStart.waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals("www.google.com", map.data!!.host)
        assertEquals("39.8017,-89.644", map.data!!.getQueryParameter("center"))
    }
}

/** The other way: a customer who hasn't allowed the location is asked first, and declining closes the finder. */
@RunWith(HostRunner::class)
class AtmFinderDeclinedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun decliningTheLocationClosesTheFinder() {
        backend.banking.openAccount(backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD))
        val home = SignedInStart.start(SignedInStart.atHome(backend))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)

        AtmLocatorActivity.start(home, "MoveMoney")
        val screen = SignedInStart.start(shadowOf(home).nextStartedActivity)

        SignedInStart.waitFor { screen.window.decorView.textView(app.getString(com.velvomex.app.R.string.atm_locator_description)) }
        screen.window.decorView.textView(app.getString(com.velvomex.app.R.string.atm_locator_become_link))!!.performClick()

        SignedInStart.waitFor { screen.isFinishing.takeIf { it } }
    }
}

/** A customer who hasn't allowed the location allows it when the finder asks, and the finder lists the ATMs near them. */
@RunWith(HostRunner::class)
class AtmFinderAllowedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun allowingTheLocationListsTheNearbyAtms() {
        backend.banking.openAccount(backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD))
        val home = SignedInStart.start(SignedInStart.atHome(backend))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.7990
            longitude = -89.6440
            time = System.currentTimeMillis()
        })

        AtmLocatorActivity.start(home, "MoveMoney")
        val screen = SignedInStart.start(shadowOf(home).nextStartedActivity)
        SignedInStart.waitFor { screen.window.decorView.textView(app.getString(com.velvomex.app.R.string.atm_locator_location_button_text)) }.performClick()

        // The system asks the customer, who allows it.
        val asked = SignedInStart.waitFor { shadowOf(screen).lastRequestedPermission }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        SignedInStart.waitFor { screen.window.decorView.textView("Corner Market") }
    }
}

/** The shown text view of this window holding [text], if any (the checking tests look rows up by their text). */
internal fun View.textView(text: String): TextView? {
    if (this is TextView && this.text.toString() == text && isShown) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).textView(text)?.let { return it }
    return null
}

/** The finder's intro, left for another app and come back to, still shows its title and button. */
@RunWith(HostRunner::class)
class AtmFinderBackgroundTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theIntroStillShowsWhenTheUserComesBackToTheApp() {
        backend.banking.openAccount(backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD))
        val home = SignedInStart.start(SignedInStart.atHome(backend))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)

        AtmLocatorActivity.start(home, "MoveMoney")
        val screen = SignedInStart.startController(shadowOf(home).nextStartedActivity)
        val title = app.getString(com.velvomex.app.R.string.atm_locator_title)
        SignedInStart.waitFor { screen.get().window.decorView.textView(title) }

        screen.pause().stop().restart().start().resume()

        org.junit.Assert.assertNotNull(screen.get().window.decorView.textView(title))
        org.junit.Assert.assertNotNull(screen.get().window.decorView.textView(app.getString(com.velvomex.app.R.string.atm_locator_location_button_text)))
    }
}

/** A customer who refuses the location when the finder asks is shown the screen that sends them to the settings. */
@RunWith(HostRunner::class)
class AtmFinderRefusedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun refusingTheLocationShowsTheLocationDeniedScreen() {
        backend.banking.openAccount(backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD))
        val home = SignedInStart.start(SignedInStart.atHome(backend))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)

        AtmLocatorActivity.start(home, "MoveMoney")
        val screen = SignedInStart.start(shadowOf(home).nextStartedActivity)
        SignedInStart.waitFor { screen.window.decorView.textView(app.getString(com.velvomex.app.R.string.atm_locator_location_button_text)) }.performClick()

        val asked = SignedInStart.waitFor { shadowOf(screen).lastRequestedPermission }
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        SignedInStart.waitFor { screen.window.decorView.textView(app.getString(com.velvomex.app.R.string.atm_locator_go_to_settings_button_text)) }
    }
}

/** The finder's location request asks for a fix every minute, and takes one every 10 seconds at the most. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AtmFinderLocationRequestTest {
    @Test
    fun theRequestAsksForAFixEveryMinute() {
        val request = LocationRequestFactory().createLocationRequest()
        @Suppress("DEPRECATION")
        assertEquals(listOf(60_000L, 10_000L), listOf(request.interval, request.fastestInterval))
    }
}
