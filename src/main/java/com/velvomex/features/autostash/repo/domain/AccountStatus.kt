/*
 * Status values held in AutoStashHomeAccount2.status and parceled by name.
 */
package com.velvomex.features.autostash.repo.domain

enum class AccountStatus {

    ON,
    PAUSED,
    OFF,
    UNKNOWN,
}
