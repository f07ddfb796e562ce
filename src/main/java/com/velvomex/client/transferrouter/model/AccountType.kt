/*
 * Account kinds decoded from the lowercase wire strings "external" and "stash".
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.Json

enum class AccountType {
    
    @Json(name = "external")
    EXTERNAL,
    
    @Json(name = "stash")
    STASH,
}
