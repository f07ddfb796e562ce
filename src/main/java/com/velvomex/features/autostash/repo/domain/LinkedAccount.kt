/*
 * Describes one linked account by name, type, image URL and id, all non-null; toString labels it
 * Account.
 */
package com.velvomex.features.autostash.repo.domain

import com.velvomex.internal.models.StashAccountId
import java.net.URL

data class LinkedAccount(
    val name: String,
    val type: StashAccountType,
    val imageUrl: URL,
    val accountId: StashAccountId,
) {
    override fun toString(): String {
        return "Account(name=$name, type=$type, imageUrl=$imageUrl, accountId=$accountId)"
    }
}
