package com.velvomex.datamanager.account.checking

/**
 * The user's checking accounts as the screens read them: the [CheckingAccountStore].
 */
typealias CheckingAccountManager = CheckingAccountStore
