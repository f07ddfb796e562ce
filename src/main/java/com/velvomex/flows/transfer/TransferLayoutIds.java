/*
 * Holds layout resource ids as non-final static ints, some literal and some read from R.layout
 * when the class initializes. The action, button list, form, list and lottie bindings inflate from
 * the matching fragment_transfer_* field, so reassigning one changes the layout they inflate.
 */
package com.velvomex.flows.transfer;

// Layout ids of the transfer screens.
public abstract class TransferLayoutIds {
  public static int fragment_transfer_detail = 2131559330;

  public static int fragment_transfer_frame = 2131559332;

  public static int fragment_transfer_list = 2131559333;

  public static int fragment_transfer_button_list = 2131559334;

  public static int filter_view = 2131559335;

  public static int iconPreview = 2131559336;

  public static int fragment_transfer_lottie = 2131559337;

  public static int fragment_transfer_form = 2131559338;

  public static int fragment_transfer_action = 2131559339;

  public static int item_holdings_filter = 2131559340;

  public static int item_app_transfer = 2131559341;

    // money: the ids its callers read
    public static int transferFromLayout = R.layout.transfer_recycler;
    /**
     * This field and transferFromLayout both read R.layout.transfer_recycler, so the two hold the
     * same id.
     */
    public static int transferToLayout = R.layout.transfer_recycler;
    public static int transferRedirectCell = R.layout.transfer_redirect_cell;
    public static int transferAction = R.layout.transfer_action;
    public static int transferStatus = R.layout.transfer_status;
}
