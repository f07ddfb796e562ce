/*
 * Holds string resource ids as mutable static ints in two groups. The first group has fixed
 * literal values. The second group copies its values from the app module's R.string fields when
 * MrdcStrings is initialized.
 */
package com.velvomex.features.checking.mrdc;

/**
 * String resource ids of the MRDC feature.
 */
public abstract class MrdcStrings {

    /**
     * Because these fields are not final, they are not compile-time constants: they can't be used
     * as switch case labels or annotation values, and every read happens at run time.
     */
    public static int contentDescProgress = 2132020222;
    public static int contentDescCardClose = 2132020223;
    public static int contentDescTextShowmore = 2132020224;
    public static int contentDescTextShowless = 2132020225;
    public static int noConnectionRefreshMessage = 2132020226;
    public static int contentDescBannerClose = 2132020227;
    public static int contentDescCardProgress = 2132020228;
    public static int contentDescNoAccounts = 2132020229;
    public static int spYourCustomers = 2132020230;
    public static int spAcct = 2132020231;
    public static int boiDailySpendContentDescription = 2132020232;
    public static int boiHeaderDailySpendTitle = 2132020233;
    public static int selectableEmptyCar = 2132020234;
    public static int deleteConfirmation = 2132020235;
    public static int delete = 2132020236;
    public static int contactSupport = 2132020237;
    public static int mdaAddplaidInfoiconContentDesc = 2132020238;
    public static int autopayContentDescDueDateHelp = 2132020239;
    public static int validationIncorrectAmount = 2132020240;
    public static int eocEmail = 2132020241;
    public static int emptyTxt = 2132020242;
    public static int flowShrdComposeMonaAvailable = 2132020243;
    public static int rdcStartFailureTitle = 2132020244;
    public static int stockLoanInitialCollateralTitle = 2132020245;
    public static int autopayFeeInfoDesc = 2132020246;
    public static int boiRdcStartResetButton = 2132020247;
    /**
     * Declaration order does not follow value order from here on; each lookup goes by field name,
     * so the order has no effect.
     */
    public static int autopayTipTitle = 2132020196;
    public static int mdaAddplaidInfoiconError = 2132020248;
    public static int editemailEmailSendTitle = 2132020197;
    public static int selectableRdcUnlockTitle = 2132020249;
    public static int autopayCtaConnectBank = 2132020198;
    public static int dailySpendSnackbarMessageText = 2132020250;
    public static int editemailEmailUnreachable = 2132020199;
    public static int boiNewFvcTitle = 2132020251;
    public static int codeCopiedSnackbar = 2132020200;
    public static int accountDetailTxtAccount = 2132020252;
    public static int autopayMaxAmountError = 2132020201;
    public static int saAccountsGroupOther = 2132020255;
    public static int dailySpendHelpContentDescription = 2132020202;
    public static int instructionStartInvesting = 2132020256;
    public static int expressPayAmountUnset = 2132020203;
    public static int rdcProcessingLoadingText = 2132020257;
    public static int codeMissingError = 2132020204;
    public static int boiSmDepositsLoadingText = 2132020258;
    public static int codeVerifyIntMsg = 2132020205;
    public static int editemailTitle = 2132020259;
    public static int failedBaseEdd = 2132020206;
    public static int dialogTitle = 2132020260;
    public static int autopayExtendedAmountError = 2132020207;
    public static int saAccountsGroupBenefits = 2132020261;
    public static int generalLoadingMessage = 2132020208;
    public static int esignSectionTitle = 2132020262;
    public static int expressPayEarningPercent = 2132020209;
    public static int boiNotePendingUpdateTitle = 2132020263;
    public static int boiScbIntroSubtitle = 2132020210;
    public static int autopayTitleName = 2132020264;
    public static int boiScbSetupTitle = 2132020211;
    public static int rdcSetuplandingCardSubtitle = 2132020265;
    public static int boiScbSetupShortTitle = 2132020212;
    public static int generalNetworkErrorMessage = 2132020266;
    public static int expressPayEarningRate = 2132020213;
    public static int boiChaNeedHelp = 2132020267;
    public static int rdcSetupCompleteTitle = 2132020214;
    public static int boiRdcSetupContinueTitle = 2132020215;
    public static int boiOffersRemoteOverrideStatus = 2132020216;
    public static int rdcSetupLandingCheckImageContentDescription = 2132020217;
    public static int boiRdcCardSubtitle = 2132020218;
    public static int esignGeneratingDocMessage = 2132020219;
    public static int codeMissing = 2132020220;
    public static int spAgreement = 2132020221;

