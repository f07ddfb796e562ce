// Part of the stand-in backend (not the real servers): cash deposits at a store: the stores that take
// cash for a checking account, and the barcode a customer shows at the register of the store they chose, issued once
// per account and store and kept until it expires. CheckingToolsEndpoints hands these paths on.
package com.velvomex.stub.backend

import java.time.ZonedDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

class ECashEndpoints(private val signIn: SignInEndpoints, private val banking: BankingEndpoints, private val url: (String) -> String) {

    /** A store that takes cash deposits. */
    class Retailer(val id: UUID, val name: String)

    /** A barcode the bank issued for a deposit at one store: its number and when it expires. */
    class Barcode(val retailer: Retailer, val value: String, val expiresOn: ZonedDateTime)

    val retailers = listOf(
        Retailer(UUID.nameUUIDFromBytes("retailer/corner".toByteArray()), "Corner Pharmacy"),
        Retailer(UUID.nameUUIDFromBytes("retailer/market".toByteArray()), "Main Street Market"),
    )

    /** Barcodes by checking account id and retailer id. */
    val barcodes: MutableMap<Pair<UUID, UUID>, Barcode> = ConcurrentHashMap()

    /** /checking/api/v1/users/{userId}/accounts/{accountId}/features/ecash/retailers[/{retailerId}/barcode/view] */
    fun dispatch(request: RecordedRequest, path: String, segments: List<String>): MockResponse? {
        if (segments.size < 10 || segments[0] != "checking" || segments[5] != "accounts" || segments[8] != "ecash" || segments[9] != "retailers") return null
        val customer = signIn.customers.values.firstOrNull { it.id.toString() == segments[4] } ?: return null
        val account = banking.accounts[customer.id]?.takeIf { it.id.toString() == segments[6] } ?: return null
        return when {
            request.method == "GET" && segments.size == 10 ->
                signIn.signedIn(request, path) { retailers.joinToString(prefix = """{"retailers": [""", postfix = "]}") { retailerJson(it) } }
            request.method == "GET" && segments.size == 13 && segments[11] == "barcode" && segments[12] == "view" -> {
                val retailer = retailers.firstOrNull { it.id.toString() == segments[10] } ?: return null
                signIn.signedIn(request, path) {
                    val key = account.id to retailer.id
                    val barcode = barcodes[key]?.takeIf { it.expiresOn.isAfter(ZonedDateTime.now()) }
                        ?: Barcode(retailer, (1..20).joinToString("") { "${(0..9).random()}" }, ZonedDateTime.now().plusHours(1)).also { barcodes[key] = it }
                    """{"view": {"barcode": {"expiresOn": "${barcode.expiresOn.toOffsetDateTime()}", "humanReadable": "${barcode.value.chunked(4).joinToString(" ")}",
                       "status": "new", "value": "${barcode.value}"}, "retailer": ${retailerJson(retailer)}}}"""
                }
            }
            else -> null
        }
    }

    private fun retailerJson(retailer: Retailer): String {
        val icon = JSONObject.quote(url("/icons/${retailer.id}.png"))
        return """{"icons": {"icon_64x64_1x": $icon, "icon_64x64_2x": $icon, "icon_64x64_3x": $icon},
           "id": "${retailer.id}", "name": ${JSONObject.quote(retailer.name)}}"""
    }
}
