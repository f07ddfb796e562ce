// Part of the stand-in backend (not the real servers): the card form's service (features/plastic, the
// client's PlasticApi). GET /plastic/api/v1/public_keys/tabapay answers the stand-in's RSA public key (X.509, URL-safe
// Base64), with which the app encrypts the card's number, expiry and security code (CardEncryptor: RSA/OAEP, SHA-256);
// POST /plastic/api/v1|v2/users/{userId}/funding_sources takes the card (its last four digits, the name on it, the
// expiry, the encrypted data) and its billing address: the stand-in decrypts the data, refuses a number whose last four
// are not the ones sent, and puts the card on file at the fee payment methods (FeePaymentEndpoints.addCard), where the
// fee payment method screen lists it. StandInBackend's dispatcher hands these paths on.
package com.velvomex.stub.backend

import java.security.KeyPairGenerator
import java.security.spec.MGF1ParameterSpec
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

class PlasticEndpoints(private val signIn: SignInEndpoints, private val feePayments: FeePaymentEndpoints) {

    /** A card the form sent: its decrypted number, expiry (YYYYMM) and the billing address as sent. */
    class Posted(val number: String, val expiry: String, val nameOnCard: String, val billingAddress: JSONObject)

    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    val posted: MutableList<Posted> = CopyOnWriteArrayList()

    fun dispatch(request: RecordedRequest, path: String): MockResponse? = when {
        path == "/plastic/api/v1/public_keys/tabapay" && request.method == "GET" -> {
            val rsa = keys.public as java.security.interfaces.RSAPublicKey
            val key = JSONObject().put("key", Base64.getUrlEncoder().withoutPadding().encodeToString(keys.public.encoded))
                .put("key_modulus", rsa.modulus.toString(16)).put("key_exponent", rsa.publicExponent.toString(16))
            json(JSONObject().put("public_key", key).toString())
        }
        FUNDING.matches(path) && request.method == "POST" -> addCard(request, path)
        else -> null
    }

    private fun addCard(request: RecordedRequest, path: String): MockResponse? {
        val body = JSONObject(request.body.clone().readUtf8())
        val source = body.getJSONObject("funding_source")
        val card = source.getJSONObject("card")
        val data = card.get("data").let { if (it is JSONObject) it.getString("encryptedData") else it.toString() }
        val plain = runCatching { decrypt(data) }.getOrNull()?.split('|')
        val number = plain?.getOrNull(0).orEmpty()
        if (plain == null || plain.size != 3 || number.takeLast(4) != card.optString("last_four")) {
            return MockResponse().setResponseCode(422).setHeader("Content-Type", "application/json")
                .setBody("""{"errors": [{"code": 422, "namespace": "plastic", "message": "The card could not be read."}]}""")
        }
        return signIn.signedIn(request, path) { customer ->
            posted += Posted(number, plain[1], card.optString("name_on_card"), source.getJSONObject("billing_address"))
            val onFile = feePayments.addCard(customer, network(number), number)
            JSONObject().put(
                "funding_source",
                JSONObject().put("id", onFile.id.toString()).put("provider_type", "PLASTIC")
                    .put("provider_uuid", UUID.randomUUID().toString()).put("description", JSONObject.NULL),
            ).toString()
        }
    }

    private fun decrypt(data: String): String {
        val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
        cipher.init(Cipher.DECRYPT_MODE, keys.private, OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT))
        return String(cipher.doFinal(Base64.getUrlDecoder().decode(data)))
    }

    /** The card's network as the fee payment methods show it, from the number's first digit. */
    private fun network(number: String) = when (number.firstOrNull()) {
        '4' -> "Visa"
        '5', '2' -> "Mastercard"
        '3' -> "Amex"
        '6' -> "Discover"
        else -> "Card"
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    private companion object {
        val FUNDING = Regex("^/plastic/api/v[12]/users/([^/]+)/funding_sources$")
    }
}
