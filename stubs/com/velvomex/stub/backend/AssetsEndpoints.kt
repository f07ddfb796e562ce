// Stand-in for the investing accounts' assets service (checkout): the securities of a named
// collection, which checkout's investment selection lists for a customer picking their own first investment. Not the
// real backend; the collections (which of the fixed securities each holds) are data, and each answer is built from
// them and the collection the app asks for. StandInBackend's dispatcher hands each call on to it.
package com.velvomex.stub.backend

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class AssetsEndpoints(private val signIn: SignInEndpoints) {

    /** The answer for [path], or null when the call isn't one of these. */
    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        val slug = SECURITIES.matchEntire(path)?.groupValues?.get(1) ?: return null
        if (request.method != "GET") return null
        if (signIn.customerOf(request) == null) return error(401, "UNAUTHENTICATED", "Sign in first.")
        val tickers = COLLECTIONS[slug] ?: return error(404, "NOT_FOUND", "No collection $slug.")
        val securities = JSONArray()
        tickers.mapNotNull(Securities::byTicker).forEach { security ->
            securities.put(
                JSONObject()
                    .put("securityId", security.uuid.toString())
                    .put("name", security.name)
                    .put("description", security.description)
                    .put("investmentType", if (security.type == "ETF") "INVESTMENT_TYPE_ETF" else "INVESTMENT_TYPE_STOCK")
                    .put("imageUrl", request.requestUrl!!.newBuilder("/icons/${security.ticker}.png").toString())
                    .put("oneYearChangeRate", security.yearToDateChangePercent / 100),
            )
        }
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json")
            .setBody(JSONObject().put("securities", securities).toString())
    }

    private fun error(code: Int, name: String, message: String) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json")
        .setBody(JSONObject().put("error", JSONObject().put("code", name).put("namespace", "Assets").put("message", message)).toString())

    private companion object {
        val SECURITIES = Regex("/investing-accounts/v1/assets/collections/([^/]+)/securities")

        /** The collections the service knows, by slug: the tickers of the fixed securities each holds. */
        val COLLECTIONS = mapOf("statezero" to listOf("KO", "AAPL", "JNJ", "VTI", "BND"))
    }
}
