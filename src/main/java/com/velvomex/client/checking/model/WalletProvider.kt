/*
 * Wallet providers; Moshi reads and writes GOOGLE as the string "google".
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.Json

public enum class WalletProvider {
  @Json(name = "google") GOOGLE
}
