/*
 * Creates a UserService.RequestBuilder with only the given email set on it.
 */
package com.velvomex.core.integration.alnozo.factory

import com.velvomex.base.integration.service.UserService

class EmailRequestFactory {
    fun buildEmailRequest(email: String): UserService.RequestBuilder {
        return UserService.RequestBuilder().withEmail(email)
    }
}
