package com.velvomex.flows.moneymovement;

/**
 * Drawable resources used by the money movement UI.
 */
public abstract class MoneyMovementDrawables {

    /**
     * Non-final statics: any reassignment changes the id every reader sees.
     */
    public static int drawableA = 2131231665;

    public static int drawableB = 2131231666;

    public static int drawableC = 2131231667;

}
