/*
 * Binds ConfigurationService in the test process and talks to it over a Messenger, posing as two
 * installed packages by setting the binder's calling uid. The trusted caller's package is signed
 * with the first certificate hash read from the whitelist's private map. Its reply must echo the
 * request tag and carry the app's environment name. The second caller's request is expected to
 * throw.
 */
package com.velvomex.app

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.velvomex.configuration.ConfigurationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBinder

/**
 * An environment tool binds the configuration service and asks for the app's environment; the service answers a
 * caller signed with a trusted certificate and refuses any other.
 */
@RunWith(HostRunner::class)
class ConfigurationServiceTest {

    @Test
    fun aTrustedCallerIsAnsweredAndAnUntrustedOneRefused() {
        // onBind's IBinder is wrapped in a Messenger, so send reaches the service's handler in
        // this process.
        val service = Messenger(Robolectric.buildService(ConfigurationService::class.java).create().get().onBind(Intent()))
        val replies = mutableListOf<Bundle>()
        // Replies are posted to the main looper; the callback returns true to mark each message as
        // handled.
        val replyTo = Messenger(Handler(Looper.getMainLooper()) { replies += it.obj as Bundle; true })
        fun ask() = Message.obtain(null, 101, Bundle().apply { putString("environment_name", ""); putLong("_request_tag_", 7) })
            .also { it.replyTo = replyTo }

        // setCallingUid makes the service see this uid as the caller; install has mapped the uid
        // to a package signed with TRUSTED.
        ShadowBinder.setCallingUid(install("org.example.tools", 20_001, TRUSTED))
        service.send(ask())
        // idle runs the queued main-looper messages, delivering the reply before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(7L, replies.single().getLong("_request_tag_"))
        val config = ((RuntimeEnvironment.getApplication() as App).generatedComponent() as DaggerAppComponent.SingletonCImpl).appConfig
        assertEquals(config.environmentName, replies.single().getString("environment_name"))

        // A package with its own uid whose certificate is not the whitelisted one.
        ShadowBinder.setCallingUid(install("org.example.other", 20_002, "3082"))
        assertThrows(SecurityException::class.java) { service.send(ask()) }
    }

    /**
     * Registers the package with the given certificate and maps the uid to it, so a caller's uid
     * can be traced to its signature.
     */
    private fun install(name: String, uid: Int, certificate: String): Int {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name; this.uid = uid }
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(certificate))
        })
        pm.setPackagesForUid(uid, name)
        return uid
    }

    private companion object {
        /** The debug certificate on the service's whitelist (CertificateWhitelist), as the caller's package is signed. */
        val TRUSTED = com.velvomex.configuration.security.CertificateWhitelist::class.java.getDeclaredField("certificateHashes")
            .apply { isAccessible = true }.let { (it.get(null) as Map<*, *>).keys.first() as String }
    }
}
