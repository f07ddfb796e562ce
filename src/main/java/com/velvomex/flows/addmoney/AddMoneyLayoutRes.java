package com.velvomex.flows.addmoney;

/** Layout ids of the add-money module. */
public abstract class AddMoneyLayoutRes {
    /**
     * Non-final fields, so these are not compile-time constants and cannot be switch case labels.
     * The current values run consecutively, but nothing here guarantees that.
     */
    public static int addMoneyLayoutA = 2131558455;
    public static int addMoneyLayoutB = 2131558456;
    public static int addMoneyLayoutC = 2131558457;
    public static int addMoneyLayoutD = 2131558458;
    public static int addMoneyLayoutE = 2131558459;
    public static int addMoneyLayoutF = 2131558460;
    public static int addMoneyLayoutG = 2131558461;
    // money: the tooltip frame around a destination row
    public static int CONTAINER_TOOLTIP = R.layout.add_money_frame;
}
