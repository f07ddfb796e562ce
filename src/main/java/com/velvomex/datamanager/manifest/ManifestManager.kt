/*
 * Keeps the loaded manifest in memory and answers lookups of states, countries, glossaries and
 * configuration from it. initialize fetches from the ManifestSource, and legacyInitMapper turns a
 * Right into a loaded manifest with a SimpleResponse that has no requestError set. A Left becomes
 * a response carrying a simple error message from resources. loadManifest also builds the lookup
 * maps and the state-name list that the getters read. Getters that touch manifest need a load
 * first, through initialize, loadManifest or restoreFromBundle, or the lateinit access throws.
 */
package com.velvomex.datamanager.manifest

import android.content.res.Resources
import android.os.Bundle
import androidx.core.os.bundleOf
import arrow.core.Either
import com.velvomex.api.alnozo.model.RequestError
import com.velvomex.api.alnozo.model.RequestErrorType
import com.velvomex.api.alnozo.model.SimpleResponse
import com.velvomex.internal.models.Country
import com.velvomex.internal.models.Glossary
import com.velvomex.internal.models.ManifestInfo
import com.velvomex.state.BundleSavable
import com.velvomex.state.extensions.StateKeys.createStateKey
import io.reactivex.Single

class ManifestManager(
    private val resources: Resources,
    private val manifestRepository: ManifestSource
) : BundleSavable {

    /**
     * Unset until loadManifest runs; isManifestLoaded reports which.
     */
    lateinit var manifest: ManifestInfo
    private var glossaries: Map<String, Glossary> = emptyMap()
    private var countries: Map<String, Country> = emptyMap()
    var stateNames: List<String> = emptyList()
        private set

    fun getConfiguration() = manifest.configuration

    fun getScaleFactor() = manifest.configuration.maxDailyDeposit

    fun getStates() = manifest.states.asList()

    fun getGlossaries() = manifest.glossaries

    val unitedStatesCode get() = getCountryCode("United States")

    fun getStateCode(stateName: String) =
            manifest.states.findByStateName(stateName)?.abbreviation

    fun getStateCodeFromName(name: String) =
        manifest.states.findByName(name)?.abbreviation

    fun getStateNameFromAbbreviation(abbreviation: String) =
        manifest.states.findByAbbreviation(abbreviation)?.name

    /**
     * A null or unknown name finds no entry and yields null.
     */
    fun getCountryCode(countryName: String?) = countries[countryName]?.alpha3

    /**
     * Missing keys fall back to Glossary.empty() rather than null.
     */
    fun getGlossary(key: String) = glossaries[key] ?: Glossary.empty()

    fun isManifestLoaded() = this::manifest.isInitialized

    fun initialize(): Single<SimpleResponse> {
        return manifestRepository.fetchManifest()
                .flatMap(::legacyInitMapper)
    }

    /**
     * The contents of a Left are ignored, so every failure maps to the same default error message.
     */
    internal fun legacyInitMapper(manifestEither: Either<List<*>, ManifestInfo>): Single<SimpleResponse> {
        val result = when (manifestEither) {
            is Either.Right -> manifestEither.value.let(::loadManifestAsResponse)
            is Either.Left -> createErrorResponse()
        }

        return Single.just(result)
    }

    fun createErrorResponse() = SimpleResponse().also { result ->
        result.requestError = defaultRequestError()
    }

    /**
     * Loads the manifest as a side effect and returns a response with no requestError set.
     */
    fun loadManifestAsResponse(manifest: ManifestInfo) = SimpleResponse().also {
        loadManifest(manifest)
    }

    fun defaultRequestError() = createSimpleError(
            resources.getString(R.string.dashboard_error_manifest_initialization))

    fun createSimpleError(message: String?) = RequestError().also { populatedError ->
        populatedError.errorType = RequestErrorType.SIMPLE_MESSAGE
        populatedError.simpleMessage = message
    }

    @Synchronized
    fun loadManifest(manifest: ManifestInfo) {
        this.manifest = manifest
        // When two entries share a key or a name, toMap keeps the later one.
        this.glossaries = manifest.glossaries.map { (it.key to it) }.toMap()
        this.countries = manifest.countries.map { (it.name to it) }.toMap()
        this.stateNames = manifest.states.asList().map { state -> state.name }
    }

    /**
     * Puts null under the key when nothing is loaded, so the lateinit property is never read
     * uninitialized.
     */
    override fun toBundle(): Bundle = bundleOf(
            BUNDLE_KEY to (if (isManifestLoaded()) this.manifest else null)
    )

    override fun restoreFromBundle(bundle: Bundle) {
        // An already loaded manifest is never replaced by saved state, and a bundle without the
        // parcelable leaves the manager unloaded.
        if (!isManifestLoaded()) {
            bundle.getParcelable<ManifestInfo>(BUNDLE_KEY)
                    ?.let(::loadManifest)
        }
    }

    override val key: String
        get() = MANAGER_KEY

    companion object {
        private val BUNDLE_KEY = createStateKey("manifest", ManifestManager::class.java)
        private val MANAGER_KEY = createStateKey("manifest_manager", ManifestManager::class.java)
    }
}
