/*
 * Static factories that assemble the app's bottom-sheet menus. Each method creates a
 * BottomSheet.Builder for the given Activity and adds rows in display order, each tagged with one
 * of the integer constants declared here. It returns the builder unshown, so the caller can attach
 * a listener and show it. Some menus vary their rows with a flag or account state passed in. The
 * class keeps no state, so the methods can be called in any order.
 */
package com.velvomex.util;

import android.app.Activity;

import com.cocosw.bottomsheet.BottomSheet;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.BankAccountState;

/**
 * Builds the app's bottom sheet menus.
 *
 */
public class BottomSheetHelper {

    // Stash Test Bottomsheet
    public static final int MENU_BUTTON_ID_TEST_HOME = 100;
    public static final int MENU_BUTTON_ID_TEST_MYREPORTS = 200;
    public static final int MENU_BUTTON_ID_TEST_INVITE_FRIENDS = 300;
    public static final int MENU_BUTTON_ID_TEST_ABOUT_US = 400;

    // Stash Portrait Choose Setting
    public static final int MENU_BUTTON_ID_DELETE_PHOTO = 500;
    public static final int MENU_BUTTON_ID_TAKE_PHOTO = 600;
    public static final int MENU_BUTTON_ID_CHOOSE_FROM_ALBUM = 700;

    // Stash Card Details Menu
    public static final int CARD_DETAILS_INVESTMORE = 800;
    /**
     * Card-details ids run consecutively from 800. RECURRING_AMOUNT and SET_AUTO_STASH never
     * appear on the same sheet, since each update-investment method picks exactly one of them.
     */
    public static final int CARD_DETAILS_RECURRING_AMOUNT = 801;
    public static final int CARD_DETAILS_SET_AUTO_STASH = 802;
    public static final int CARD_DETAILS_REDUCESELL = 803;
    public static final int CARD_DETAILS_SELLALL = 804;
    public static final int CARD_DETAILS_CANCEL = 805;

    //Stash Portfolio Add dialog (BS)
    public static final int PORTFOLIO_MAKEADEPOSIT = 900;
    /**
     * Portfolio ids run from 900, and PORTFOLIO_CANCEL is the last row on both portfolio sheets.
     */
    public static final int PORTFOLIO_CANCEL = 901;
    public static final int PORTFOLIO_UPDATE_AUTO_STASH = 902;
    public static final int PORTFOLIO_INVITE_FRIEND = 903;
    public static final int PORTFOLIO_LINK_BANK = 904;


    /**
     * Builds a four-row sheet with the default style and a title. Every row uses the same icon and
     * label, so only the ids tell the rows apart.
     */
    public static BottomSheet.Builder getTestBottomSheet(Activity context) {

        BottomSheet.Builder builder = new BottomSheet.Builder(context);
        builder.title("Test title");

        builder.sheet(MENU_BUTTON_ID_TEST_HOME, R.drawable.img_facebook_icon_blue, com.desk.android.sdk.R.string.app_name);
        builder.sheet(MENU_BUTTON_ID_TEST_MYREPORTS, R.drawable.img_facebook_icon_blue, com.desk.android.sdk.R.string.app_name);
        builder.sheet(MENU_BUTTON_ID_TEST_INVITE_FRIENDS, R.drawable.img_facebook_icon_blue, com.desk.android.sdk.R.string.app_name);
        builder.sheet(MENU_BUTTON_ID_TEST_ABOUT_US, R.drawable.img_facebook_icon_blue, com.desk.android.sdk.R.string.app_name);

        return builder;
    }

    //Stash Chose Avatar Settings
    public static BottomSheet.Builder getAvatarBottomSheet(Activity context) {

        // Uses the BottomSheet_Sort style, as every sheet below does. The rows are delete, take
        // photo and choose from gallery, in that order.
        BottomSheet.Builder builder =
                new BottomSheet.Builder(context, R.style.BottomSheet_Sort);
        builder.title("Choose Avatar");
        builder.sheet(MENU_BUTTON_ID_DELETE_PHOTO, R.drawable.drw_hb_sign_out_selected, R.string.delete_photo);
        builder.sheet(MENU_BUTTON_ID_TAKE_PHOTO, R.drawable.img_add_photo_icon, R.string.take_photo);
        builder.sheet(MENU_BUTTON_ID_CHOOSE_FROM_ALBUM, R.drawable.img_discover_icon_selected, R.string.choose_from_gallery);
        return builder;
    }

    //Stash Document photo options
    public static BottomSheet.Builder getDocumentBottomSheet(Activity context) {

        // Same ids, labels and order as the avatar sheet, with different icons and title, so a
        // click handler keyed on the photo ids serves both menus.
        BottomSheet.Builder builder =
                new BottomSheet.Builder(context, R.style.BottomSheet_Sort);
        builder.title("Document");
        builder.sheet(MENU_BUTTON_ID_DELETE_PHOTO, R.drawable.delete, R.string.delete_photo);
        builder.sheet(MENU_BUTTON_ID_TAKE_PHOTO, R.drawable.camera_alt, R.string.take_photo);
        builder.sheet(MENU_BUTTON_ID_CHOOSE_FROM_ALBUM, R.drawable.photo, R.string.choose_from_gallery);
        return builder;
    }

    //Stash Card Details options
    public static BottomSheet.Builder getCardDetailsBottomSheet(Activity context) {

        // Rows are plain text without icons, and this sheet sets no title.
        BottomSheet.Builder builder =
                new BottomSheet.Builder(context, R.style.BottomSheet_Sort);
        // The served bottom sheet has no sections, so Cancel is simply the last row.
        builder.sheet(CARD_DETAILS_INVESTMORE, "Invest More");
        builder.sheet(CARD_DETAILS_REDUCESELL, "Reduce / Sell");
        builder.sheet(CARD_DETAILS_SELLALL, "Sell All");
        builder.sheet(CARD_DETAILS_CANCEL, "Cancel");
        return builder;
    }

