package com.velvomex.base.deeplink

import com.braze.support.emptyToNull
import com.velvomex.analytics.api.datadog.DatadogLogger
import java.net.URI

/**
 * Parses raw deep link strings and logs them as Datadog events:
 *   - "Deeplink handled" → scheme, host, path, query params
 *   - "Deeplink invalid" → uri
 *
 * Sensitive IDs in paths and query values are redacted before logging.
 *
 * @property datadogEventLogger The Datadog logger used to emit events.
 */
class DeepLinkLogger(
    private val datadogEventLogger: DatadogLogger,
) {
    /**
     * Replaces UUIDs and 32-character hex tokens after "verify/" with "*".
     */
    fun redactSensitiveIds(value: String): String {
        // Both patterns are case-sensitive and match lowercase hex only.
        return value
            .replace(UUID_PATTERN, "*")
            .replace(Regex("verify/[0-9a-f]{32}"), "verify/*")
    }

    /**
     * Parses [uriString], redacts sensitive identifiers, and emits a
     * "Deeplink handled" event. Invalid URIs emit "Deeplink invalid".
     */
    fun logDeeplink(uriString: String) {
        try {
            // URI.create throws IllegalArgumentException on malformed input, which is caught
            // below.
            val parsedUri = URI.create(uriString)
            // A null or empty path, or one left empty after redaction, is logged as "EMPTY_PATH".
            val resourceName =
                redactSensitiveIds(parsedUri.path ?: "")
                    .emptyToNull()
                    ?: "EMPTY_PATH"

            // Only values are redacted, not keys. The params are added after scheme, host and
            // path, so a query key named "path" overwrites that attribute in the map.
            val queryParams =
                parseQuery(parsedUri.query)
                    .mapValues { redactSensitiveIds(it.value) }

            // Logs the query params as attributes alongside scheme, host and path
            datadogEventLogger.logAction(
                "Deeplink handled",
                mapOf(
                    "scheme" to parsedUri.scheme,
                    "host" to parsedUri.host,
                    "path" to resourceName,
                ) + queryParams,
            )
        } catch (e: IllegalArgumentException) {
            // The raw string is logged with sensitive identifiers redacted.
            datadogEventLogger.logAction("Deeplink invalid", mapOf("uri" to redactSensitiveIds(uriString)))
        }
    }

    /**
     * Keeps only pairs with exactly one "=", and later duplicates overwrite earlier ones. For
     * example, "a=1&b&c=x=y&a=2" gives {a=2}.
     */
    fun parseQuery(query: String?): Map<String, String> =
        mutableMapOf<String, String>().apply {
            query?.split("&")?.forEach { param ->
                val split = param.split("=")
                if (split.size == 2) {
                    put(split[0], split[1])
                }
            }
        }

    companion object {
        // Matches standard UUID format (8-4-4-4-12 hex chars).
        private val UUID_PATTERN =
            Regex(
                "\\b[a-f0-9]{8}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{12}\\b",
            )
    }
}
