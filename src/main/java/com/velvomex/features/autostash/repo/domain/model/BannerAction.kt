/*
 * The two actions a banner can carry, including UNKNOWN.
 */
package com.velvomex.features.autostash.repo.domain.model

enum class BannerAction {

    EXTERNAL_BANK_LINK,
    UNKNOWN
}
