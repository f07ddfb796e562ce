/*
 * Lists where an accounts response came from, which is used to tag analytics events.
 */
package com.velvomex.datamanager.account.invest

enum class AccountsResponseSource {
    Bundle,
    AccountService,
    EssentialDataInitializer,
    OnboardingService,
    OnboardingAccountService,
    OnboardingBffService,
    UserService
}
