/*
 * Holds a received HTTP response and turns it into a JSON object whose headers are collapsed per
 * name into one string, except cookies that are set.
 */
package financial.atomic.muppet.http

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

data class HttpResponse(
    val status: Int,
    val headers: Map<String, List<String>>?,
    val data: String?
) {
    /**
     * Header names are compared lowercased; names whose value list is empty are dropped, and null
     * headers give an empty object.
     */
    fun toJsonObject(): JsonObject {
        // Example: Set-Cookie [a=1, b=2] stays an array; Cookie [a, b] becomes "a;b"; Accept [x,
        // y] becomes "x,y"; a name in singleValueHeaders() keeps only its last value. A null body
        // becomes JSON null.
        return JsonObject(
            mapOf<String, JsonElement>(
                "status" to JsonPrimitive(status),
                "headers" to JsonObject(
                    (headers ?: emptyMap()).filter { it.value.isNotEmpty() }
                        .map { (key, value) ->
                            key to when (key.lowercase()) {
                                "set-cookie" -> JsonArray(value.map { element -> JsonPrimitive(element) })
                                else -> JsonPrimitive(
                                    if (key.lowercase() in singleValueHeaders())
                                        value.last()
                                    else
                                        value.joinToString(
                                            if (key.lowercase() == "cookie") ";" else ","
                                        )
                                )
                            }
                        }.associate { it }
                ),
                "data" to JsonPrimitive(data)
            )
        )
    }

    override fun toString(): String = "Response(status=$status, headers=$headers, data=$data)"
}
