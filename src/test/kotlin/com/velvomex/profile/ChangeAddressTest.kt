package com.velvomex.profile

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.Place
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.base.address.builder.PlaceDetailBuilder
import com.velvomex.base.address.mapper.PlaceDetailMapper
import com.velvomex.features.invest.InvestStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Change of address: from the profile hub a signed-in user opens the address change, searches (the Places
 * stand-in finds nothing) and enters the address by hand; a zip code the stand-in refuses brings the error sheet, the
 * corrected address becomes the home address on the profile the stand-in keeps.
 */
@RunWith(HostRunner::class)
class ChangeAddressTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    /** The version meta-data that play-services-basement's manifest merges into an app built with Gradle (the map reads it). */
    private fun playServicesManifestValue() {
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
        val version = app.resources.getIdentifier("google_play_services_version", "integer", app.packageName)
        info.metaData = (info.metaData ?: Bundle()).apply { putInt("com.google.android.gms.version", app.resources.getInteger(version)) }
    }

    @Test
    fun aCorrectedHomeAddressIsKept() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        playServicesManifestValue()
        val hub = ProfileStart.openHub(backend)
        SignedInStart.waitFor { InvestStart.shownTexts(hub).takeIf { "Address change" in it } }
        InvestStart.tap(hub, "Address change")
        SignedInStart.waitFor { InvestStart.shownTexts(hub).takeIf { "This is the home address on your account. Need help?" in it } }
        InvestStart.tap(hub, "Primary button text")

        val search = SignedInStart.waitFor { edits(hub.window.decorView).singleOrNull() }
        search.setText("12 Main")
        SignedInStart.waitFor { InvestStart.shownTexts(hub).takeIf { "Cell string" in it } }
        InvestStart.tap(hub, "Cell string")

        val form = SignedInStart.waitFor { edits(hub.window.decorView).takeIf { it.size == 5 } }
        listOf("12 Main St", "", "Springfield", "NY", "1000").forEachIndexed { i, value -> form[i].setText(value) }
        InvestStart.tap(hub, "Continue")
        val sheet = ProfileStart.dialogWindow(hub)
        SignedInStart.waitFor { ProfileStart.texts(sheet).takeIf { "Something went wrong" in it } }
        ProfileStart.tap(sheet, "Close")

        form[4].setText("10001")
        InvestStart.tap(hub, "Continue")
        val profile = backend.onboarding.account(customer.id.toString())!!.profile
        SignedInStart.waitFor { profile.optString("home_postal_code").takeIf { it.isNotEmpty() } }
        assertEquals("12 Main St", profile.getJSONArray("home_street_address").getString(0))
        assertEquals(listOf("Springfield", "NY", "10001"), listOf("home_city", "home_state", "home_postal_code").map(profile::getString))
    }

    private fun edits(view: View): List<EditText> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** Each place found by the address search carries only its own address parts. */
class FoundPlaceTest {
    @Test
    fun aFoundPlaceKeepsNoPartOfThePlaceFoundBefore() {
        val mapper = PlaceDetailMapper(PlaceDetailBuilder())
        mapper.toPlaceDetail(Place("1 Elm St", AddressComponents(listOf(AddressComponent("1", "1", listOf("street_number"))))))
        assertEquals("", mapper.toPlaceDetail(Place("Elm St")).streetNumber)
    }
}
