package com.velvomex.app

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric, the app's host here, has no AndroidKeyStore, which the app's encrypted preferences
 * ask for. This runner puts an in-memory one in its place (AES keys made on request and kept
 * under their alias) before the app starts. A phone also has a crash handler in place before the
 * app's SDKs chain theirs to it; without one, Mixpanel's ends the test JVM on an uncaught
 * exception, so this runner puts one that prints it.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        if (Security.getProvider(HostKeyStoreProvider.NAME) == null) Security.addProvider(HostKeyStoreProvider())
        if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }
}

class HostKeyStoreProvider : Provider(NAME, "1.0", "in-memory stand-in for the device key store") {
    init {
        put("KeyStore.$NAME", HostKeyStore::class.java.name)
        put("KeyGenerator.AES", HostAesKeyGenerator::class.java.name)
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        val keys: MutableMap<String, Key> = Collections.synchronizedMap(LinkedHashMap())
    }
}

class HostKeyStore : KeyStoreSpi() {
    private val keys get() = HostKeyStoreProvider.keys
    override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
    override fun engineGetCertificate(alias: String): Certificate? = null
    override fun engineGetCreationDate(alias: String): Date? = if (alias in keys) Date(0) else null
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
        keys[alias] = key
    }
    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) {
        keys[alias] = SecretKeySpec(key, "AES")
    }
    override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
    override fun engineDeleteEntry(alias: String) {
        keys.remove(alias)
    }
    override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
    override fun engineContainsAlias(alias: String) = alias in keys
    override fun engineSize() = keys.size
    override fun engineIsKeyEntry(alias: String) = alias in keys
    override fun engineIsCertificateEntry(alias: String) = false
    override fun engineGetCertificateAlias(cert: Certificate): String? = null
    override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
    override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
}

class HostAesKeyGenerator : KeyGeneratorSpi() {
    private var alias: String? = null
    private var size = 256
    private var random = SecureRandom()

    // The spec is Android's KeyGenParameterSpec, loaded by Robolectric's class loader: read it by name.
    override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
        alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
        (params.javaClass.getMethod("getKeySize").invoke(params) as Int).takeIf { it > 0 }?.let { size = it }
        random?.let { this.random = it }
    }
    override fun engineInit(random: SecureRandom) {
        this.random = random
    }
    override fun engineInit(keysize: Int, random: SecureRandom) {
        size = keysize
        this.random = random
    }
    override fun engineGenerateKey(): SecretKey {
        val key = SecretKeySpec(ByteArray(size / 8).also(random::nextBytes), "AES")
        alias?.let { HostKeyStoreProvider.keys[it] = key }
        return key
    }
}
