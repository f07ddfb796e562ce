/*
 * Kinds of stash account, with UNKNOWN as the last constant for anything not matched.
 */
package com.velvomex.features.autostash.repo.domain;

public enum StashAccountType {
	ROTH_IRA,
	TRADITIONAL_IRA,
	PERSONAL_BROKERAGE,
	ROBO_PERSONAL_BROKERAGE,
	CUSTODIAN,
	UNKNOWN;
}
