// Part of the stand-in backend (not the real servers): the calls the profile hub loads its list from that no other part
// answers (the latest e-signature of the advisory agreement, the customer's capability to pay for the subscription, the
// employer benefit program's status), answered from the state the stand-in keeps. StandInBackend's dispatcher hands these
// paths on; the hub's bank link, recommendations and disputes calls are the money, invest and banking-2 parts' endpoints.
package com.velvomex.stub.backend

import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class ProfileHubEndpoints(private val backend: StandInBackend) {

    /** The customers (by id) whose employer enrolled them in the benefit program, and whether they are leaving it. */
    val worksMembers: MutableMap<UUID, Boolean> = java.util.concurrent.ConcurrentHashMap()

    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        val signIn = backend.signIn
        return when {
            request.method == "GET" && path.matches(LATEST_ESIGNATURE) -> signIn.signedIn(request, path) { customer ->
                // The advisory agreement the customer signed at sign-up (the onboarding part's record), if any.
                val signed = backend.onboarding.accounts[customer.id.toString()]?.advisorySignedAt
                """{"userEsignature": ${signed?.let { """{"id": "esig-${customer.id}", "esignedAt": "$it"}""" } ?: "null"}}"""
            }
            request.method == "GET" && path.matches(CAPABILITIES) -> signIn.signedIn(request, path, segment = 4) { customer ->
                // The subscription is paid from a linked bank account; without one there is nothing to pay from.
                val capability = if (customer.bankAccount != null) "CAPABILITY_CAN_PAY_FOR_SUBSCRIPTION_FROM_EXTERNAL_FUNDING" else "CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION"
                """{"capabilities": {"capabilityToPayForSubscription": "$capability"}}"""
            }
            request.method == "GET" && path.matches(WORKS_STATUS) -> signIn.signedIn(request, path, segment = 4) { customer ->
                val status = when (worksMembers[customer.id]) {
                    null -> "INACTIVE"
                    true -> "OFFBOARDING"
                    false -> "ACTIVE"
                }
                """{"data": {"status": "$status"}}"""
            }
            else -> null
        }
    }

    private companion object {
        val LATEST_ESIGNATURE = Regex("/concierge/api/v1/users/[^/]+/userEsignatures/latest")
        val CAPABILITIES = Regex("/customers/v1/users/[^/]+/capabilities")
        val WORKS_STATUS = Regex("/works/v1/users/[^/]+/status")
    }
}
