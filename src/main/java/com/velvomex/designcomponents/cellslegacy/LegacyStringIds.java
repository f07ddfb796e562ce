/*
 * Holds one string id, defaultLabel, which SelectionOptionsFactory pairs with the chevron icon id.
 */
package com.velvomex.designcomponents.cellslegacy;

public abstract class LegacyStringIds {

    public static int defaultLabel = 2132083725;

}
