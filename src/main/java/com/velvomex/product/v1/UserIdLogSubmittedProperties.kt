/*
 * Holds one user id, serialized under the key user_id.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class UserIdLogSubmittedProperties(
  @SerialName("user_id")
  private val userId: String,
)
