/*
 * Turns the key-value map produced by the user service request builder into the monolith user
 * request, reading only the fields nested under the user key.
 */
package com.velvomex.base.integration.mapper.monolith.user

import com.velvomex.base.integration.service.UserService
import com.velvomex.client.monolith.user.model.UserRequest
import com.velvomex.client.monolith.user.model.UserRquestData

/** Mapper class to map from [UserService.RequestBuilder] to [com.velvomex.client.monolith.user.model.UserRequest]. */
class UserRequestMapper {
    fun mapUserRequest(domainBuilder: UserService.RequestBuilder): UserRequest {
        @Suppress("UNCHECKED_CAST")
        val map = domainBuilder.build()["user"] as Map<String, Any>
        // Each field uses a safe cast, so a missing key or a value of another type becomes null
        // instead of failing. For example, a numeric phone_number yields null.
        val userData = UserRquestData(
            map["email"] as? String,
            map["password"] as? String,
            map["first_name"] as? String,
            map["last_name"] as? String,
            map["phone_number"] as? String,
            map["date_of_birth"] as? String,
            map["token"] as? String
        )
        return UserRequest(userData)
    }
}
