package com.velvomex.features.autostash.repo.domain

/**
 * The auto-stash home's set-up section: the accounts a schedule can be set up for.
 */
data class AutoStashSchedule(
    val accounts: List<LinkedAccount>,
)
