/*
 * Pairs a buy with a deposit so both can be passed or serialized together; either one may be null
 * until it is set.
 */
package com.velvomex.alnozo.api.model;

public class BuyWithDeposit {

    private Buy buy;
    private Deposit deposit;


    public Buy getBuy() {
        return buy;
    }

    public void setBuy(Buy buy) {
        this.buy = buy;
    }

    public Deposit getDeposit() {
        return deposit;
    }

    public void setDeposit(Deposit deposit) {
        this.deposit = deposit;
    }
}
