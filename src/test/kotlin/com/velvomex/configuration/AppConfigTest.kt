/*
 * Drives AppConfig over a ConfigurationStore backed by Robolectric shared preferences. Each test
 * first writes environment values into the store, then builds a fresh AppConfig that reads them.
 * It then checks which values win, which fall back, and how the environment checks and reload
 * notifications behave. The store and both JSON adapters are shared by every AppConfig a test
 * builds, so what the store holds is what each of them sees.
 */
package com.velvomex.configuration

import android.content.Context
import com.velvomex.configuration.adapter.EndpointsJsonAdapter
import com.velvomex.configuration.adapter.FlagsJsonAdapter
import com.velvomex.configuration.integration.MoshiProvider
import com.velvomex.configuration.util.FlagReader
import com.velvomex.treaty.recoder.repository.EmptyRecordingRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppConfigTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val flagsAdapter = FlagsJsonAdapter(MoshiProvider())
    private val endpointsAdapter = EndpointsJsonAdapter(MoshiProvider())
    /**
     * The same adapter instances go to the store here and to AppConfig in appConfig().
     */
    private val store = ConfigurationStore(
        context.getSharedPreferences("app_config_test", Context.MODE_PRIVATE),
        flagsAdapter,
        endpointsAdapter,
    )

    /**
     * Builds a new AppConfig on each call, so a test writes to the store before calling this for
     * its values to be read when the config is built.
     */
    private fun appConfig() =
        AppConfig(context, store, FlagReader(), EmptyRecordingRepository(), flagsAdapter, endpointsAdapter)

    @Test
    fun withoutAStoredEnvironmentTheDefaultsApply() {
        val config = appConfig()

        assertEquals(context.getString(R.string.environment_name_default), config.environmentName)
        assertEquals(context.getString(R.string.base_url_default), config.baseUrl)
        assertEquals(context.getString(R.string.oauth_client_id_default), config.oauthClientId)
    }

    @Test
    fun aStoredEnvironmentWinsAndItsMissingKeysFallBack() {
        store.environmentName = "local"
        store.baseUrl = "http://localhost:8080/"
        store.oauthClientId = "local-client"

        val config = appConfig()

        assertEquals("local", config.environmentName)
        assertEquals("http://localhost:8080/", config.baseUrl)
        assertEquals("local-client", config.oauthClientId)
        // Stored settings without a value of their own: some fall back to the resource, others to "".
        assertEquals(context.getString(R.string.segment_key), config.segmentKey)
        assertEquals("", config.stripeKey)
    }

    @Test
    fun aStagingBaseUrlCountsAsStagingAndNotDev() {
        store.environmentName = "staging"
        // The base URL is set to the staging environment name resource, and that value alone
        // decides which of the checks below report staging or dev.
        store.baseUrl = context.getString(R.string.staging_env_name)

        val config = appConfig()

        assertTrue(config.isStagingEnvironment())
        assertFalse(config.isDevEnvironment())
    }

    @Test
    fun theDefaultEnvironmentIsProductionNotNonProduction() {
        val config = appConfig()

        assertTrue(config.isProdEnvironment())
        assertFalse(config.isNonProdEnvironment())
    }

    @Test
    fun reloadingPicksUpANewlyStoredEnvironment() {
        val config = appConfig()
        var changes = 0
        config.stateChanges.subscribe { changes++ }

        store.environmentName = "local"
        store.baseUrl = "http://localhost:8080/"
        // Store writes made after construction only show up after loadConfig. The single counted
        // change covers both the subscription above and this reload.
        config.loadConfig()

        assertEquals("http://localhost:8080/", config.baseUrl)
        assertEquals(1, changes)
    }
}
