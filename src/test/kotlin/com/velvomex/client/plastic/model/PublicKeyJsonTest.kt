/*
 * Checks that Moshi's generated adapter for PublicKey maps its camel-case properties to snake_case
 * JSON names, both when reading and when writing, and that a value survives a round trip
 * unchanged.
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** PublicKey goes through its generated adapter, whose JSON names (key_modulus, ...) differ. */
class PublicKeyJsonTest {

    private val adapter = Moshi.Builder().build().adapter(PublicKey::class.java)

    @Test
    fun readsAndWritesTheSnakeCaseNames() {
        val key = adapter.fromJson("""{"key":"k1","key_modulus":"00af","key_exponent":"010001"}""")!!

        assertEquals(PublicKey(key = "k1", keyModulus = "00af", keyExponent = "010001"), key)
        // The resolved adapter's toString names the generated class, so a reflective adapter would
        // fail this check.
        assertTrue(adapter.toString().startsWith("GeneratedJsonAdapter"))
        assertEquals(key, adapter.fromJson(adapter.toJson(key)))
        assertTrue(adapter.toJson(key).contains("\"key_modulus\":\"00af\""))
    }
}
