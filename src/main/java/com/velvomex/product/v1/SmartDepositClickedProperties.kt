package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Type representing the properties for a SmartDepositClicked event.
 * @param `account_type` Type of the account
 * @param `management_type` Type of the account management
 * @param `origin` Value used to identify origin of the user request
 * @param `screen` Screen of the request
 */
@Serializable
public class SmartDepositClickedProperties(
	@SerialName(value = "account_type")
	private val `account_type`: AccountType,
	@SerialName(value = "management_type")
	private val `management_type`: ManagementType,
	@SerialName(value = "origin")
	private val origin: Origin,
	@SerialName(value = "screen")
	private val screen: Screen,
) {
	/**
	 * Type of the account
	 */
	@Serializable
	public enum class AccountType {
		/**
		 * The JSON uses the SerialName string, not the constant name, so renaming
		 * PERSONAL_PORTFOLIO leaves the wire format unchanged.
		 */
		@SerialName(value = "personal_portfolio")
		PERSONAL_PORTFOLIO,
		;
	}

	/**
	 * Type of the account management
	 */
	@Serializable
	public enum class ManagementType {
		@SerialName(value = "robo")
		ROBO,
		;
	}

	/**
	 * Value used to identify origin of the user request
	 */
	@Serializable
	public enum class Origin {
		@SerialName(value = "home")
		HOME,
		;
	}

	/**
	 * Screen of the request
	 */
	@Serializable
	public enum class Screen {
		/**
		 * Screen has only this constant, so decoding any other screen string fails rather than
		 * falling back to a default.
		 */
		@SerialName(value = "mystash_module")
		MYSTASH_MODULE,
		;
	}
}
