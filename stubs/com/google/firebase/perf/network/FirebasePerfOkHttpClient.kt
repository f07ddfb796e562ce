// Stand-in for Firebase Performance Monitoring's OkHttp instrumentation (firebase-perf is not served): runs the call
// as is.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Response

object FirebasePerfOkHttpClient {

    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
