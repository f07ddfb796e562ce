/*
 * Builds an OkHttp CertificatePinner from Pin pattern and hash pairs; an empty list yields a
 * pinner that enforces nothing.
 */
package com.velvomex.client.okhttp.factory

import okhttp3.CertificatePinner

class CertificatePinnerFactory {

    fun buildPinner(
        certificatePins: List<Pin>,
    ): CertificatePinner {
        return with(CertificatePinner.Builder()) {
            certificatePins.forEach { pin ->
                add(pin.pattern, pin.pin)
            }
            build()
        }
    }
}
