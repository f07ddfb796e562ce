/*
 * Converts the domain capture method into the client model's constant of the same name, one branch
 * per constant.
 */
package com.velvomex.features.verification.integration.mapper

import com.velvomex.client.identity.model.CaptureMethod as ClientCaptureMethod
import com.velvomex.features.verification.domain.model.recap.CaptureMethod

internal class CaptureMethodMapper {
    /**
     * There is no else branch, so a new domain constant breaks compilation until it is mapped
     * here.
     */
    fun toClientCaptureMethod(captureMethod: CaptureMethod) = when (captureMethod) {
        CaptureMethod.DALRATIX_SDK -> ClientCaptureMethod.DALRATIX_SDK
        CaptureMethod.NATIVE_CAMERA -> ClientCaptureMethod.NATIVE_CAMERA
        CaptureMethod.GALLERY -> ClientCaptureMethod.GALLERY
    }
}
