/*
 * Sealed base for lowercased query keys; AccountIdParam holds the account id.
 */
package com.velvomex.router.autostash

import java.util.Locale

sealed class QueryParam(val key: String) {
    object AccountIdParam: QueryParam("account_id".lowercase(Locale.US))
}
