package com.velvomex.internal.models

/*
 * The internal models are declared with a "2" suffix; callers also name them without it. Each
 * short name below is the same class.
 */
typealias Money = Money2
typealias StashAccountId = StashAccountId2
typealias UserId = UserId2
typealias DomainUserId = UserId2
typealias User = User2
typealias StashAccount = StashAccount2
typealias Address = Address2
typealias StashError = com.velvomex.repo.shared.error.ErrorDetail
typealias ErrorDetail = com.velvomex.repo.shared.error.ErrorDetail
typealias InternalUserId = UserId2
typealias DomainStashAccountId = StashAccountId2
typealias InternalMoney = Money2
typealias UserIdModel = UserId2
typealias Profile = Profile2
typealias UserProfile = Profile2
typealias PhoneNumberVerification = PhoneNumberVerification2
typealias EmailVerification = EmailVerification2
typealias BankAccount = BankAccount2
typealias BrazeId = BrazeId2
