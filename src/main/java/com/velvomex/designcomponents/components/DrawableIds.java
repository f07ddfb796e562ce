/*
 * Mutable static resource ids; disclosureMaxLines is read from the cells library R class.
 */
package com.velvomex.designcomponents.components;

public abstract class DrawableIds {
    public static int iconDrawable = 2131427342;
    public static int disclosureMaxLines = com.velvomex.designcomponents.cells.R.integer.notification_disclosure_max_lines;
}
