package com.velvomex.alnozo.api.model;

/**
 * A deposit of an amount of dollars, as the older transfer screens send it.
 */
public class Deposit {

    private float amount;

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }
}
