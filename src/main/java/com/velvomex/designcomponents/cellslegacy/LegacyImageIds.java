/*
 * Holds one image id, chevronIcon, which SelectionOptionsFactory pairs with a label id.
 */
package com.velvomex.designcomponents.cellslegacy;

public abstract class LegacyImageIds {

    public static int chevronIcon = 2131230959;

}
