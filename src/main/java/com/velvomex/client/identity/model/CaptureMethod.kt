/*
 * Maps capture-method strings from JSON to constants; "fileUpload" decodes to GALLERY, and
 * unlisted strings decode to UNKNOWN.
 */
package com.velvomex.client.identity.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class CaptureMethod {
    @Json(name = "dalratixSDKV3")
    DALRATIX_SDK,
    @Json(name = "nativeCamera")
    NATIVE_CAMERA,
    @Json(name = "fileUpload")
    GALLERY,
    @Json(name = "UNKNOWN")
    UNKNOWN
}
