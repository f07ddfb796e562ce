// Stand-in for com.datadog.android.coil.DatadogCoilRequestListener (dd-sdk-android-coil, which the registry doesn't
// serve): reports a failed Coil request to RUM as an error.
package com.datadog.android.coil

import coil.request.ImageRequest
import com.datadog.android.Datadog
import com.datadog.android.api.SdkCore
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumErrorSource

class DatadogCoilRequestListener @JvmOverloads constructor(private val sdkCore: SdkCore = Datadog.getInstance()) {
  fun onError(request: ImageRequest, throwable: Throwable) {
    GlobalRumMonitor.get(sdkCore).addError("Coil request error", RumErrorSource.SOURCE, throwable, mapOf("request_path" to request.data.toString()))
  }
}
