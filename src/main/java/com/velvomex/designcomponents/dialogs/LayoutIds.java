/*
 * Holds the int layout ids that each binding's inflate() passes to LayoutInflater, and the row
 * layout id that OptionItem hands to its Cell superclass.
 */
package com.velvomex.designcomponents.dialogs;

public abstract class LayoutIds {
    public static int datePickerLayout = 2131558791;
    public static int optionItemLayout = 2131558792;
    public static int arrayPickerLayout = 2131558793;
    public static int optionPickerLayout = 2131558794;
    public static int videoLayout = 2131558795;
    public static int errorLayout = 2131558796;
    public static int progressLayout = 2131558797;
    public static int emptyLayout = 2131558798;
}
