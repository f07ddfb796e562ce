/*
 * Builds the JSON parameter object for a MiSnap check capture from a CheckCaptureRequest. The
 * request's document type name is set as the document type, and the geo key is added only for the
 * front side. Fixed flag values follow. A JSONException stops the remaining puts but still returns
 * the partly filled object.
 */
package com.velvomex.features.checking.mrdc.misnap.factory

import com.velvomex.features.checking.mrdc.misnap.model.CheckCaptureRequest
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

/**
 * Generate the MiSnap parameter object.
 */
class MiSnapParamsFactory @Inject constructor() {

    fun buildParams(request: CheckCaptureRequest): JSONObject {
        // For example, CheckCaptureRequest2010 gives "CheckFront" here, so geo is enabled, while
        // CheckCaptureRequest2011 gives "CheckBack".
        val side = request.documentType.name

        return JSONObject().apply {
            try {
                put("MiSnapDocumentType", side)

                // Enable Geo for 'front' side.
                if (side == "CheckFront") {
                    put("config.geo", 1)
                }
                put("MiSnapAllowScreenshots", 1)
                put("MiSnapTrackGlare", 1)
                put("MiSnapFocusMode", 3)
                put("MiSnapTorchMode", 0)
                put("MiSnapCaptureMode", 2)
            } catch (ex: JSONException) {
                // Ignored; the parameters put so far are returned.
            }
        }
    }
}