    //Stash Card Details options while pending
    public static BottomSheet.Builder getCardDetailsPendingBottomSheet(Activity context) {

        // The pending variant keeps only Invest More and Cancel and drops both sell rows.
        BottomSheet.Builder builder =
                new BottomSheet.Builder(context, R.style.BottomSheet_Sort);
        builder.sheet(CARD_DETAILS_INVESTMORE, "Invest More");
        builder.sheet(CARD_DETAILS_CANCEL, "Cancel");
        return builder;
    }


    //Stash Card Details options with an open position
    public static BottomSheet.Builder getCardDetailsUpdateInvestmentBottomSheetWithPosition(Activity context, final Boolean isAutoStashOn) {

        // isAutoStashOn is a boxed Boolean, so a null value throws NullPointerException when the
        // ternaries below unbox it.
        BottomSheet.Builder builder =
                new BottomSheet.Builder(context, R.style.BottomSheet_Sort);

        // Both ternaries test the same flag, which keeps title and id paired: true gives the
        // Update title with CARD_DETAILS_RECURRING_AMOUNT, false gives the Set title with
        // CARD_DETAILS_SET_AUTO_STASH.
        final String changeInvestmentTitle = isAutoStashOn ? "Update Auto-Stash" : "Set Auto-Stash";
        final Integer changeInvestmentId = isAutoStashOn ? CARD_DETAILS_RECURRING_AMOUNT : CARD_DETAILS_SET_AUTO_STASH;

        // The row order is Buy, the toggled row, Sell, Sell All, Cancel. Buy reuses the INVESTMORE
        // id, so a handler treats it the same as Invest More.
        builder.sheet(CARD_DETAILS_INVESTMORE, "Buy");
        builder.sheet(changeInvestmentId, changeInvestmentTitle);
        builder.sheet(CARD_DETAILS_REDUCESELL, "Sell");
        builder.sheet(CARD_DETAILS_SELLALL, "Sell All");
        builder.sheet(CARD_DETAILS_CANCEL, "Cancel");
        return builder;
    }

    //Stash Card Details options without a position
    public static BottomSheet.Builder getCardDetailsUpdateInvestmentBottomSheetWithNoPosition(Activity context, boolean isAutoStashOn) {

        // This takes a primitive boolean, so there is no null case. The toggled row is chosen
        // exactly as in the with-position variant.
        BottomSheet.Builder builder =
                new BottomSheet.Builder(context, R.style.BottomSheet_Sort);

        final String changeInvestmentTitle = isAutoStashOn ? "Update Auto-Stash" : "Set Auto-Stash";
        final Integer changeInvestmentId = isAutoStashOn ? CARD_DETAILS_RECURRING_AMOUNT : CARD_DETAILS_SET_AUTO_STASH;

        // Without a position, the two sell rows are left out, leaving Buy, the toggled row and
        // Cancel.
        builder.sheet(CARD_DETAILS_INVESTMORE, "Buy");
        builder.sheet(changeInvestmentId, changeInvestmentTitle);
        builder.sheet(CARD_DETAILS_CANCEL, "Cancel");
        return builder;
    }

    //Stash Portfolio Add options without a connected bank
    public static BottomSheet.Builder getPortfolioAddBottomSheetWithoutBankConnected(Activity context, BankAccountState lastState) {

        BottomSheet.Builder builder =
                new BottomSheet.Builder(context, R.style.BottomSheet_Sort);

        // The link-bank option is hidden while micro-deposits are pending
        if (lastState != BankAccountState.PENDING_MICRODEPOSIT) {
            // A null lastState is not PENDING_MICRODEPOSIT, so it still gets the link-bank row.
            // Comparing with != is enough because each enum constant is a single instance.
            builder.sheet(PORTFOLIO_LINK_BANK, context.getString(R.string.portfolio_bottom_sheet_link_bank));
        }

        // Invite and Cancel are added for every state, so this sheet has two or three rows.
        builder.sheet(PORTFOLIO_INVITE_FRIEND, context.getString(R.string.invite_friends_referral));
        builder.sheet(PORTFOLIO_CANCEL, "Cancel");

        return builder;
    }

    //Stash Portfolio Add options with a connected bank
    public static BottomSheet.Builder getPortfolioAddBottomSheetWithBankConnected(Activity context, int autoStashState) {

        final BottomSheet.Builder builder =
                new BottomSheet.Builder(context, R.style.BottomSheet_Sort);

        final String autoStashStr;

        // Any value of 1 or more picks the Update title, so 2 gives Update while 0 or a negative
        // value gives Set.
        if (autoStashState >= 1) {
            autoStashStr = "Update Your Auto-Stash";
        } else {
            autoStashStr = "Set Your Auto-Stash";
        }

        // Invite comes first and Cancel last. The third row carries PORTFOLIO_UPDATE_AUTO_STASH
        // whichever title it shows.
        builder.sheet(PORTFOLIO_INVITE_FRIEND, context.getString(R.string.invite_friends_referral));
        builder.sheet(PORTFOLIO_MAKEADEPOSIT, "Make a Deposit");
        builder.sheet(PORTFOLIO_UPDATE_AUTO_STASH, autoStashStr);
        builder.sheet(PORTFOLIO_CANCEL, "Cancel");
        return builder;
    }

}
