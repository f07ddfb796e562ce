package com.velvomex.datamanager.account.externalbank

/** The linked external bank's store, under the name the onboarding presenters inject it by. */
typealias BankInfo = ExternalBankAccountStore
