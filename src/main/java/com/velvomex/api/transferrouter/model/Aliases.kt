package com.velvomex.api.transferrouter.model

/*
 * One copy of each: these enums are the wire enums of the transfer-router client, named here for
 * the domain models of this package.
 */
typealias AccountType = com.velvomex.client.transferrouter.model.AccountType
typealias ActionRequired = com.velvomex.client.transferrouter.model.ActionRequired
typealias AnimationType = com.velvomex.client.transferrouter.model.AnimationType

/** The kinds of address an update applies to: the mismatched ones. */
typealias AddressType = MismatchedAddressType
