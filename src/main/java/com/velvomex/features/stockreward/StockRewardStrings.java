/*
 * String resource ids for stock rewards: seven numbered entries held as literal ints, plus two
 * that point at the app's R.string entries for a learn-more title and a disclosure.
 */
package com.velvomex.features.stockreward;

public abstract class StockRewardStrings {
    public static int stockRewardString1 = 2132025066;
    public static int stockRewardString2 = 2132025067;
    public static int stockRewardString3 = 2132025068;
    public static int stockRewardString4 = 2132025069;
    public static int stockRewardString5 = 2132025070;
    public static int stockRewardString6 = 2132025071;
    public static int stockRewardString7 = 2132025072;

    // the names the opening screen's sheets read
    public static int learnMoreTitle = com.velvomex.app.R.string.stock_reward_learn_more_title;
    public static int disclosure = com.velvomex.app.R.string.stock_reward_disclosure;
}