    // the check deposit screens
    public static int AMOUNT = com.velvomex.app.R.string.mrdc_amount;
    /**
     * Unlike the block above, these take their values from com.velvomex.app.R.string during static
     * initialization, so they follow whatever ids that module assigns.
     */
    public static int HOW_MUCH = com.velvomex.app.R.string.mrdc_how_much;
    public static int AMOUNT_WINDOW = com.velvomex.app.R.string.mrdc_amount_window;
    public static int CHECK_AMOUNT_MUST_BE_LESS_THAN = com.velvomex.app.R.string.mrdc_amount_too_high;
    public static int CHECK_DEPOSIT_AVAILABLE_ON = com.velvomex.app.R.string.mrdc_available_on;
    /**
     * Resolves to the mrdc_deposit_received resource, so anything reading NOT_AVAILABLE gets that
     * string.
     */
    public static int NOT_AVAILABLE = com.velvomex.app.R.string.mrdc_deposit_received;
    /**
     * The monthly-limit title and message resolve to the mrdc_under_review resources.
     */
    public static int MONTHLY_LIMIT_TITLE = com.velvomex.app.R.string.mrdc_under_review_title;
    public static int CHECK_MONTHLY_LIMIT_MESSAGE = com.velvomex.app.R.string.mrdc_under_review_message;
    public static int DESTINATION_ACCOUNT = com.velvomex.app.R.string.mrdc_destination;
    public static int DESTINATION_BALANCE = com.velvomex.app.R.string.mrdc_destination_balance;
    /**
     * YOUR resolves to mrdc_your_account.
     */
    public static int YOUR = com.velvomex.app.R.string.mrdc_your_account;
    public static int FROM_TO_BALANCE = com.velvomex.app.R.string.mrdc_from_to_balance;
    public static int READY_TO_DEPOSIT_TITLE = com.velvomex.app.R.string.mrdc_ready_title;
    public static int READY_TO_DEPOSIT_CONTINUE = com.velvomex.app.R.string.mrdc_ready_continue;
    /**
     * The naming switches from upper snake case to camel case here; this has no effect on
     * behaviour.
     */
    public static int depositSetupTitle = com.velvomex.app.R.string.mrdc_setup_title;
    public static int depositSetupButton = com.velvomex.app.R.string.mrdc_setup_button;
    public static int ineligibleTitle = com.velvomex.app.R.string.mrdc_ineligible_title;
    public static int ineligibleMessage = com.velvomex.app.R.string.mrdc_ineligible_message;
    public static int ineligibleButton = com.velvomex.app.R.string.mrdc_ineligible_button;
    /**
     * The valueProp fields resolve to the mrdc_camera resources.
     */
    public static int valuePropTitle = com.velvomex.app.R.string.mrdc_camera_title;
    public static int valuePropSubtitle = com.velvomex.app.R.string.mrdc_camera_subtitle;
    public static int valuePropDescription = com.velvomex.app.R.string.mrdc_camera_description;
    public static int valuePropFooter = com.velvomex.app.R.string.mrdc_camera_footer;
    public static int valuePropButtonText = com.velvomex.app.R.string.mrdc_camera_button;
    /**
     * submitDepositStep resolves to mrdc_submitting.
     */
    public static int submitDepositStep = com.velvomex.app.R.string.mrdc_submitting;
}
