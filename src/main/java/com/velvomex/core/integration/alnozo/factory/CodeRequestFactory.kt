/*
 * Builds verification-code request builders, either from an EmailVerificationCode or from a raw
 * code string; both paths end in buildRequest, which sets only the code.
 */
package com.velvomex.core.integration.alnozo.factory

import com.velvomex.api.alnozo.builder.VerificationCodeBuilder
import com.velvomex.router.userprofile.EmailVerificationCode

class CodeRequestFactory {

    fun buildRequestFromCode(code: EmailVerificationCode): VerificationCodeBuilder {
        return buildRequest(code.code)
    }

    fun buildRequest(code: String): VerificationCodeBuilder {
        return VerificationCodeBuilder()
            .code(code)
    }
}
