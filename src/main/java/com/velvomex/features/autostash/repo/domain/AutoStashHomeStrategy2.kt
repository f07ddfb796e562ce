/*
 * A titled group of accounts with an optional description; the untyped accounts list leaves
 * element types unchecked.
 */
package com.velvomex.features.autostash.repo.domain

data class AutoStashHomeStrategy2(
    val title: String,
    val description: String?,
    val accounts: List<*>
) {
    override fun toString(): String {
        return "AutoStashHomeStrategy(title=$title, description=$description, accounts=$accounts)"
    }
}
