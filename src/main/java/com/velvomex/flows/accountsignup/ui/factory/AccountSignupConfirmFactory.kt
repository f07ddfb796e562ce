package com.velvomex.flows.accountsignup.ui.factory

/**
 * Single shared instance (re-expressed in Kotlin: a Kotlin object subclass of the sealed StableId, which its Java form
 * can't be); its id is one of the tier list's fixed item ids.
 */
object AccountSignupConfirmFactory : PlatformTierFactory.Companion.StableId()
