/*
 * Holds transaction figures that Gson reads as strings, and exposes each one both as the raw
 * string and as a float. The float getters parse the stored string on every call and fall back to
 * 0 when it is missing or unparseable. The Str setters replace that raw string, so the float
 * getters reflect it on their next call.
 */
package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;

public class TransactionDetail {

	/**
	 * Gson fills this from current_cash_balance, or from cash_balance when the payload uses that
	 * name instead.
	 */
	@SerializedName(value="current_cash_balance", alternate="cash_balance")
	private String currentCashBalance;

    @SerializedName("current_available_to_withdraw")
	private String availableToWithdraw;

    @SerializedName("current_buying_power")
	private String buyingPower;

    @SerializedName("current_holding")
	private String currentHolding;

    @SerializedName("holding_after_transaction")
	private String holdingAfterTransaction;

    @SerializedName("percent_of_portfolio")
	private String percentOfPortfolio;

	public float getAvailableToWithdraw() {
		return toFloat(availableToWithdraw);
	}

	public float getBuyingPower() {
		return toFloat(buyingPower);
	}

	public float getCurrentCashBalance() {
		return toFloat(currentCashBalance);
	}

	public float getCurrentHolding() {
		return toFloat(currentHolding);
	}

	public float getHoldingAfterTransaction() {
		return toFloat(holdingAfterTransaction);
	}

	public float getPercentOfPortfolio() {
		return toFloat(percentOfPortfolio);
	}

	public String getAvailableToWithdrawStr() {
		return availableToWithdraw;
	}

	public void setAvailableToWithdrawStr(String availableToWithdraw) {
		this.availableToWithdraw = availableToWithdraw;
	}

	public String getBuyingPowerStr() {
		return buyingPower;
	}

	public void setBuyingPowerStr(String buyingPower) {
		this.buyingPower = buyingPower;
	}


	public String getCashBalanceStr() {
		return currentCashBalance;
	}

	public void setCashBalanceStr(String cashBalance) {
		this.currentCashBalance = cashBalance;
	}

	public String getCurrentHoldingStr() {
		return currentHolding;
	}

	public void setCurrentHoldingStr(String currentHolding) {
		this.currentHolding = currentHolding;
	}

	public String getHoldingAfterTransactionStr() {
		return holdingAfterTransaction;
	}

	public void setHoldingAfterTransactionStr(String holdingAfterTransaction) {
		this.holdingAfterTransaction = holdingAfterTransaction;
	}

	public String getPercentOfPortfolioStr() {
		return percentOfPortfolio;
	}

	public void setPercentOfPortfolioStr(String percentOfPortfolio) {
		this.percentOfPortfolio = percentOfPortfolio;
	}

	// Converts string to float, if string is missing or unparseable, returns 0f
	private float toFloat(String value) {
		// For example, "12.5" gives 12.5f, while null and "abc" both give 0f, so these getters
		// cannot tell a real zero from absent or bad input.
		float f = 0f;
		if (value == null) {
			return f;
		}
		try {
			// Float.parseFloat trims surrounding whitespace and also accepts forms such as "1e3"
			// or "NaN", which are returned as parsed.
			f = Float.parseFloat(value);
		} catch (NumberFormatException e) {
			// fall through
		}
		return f;
	}
}
