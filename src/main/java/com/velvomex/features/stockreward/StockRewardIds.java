/*
 * Holds the two view ids that StockRewardBinding looks up inside the reward layout, held as
 * mutable static ints.
 */
package com.velvomex.features.stockreward;

public abstract class StockRewardIds {
    public static int lottieAnimationId = 2131362868;
    public static int imageId = 2131362871;
}
