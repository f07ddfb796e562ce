/*
 * Resource ids held as public static non-final ints, in two groups. The first group is numeric
 * literals under letter-coded names, and the second is named fields that take the value of the
 * matching R.string field when the class initializes. None is final, so none is a compile-time
 * constant usable as a switch case label, and any reassignment is seen by every later reader.
 */
package com.velvomex.features.checking.home;

public abstract class HomeStrings {
  /**
   * stringA through stringM are thirteen consecutive values, 2132020127 to 2132020139.
   */
  public static int stringA = 2132020127;

  public static int stringB = 2132020128;

  public static int stringC = 2132020129;

  public static int stringD = 2132020130;

  public static int stringE = 2132020131;

  public static int stringF = 2132020132;

  public static int stringG = 2132020133;

  public static int stringH = 2132020134;

  public static int stringI = 2132020135;

  public static int stringJ = 2132020136;

  public static int stringK = 2132020137;

  public static int stringL = 2132020138;

  public static int stringM = 2132020139;

  /**
   * stringN restarts at 2132020146, skipping the six values 2132020140 to 2132020145, and stringN
   * through stringU continue consecutively to 2132020153.
   */
  public static int stringN = 2132020146;

  public static int stringO = 2132020147;

  public static int stringP = 2132020148;

  public static int stringQ = 2132020149;

  public static int stringR = 2132020150;

  public static int stringS = 2132020151;

  public static int stringT = 2132020152;

  public static int stringU = 2132020153;

  /**
   * stringV skips 2132020154, and stringW follows at 2132020156.
   */
  public static int stringV = 2132020155;

  public static int stringW = 2132020156;

  /**
   * stringX, stringY and stringZ jump ahead to 2132020271, 2132020274 and 2132020275.
   */
  public static int stringX = 2132020271;

  public static int stringY = 2132020274;

  public static int stringZ = 2132020275;

  /**
   * The A2 run sits below stringA: stringA2 through stringE2 are 2132020007 to 2132020011.
   */
  public static int stringA2 = 2132020007;

  public static int stringB2 = 2132020008;

  public static int stringC2 = 2132020009;

  public static int stringD2 = 2132020010;

  public static int stringE2 = 2132020011;

  /**
   * stringF2 to stringH2 are 2132020089 to 2132020091.
   */
  public static int stringF2 = 2132020089;

  public static int stringG2 = 2132020090;

  public static int stringH2 = 2132020091;

  /**
   * stringI2 through stringY2 count up by one from 2132020098 to 2132020115, skipping only
   * 2132020103, which falls between stringM2 and stringN2.
   */
  public static int stringI2 = 2132020098;

  public static int stringJ2 = 2132020099;

  public static int stringK2 = 2132020100;

  public static int stringL2 = 2132020101;

  public static int stringM2 = 2132020102;

  public static int stringN2 = 2132020104;

  public static int stringO2 = 2132020105;

  public static int stringP2 = 2132020106;

  public static int stringQ2 = 2132020107;

  public static int stringR2 = 2132020108;

  public static int stringS2 = 2132020109;

  public static int stringT2 = 2132020110;

  public static int stringU2 = 2132020111;

  public static int stringV2 = 2132020112;

  public static int stringW2 = 2132020113;

  public static int stringX2 = 2132020114;

  public static int stringY2 = 2132020115;

  /**
   * stringZ2, at 2132020126, is one below stringA.
   */
  public static int stringZ2 = 2132020126;

  /**
   * stringA0 follows stringZ at 2132020276, and stringB0/stringC0 and stringD0/stringE0 are two
   * consecutive pairs further up.
   */
  public static int stringA0 = 2132020276;

  public static int stringB0 = 2132020368;

  public static int stringC0 = 2132020369;

  public static int stringD0 = 2132020422;

  public static int stringE0 = 2132020423;

