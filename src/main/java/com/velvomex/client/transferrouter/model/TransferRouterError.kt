package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

/**
 * @param code The error code.
 *
 * @param namespace The namespace of the error.
 *
 * @param message The error message.
 */
@JsonClass(generateAdapter = true)
public data class TransferRouterError(
  public val code: Int,
  public val namespace: String,
  public val message: String
)
