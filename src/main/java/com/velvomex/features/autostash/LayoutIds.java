package com.velvomex.features.autostash;

// Layout resource ids of the autostash feature.
public abstract class LayoutIds {

    /**
     * itemLayout, headerLayout, listLayout and footerLayout are inflated by the inflate methods of
     * the matching binding classes.
     */
    public static int layout7f0d004b = 2131558475;
    public static int layout7f0d004c = 2131558476;
    public static int layout7f0d004d = 2131558477;
    public static int itemLayout = 2131558483;
    public static int layout7f0d0056 = 2131558486;
    public static int headerLayout = 2131558488;
    public static int listLayout = 2131558489;
    public static int footerLayout = 2131558490;

    // the transfer detail's two-line row (StrategyTransferDetailViewHolder, AutostashTextBinding)
    public static int strategyTransferDetail = com.velvomex.app.R.layout.autostash_strategy_transfer_detail;

}