    // named ids the checking screens read
    public static int BANKING_HOME_GENERIC_ERROR = R.string.banking_home_generic_error;
    /**
     * These read their values from R.string rather than from fixed literals, so they follow
     * whatever ids the resource build assigns.
     */
    public static int BANKING_HOME_ACCOUNT_NOT_FOUND_WARNING = R.string.banking_home_account_not_found_warning;
    public static int BANKING_HOME_ALERT_TITLE = R.string.banking_home_alert_title;
    public static int BANKING_HOME_ALERT_MESSAGE = R.string.banking_home_alert_message;
    public static int STRING_GOOGLE_WALLET_INSTRUCTIONS = R.string.google_wallet_instructions;
    public static int STRING_SAMSUNG_WALLET_INSTRUCTIONS = R.string.samsung_wallet_instructions;
    /**
     * Names switch to lowercase and camelCase from here; renaming a field breaks every reference
     * to it, so keep the spellings as they are.
     */
    public static int spending_insights = R.string.spending_insights;
    public static int format_spend_insight_body = R.string.format_spend_insight_body;
    public static int spending_insights_empty_title = R.string.spending_insights_empty_title;
    public static int insight_body_placeholder = R.string.insight_body_placeholder;
    /**
     * Field and resource names differ: transactions holds transactions_title and view_all holds
     * view_all_transactions.
     */
    public static int transactions = R.string.transactions_title;
    public static int view_all = R.string.view_all_transactions;
    /**
     * Three ids per state: closed and frozen pair a header and subtitle with a footer, while
     * locked and pending pair them with a caption.
     */
    public static int closedHeader = R.string.closed_header;
    public static int closedSubtitle = R.string.closed_subtitle;
    public static int closedFooter = R.string.closed_footer;
    public static int lockedHeader = R.string.locked_header;
    public static int lockedSubtitle = R.string.locked_subtitle;
    public static int lockedCaption = R.string.locked_caption;
    public static int frozenHeader = R.string.frozen_header;
    public static int frozenSubtitle = R.string.frozen_subtitle;
    public static int frozenFooter = R.string.frozen_footer;
    public static int pendingHeader = R.string.pending_header;
    public static int pendingSubtitle = R.string.pending_subtitle;
    public static int pendingCaption = R.string.pending_caption;
    public static int statusDateHeader = R.string.status_date_header;
    /**
     * The balance ids are ordered amount, description, header, unlike the header-first groups
     * above.
     */
    public static int balanceAmount = R.string.balance_amount;
    public static int balanceDescription = R.string.balance_description;
    public static int balanceHeader = R.string.balance_header;
    /**
     * Four stock back ids: a more-rewards line plus a promo title, body and action.
     */
    public static int stockBackMoreRewards = R.string.stock_back_more_rewards;
    public static int stockBackPromoTitle = R.string.stock_back_promo_title;
    public static int stockBackPromoBody = R.string.stock_back_promo_body;
    public static int stockBackPromoAction = R.string.stock_back_promo_action;
    /**
     * The recurring transfer ids use snake_case names identical to their resource names.
     */
    public static int recurring_transfer_header = R.string.recurring_transfer_header;
    public static int recurring_transfer_summary = R.string.recurring_transfer_summary;
    public static int recurring_transfer_title = R.string.recurring_transfer_title;
    public static int recurring_transfer_subtitle = R.string.recurring_transfer_subtitle;
    public static int headerTitle = R.string.header_title;
    public static int headerSubtitle = R.string.header_subtitle;
    public static int bankValuePropTitle = R.string.bank_value_prop_title;
    public static int accountRejectedTitle = R.string.account_rejected_title;
    /**
     * replaceCardLabel through lockCardLabel are five card action labels.
     */
    public static int replaceCardLabel = R.string.replace_card_label;
    public static int resetPinLabel = R.string.reset_pin_label;
    public static int virtualCardPinLabel = R.string.virtual_card_pin_label;
    public static int travelLabel = R.string.travel_label;
    public static int lockCardLabel = R.string.lock_card_label;
    public static int defaultStockBackCta = R.string.default_stock_back_cta;
    public static int cardNumberCopiedMessage = R.string.card_number_copied_message;
    /**
     * Card status ids: shipping has only a title, while ordered and delivered each have a title
     * and a description.
     */
    public static int cardShippingTitle = R.string.card_shipping_title;
    public static int cardOrderedTitle = R.string.card_ordered_title;
    public static int cardOrderedDescription = R.string.card_ordered_description;
    public static int cardDeliveredTitle = R.string.card_delivered_title;
    public static int cardDeliveredDescription = R.string.card_delivered_description;
    public static int virtualCardExpiration = R.string.virtual_card_expiration;
    public static int bankHomeToolbarTitle = R.string.bank_home_toolbar_title;
    public static int errorPrimaryCta = R.string.error_primary_cta;
    /**
     * The not-eligible ids come as a title, body and cta trio, matching the errorPrimaryCta naming
     * above.
     */
    public static int notEligibleTitle = R.string.not_eligible_title;
    public static int notEligibleBody = R.string.not_eligible_body;
    public static int notEligibleCta = R.string.not_eligible_cta;
}
