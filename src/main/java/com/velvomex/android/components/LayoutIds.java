/*
 * Gathers layout identifiers as public static int fields that other code reads by name. Fields
 * from layoutIdLowerA to layoutIdAltF are fixed integer literals, while every field from
 * bodyXLarge on copies a value from the generated R.layout class when LayoutIds is first
 * initialized. None is final, so any code may reassign a field and each later reader sees the new
 * value. The class is abstract and has no methods, so it is used only through its statics.
 */
package com.velvomex.android.components;

public abstract class LayoutIds {

    /**
     * Lower-letter fields A to J increase with the letter, but K to Z, placed after the upper-case
     * run, hold values between J and layoutIdA, so source order is not numeric order.
     */
    public static int layoutIdLowerA = 2131558530;

    public static int layoutIdLowerB = 2131558531;

    public static int layoutIdLowerC = 2131558532;

    public static int layoutIdLowerD = 2131558536;

    public static int layoutIdLowerE = 2131558537;

    public static int layoutIdLowerF = 2131558539;

    public static int layoutIdLowerG = 2131558541;

    public static int layoutIdLowerH = 2131558542;

    public static int layoutIdLowerI = 2131558544;

    public static int layoutIdLowerJ = 2131558548;

    /**
     * The upper-letter values skip numbers in places, for example from layoutIdE to layoutIdF, so
     * no field's value can be computed from its letter.
     */
    public static int layoutIdA = 2131558629;

    public static int layoutIdB = 2131558630;

    public static int layoutIdC = 2131558631;

    public static int layoutIdD = 2131558632;

    public static int layoutIdE = 2131558633;

    public static int layoutIdF = 2131558636;

    public static int layoutIdG = 2131558639;

    public static int layoutIdH = 2131558644;

    public static int layoutIdI = 2131558645;

    public static int layoutIdJ = 2131558646;

    public static int layoutIdK = 2131558647;

    public static int layoutIdL = 2131558648;

    public static int layoutIdM = 2131558649;

    public static int layoutIdN = 2131558650;

    public static int layoutIdO = 2131558651;

    public static int layoutIdP = 2131558658;

    public static int layoutIdQ = 2131558659;

    public static int layoutIdR = 2131558660;

    public static int layoutIdS = 2131558661;

    public static int layoutIdT = 2131558662;

    public static int layoutIdU = 2131558663;

    public static int layoutIdV = 2131558664;

    public static int layoutIdW = 2131558665;

    public static int layoutIdX = 2131558666;

    public static int layoutIdY = 2131558667;

    /**
     * layoutIdZ sits well above layoutIdY and directly below layoutIdAltA, so the Alt fields
     * continue from Z rather than from Y.
     */
    public static int layoutIdZ = 2131558971;

    public static int layoutIdLowerK = 2131558551;

    public static int layoutIdLowerL = 2131558552;

    public static int layoutIdLowerM = 2131558559;

    public static int layoutIdLowerN = 2131558570;

    public static int layoutIdLowerO = 2131558575;

    public static int layoutIdLowerP = 2131558576;

    public static int layoutIdLowerQ = 2131558578;

    public static int layoutIdLowerR = 2131558581;

    public static int layoutIdLowerS = 2131558584;

    public static int layoutIdLowerT = 2131558586;

    public static int layoutIdLowerU = 2131558587;

    public static int layoutIdLowerV = 2131558590;

    public static int layoutIdLowerW = 2131558596;

    public static int layoutIdLowerX = 2131558597;

    public static int layoutIdLowerY = 2131558626;

    public static int layoutIdLowerZ = 2131558627;

    public static int layoutIdAltA = 2131558972;

    public static int layoutIdAltB = 2131558973;

    public static int layoutIdAltC = 2131558974;

    public static int layoutIdAltD = 2131558976;

    public static int layoutIdAltE = 2131559063;

    public static int layoutIdAltF = 2131559327;

    /**
     * Unlike the literals above, this and every later field follows the generated resources, so
     * renaming or removing the layout breaks compilation here instead of failing at runtime.
     */
    public static int bodyXLarge = R.layout.text_body_x_large;

    public static int bodyLarge = R.layout.text_body_large;

    public static int bodyMedium = R.layout.text_body_medium;

    public static int bodySmall = R.layout.text_body_small;

    public static int bodySecondaryXLarge = R.layout.text_body_secondary_x_large;

    public static int bodySecondaryLarge = R.layout.text_body_secondary_large;

    public static int bodySecondaryMedium = R.layout.text_body_secondary_medium;

    public static int bodySecondarySmall = R.layout.text_body_secondary_small;

    /**
     * Label layouts mirror the body group, with four sizes each in a primary and a secondary
     * variant.
     */
    public static int labelXLarge = R.layout.text_label_x_large;

    public static int labelLarge = R.layout.text_label_large;

    public static int labelMedium = R.layout.text_label_medium;

    public static int labelSmall = R.layout.text_label_small;

    public static int labelSecondaryXLarge = R.layout.text_label_secondary_x_large;

    public static int labelSecondaryLarge = R.layout.text_label_secondary_large;

    public static int labelSecondaryMedium = R.layout.text_label_secondary_medium;

    public static int labelSecondarySmall = R.layout.text_label_secondary_small;

    /**
     * Title layouts add an XX-large size that the body and label groups lack, giving five sizes
     * per variant.
     */
    public static int titleXXLarge = R.layout.text_title_xx_large;

    public static int titleXLarge = R.layout.text_title_x_large;

    public static int titleLarge = R.layout.text_title_large;

    public static int titleMedium = R.layout.text_title_medium;

    public static int titleSmall = R.layout.text_title_small;

    public static int titleSecondaryXXLarge = R.layout.text_title_secondary_xx_large;

    public static int titleSecondaryXLarge = R.layout.text_title_secondary_x_large;

    public static int titleSecondaryLarge = R.layout.text_title_secondary_large;

    public static int titleSecondaryMedium = R.layout.text_title_secondary_medium;

    public static int titleSecondarySmall = R.layout.text_title_secondary_small;

    /**
     * Small variants exist only for the primary and secondary buttons; the tertiary button has a
     * single size.
     */
    public static int buttonPrimary = R.layout.button_primary;

    public static int buttonSecondary = R.layout.button_secondary;

    public static int buttonTertiary = R.layout.button_tertiary;

    public static int buttonPrimarySmall = R.layout.button_primary_small;

    public static int buttonSecondarySmall = R.layout.button_secondary_small;

    /**
     * The label, caption and input of a TextFieldLayout.
     */
    public static int textInput = R.layout.text_input;

    /**
     * An empty cell whose margins make space in a list.
     */
    public static int marginCell = R.layout.margin_cell;

    /**
     * A choice pad and a text field inflated on their own.
     */
    public static int choice_pad_view = R.layout.choice_pad_view;

    public static int text_field_view = R.layout.text_field_view;

    /**
     * The whole keyboard and a single key are separate layouts, each with its own field.
     */
    public static int amountKeyboard = R.layout.amount_keyboard;

    public static int amountKeyboardKey = R.layout.amount_keyboard_key;
}
