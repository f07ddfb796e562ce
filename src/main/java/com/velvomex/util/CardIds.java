package com.velvomex.util;

/**
 * Class that contains well-known card ids
 *
 */
public class CardIds {

    /**
     * This is a fixed card id. Lookups like CardUtils.getCardById compare it with Card.getId().
     */
    public static final int BLUE_CHIPS = 13;

}
