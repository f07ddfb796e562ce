// Part of the stand-in backend (not the real servers): the card order's stock round-ups step. The step's
// view (the customer's subscription tier, whether round-ups are on, whether the checking account still needs money)
// and the customer's choice, which turns round-ups on or off; the view answers from that choice.
// StandInBackend's dispatcher hands these paths on.
package com.velvomex.stub.backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

class RoundUpsEndpoints(private val signIn: SignInEndpoints, private val banking: BankingEndpoints, private val onboarding: OnboardingEndpoints) {

    /** Each customer's round-ups status as last sent (ON or OFF); off until one is sent. */
    val status: MutableMap<UUID, String> = ConcurrentHashMap()

    /** Every status sent, in order. */
    val sent: MutableList<String> = CopyOnWriteArrayList()

    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        val segments = path.trim('/').split('/')
        if (segments.size < 8 || segments[0] != "checking" || segments[3] != "users") return null
        val customer = signIn.customers.values.firstOrNull { it.id.toString() == segments[4] } ?: return null
        return when {
            request.method == "GET" && segments.size == 11 && segments.drop(7) == VIEW -> {
                val account = banking.accounts[customer.id]?.takeIf { it.id.toString() == segments[6] } ?: return null
                signIn.signedIn(request, path) {
                    // The customer's plan (OnboardingEndpoints' rule) as the checking server names its tier.
                    JSONObject().put("subscriptionTier", if (onboarding.plan(customer)[1].startsWith("PREMIUM")) "PREMIUM_NINE" else "BASIC_THREE")
                        .put("isStockRoundUpsEnabled", status[customer.id] == "ON")
                        .put("isFundingRequired", account.available <= 0.0).toString()
                }
            }
            request.method == "PUT" && segments.size == 8 && segments.drop(5) == ROUND_UPS -> {
                val sentStatus = JSONObject(request.body.readUtf8()).optString("status")
                if (sentStatus !in listOf("ON", "OFF")) return MockResponse().setResponseCode(400)
                    .setHeader("Content-Type", "application/json").setBody("""{"errors": [{"code": 400, "message": "Unknown status"}]}""")
                signIn.signedIn(request, path) { status[customer.id] = sentStatus; sent += sentStatus; "{}" }
            }
            else -> null
        }
    }

    private companion object {
        val VIEW = listOf("features", "bankOnboarding", "views", "stockRoundUps")
        val ROUND_UPS = listOf("features", "stockBack", "roundUps")
    }
}
