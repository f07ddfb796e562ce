/*
 * Pairs each document mode with a fixed string value, e.g. FRONT carries lic_front.
 */
package com.dalratix.docv.capturesdk.common.utils

internal enum class DocMode(val value: String) {
    FRONT("lic_front"),
    BACK("lic_back"),
    SELFIE("selfie"),
    UPLOAD("upload"),
    BOTTOMSHEET("bottomsheet"),
    POP("pop"),
    PREVIEW("preview")
}
