// Short name in the shrunk OkHttp 3 release for okhttp3.RequestBody; a typealias standing for it (Kotlin callers).
package okhttp3

typealias z = okhttp3.RequestBody
