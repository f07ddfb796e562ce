// Stand-in for the Atomic Transact SDK's HTTP header helpers (see ../../transact/Transact.kt).
package financial.atomic.muppet.http

import financial.atomic.muppet.Defaults

/** Lower-case names of the headers that carry one value, so only the last one sent counts. */
fun singleValueHeaders(): Set<String> =
    setOf("content-type", "content-length", "content-encoding", "location", "date", "etag", "last-modified")

/** Logs the response's status. */
fun io.ktor.client.statement.HttpResponse.log() {
    Defaults.logOut { "Http.Response: $status" }
}
