/*
 * Maps view names to the view ids that the row bindings look up. The first fields hold numeric
 * literals and the later ones read com.velvomex.app.R.id. All are non-final, so an assignment
 * anywhere changes the id for every binding.
 */
package com.velvomex.flows.moneymovement;

/**
 * View IDs used by the money movement UI.
 */
public abstract class MoneyMovementIds {

    public static int statusText = 2131363804;

    public static int toggleSwitch = 2131363812;

    public static int primaryList = 2131361913;

    /**
     * BarrierTextRowBinding requires this id, while BarrierImageRowBinding fills its own barrier
     * field from contentBarrier instead.
     */
    public static int barrier = 2131362014;

    public static int leadingIcon = 2131362369;

    public static int titleText = 2131362370;

    public static int bodyText = 2131362371;

    public static int trailingIcon = 2131362519;

    /**
     * ImageTextRowBinding fills its iconView field from this id, while BarrierTextRowBinding and
     * ImageLabelRowBinding use the iconView id.
     */
    public static int imageIcon = 2131362570;

    public static int iconView = 2131362582;

    public static int labelText = 2131362583;

    public static int primaryText = 2131362584;

    public static int secondaryList = 2131362721;

    public static int theLabelText = 2131362738;

    public static int detailText = 2131362746;

    /**
     * Three bindings share this id under different field names: secondaryText in
     * BarrierTextRowBinding, labelText in ImageTextRowBinding and subtitleText in
     * SwitchRowBinding.
     */
    public static int subtitleText = 2131362817;

    public static int contentBarrier = 2131362848;

    public static int valueText = 2131363097;

    public static int tertiaryText = 2131363101;

    public static int tertiaryList = 2131363153;

    public static int radioButton = 2131363154;

    public static int radioLabelText = 2131363155;

    /**
     * BarrierImageRowBinding requires this view, but ImageTextRowBinding reads it with
     * findViewById and lets it be null.
     */
    public static int endIcon = 2131363222;

    public static int captionText = 2131363223;

    public static int footerText = 2131363224;

    public static int descriptionText = 2131363722;

    public static int dateText = 2131363724;

    public static int chevronView = 2131363726;

    // moneymovement: the views the account, transfer account and auto-add-cash rows bind
    public static int messageError = com.velvomex.app.R.id.money_movement_ids_message_error;
    /**
     * Like every R.id field here, this id is read with findViewById in a binding constructor and
     * not checked, so the matching field (startIcon in BarrierTextRowBinding) can be null.
     */
    public static int startIcon = com.velvomex.app.R.id.money_movement_ids_start_icon;
    public static int errorIcon = com.velvomex.app.R.id.money_movement_ids_error_icon;
    public static int headerTextView = com.velvomex.app.R.id.money_movement_ids_header_text_view;
    public static int errorTextView = com.velvomex.app.R.id.money_movement_ids_error_text_view;
    public static int amountText = com.velvomex.app.R.id.money_movement_ids_amount_text;
    public static int frequency = com.velvomex.app.R.id.money_movement_ids_frequency;
    public static int startDate = com.velvomex.app.R.id.money_movement_ids_start_date;
    public static int frequencyTitle = com.velvomex.app.R.id.money_movement_ids_frequency_title;
    public static int startDateTitle = com.velvomex.app.R.id.money_movement_ids_start_date_title;
}
