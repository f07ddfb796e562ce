package com.velvomex.applegacy;

public abstract class LayoutIds {
    public static int layoutA = 2131558428;
    public static int layoutB = 2131558429;
    public static int layoutC = 2131558430;
    public static int layoutD = 2131558431;
    public static int layoutE = 2131558432;
    /**
     * Inflated by RecyclerButtonsBinding.inflate, so this layout must contain every child that
     * RecyclerButtonsBinding.bind requires, or bind throws right after inflation.
     */
    public static int recyclerButtons = 2131558433;
    /**
     * Inflated by RecyclerSecondaryBinding.inflate, which then requires labelF and
     * secondaryButtonF rather than the E variants used with recyclerButtons.
     */
    public static int recyclerSecondary = 2131558434;
    public static int layoutH = 2131558435;
    public static int layoutI = 2131558436;
    public static int layoutJ = 2131558605;
    public static int layoutK = 2131558610;
    public static int layoutL = 2131558617;
    public static int layoutM = 2131558861;
    public static int layoutN = 2131558863;
    public static int layoutO = 2131558865;
    public static int layoutP = 2131558866;
    public static int layoutQ = 2131558867;
    public static int layoutR = 2131558871;
    public static int layoutS = 2131558881;
    public static int layoutT = 2131559218;
    public static int layoutU = 2131559219;
    public static int layoutV = 2131559221;
    public static int layoutW = 2131559222;
    public static int layoutX = 2131559247;
    public static int layoutY = 2131559265;
    public static int layoutZ = 2131559290;
    /**
     * From here on the values come from fields of R instead of fixed literals, so they follow
     * whatever R holds when LayoutIds is first initialized.
     */
    public static int constraintForm = R.layout.constraint_form;
    public static int promo = R.layout.promo_row;
    public static int constraintTexts = R.layout.constraint_texts;
    public static int coordinatorForm = R.layout.coordinator_form;
    public static int linearButtonTexts = R.layout.linear_button_texts;
    public static int recyclerButtonLayout = R.layout.recycler_button_layout;
    public static int recyclerButtonPanel = R.layout.recycler_button_panel;
    public static int relativeListDualButton = R.layout.relative_list_dual_button;
    public static int recyclerView = R.layout.recycler_view;
    // profile: the hub's rows
    public static int profileStashWorks = R.layout.profile_stash_works;
    public static int profileNextStep = R.layout.profile_next_step;
    public static int profileMoneyCoach = R.layout.profile_money_coach;
    public static int userNamePhoto = R.layout.user_name_photo;
    public static int userNamePhotoNew = R.layout.user_name_photo;
    public static int brokerageQuestion = R.layout.brokerage_question;
    // the add-on primer's row (ImageTextBinding: ViewIds.imageIcon, ViewIds.imageLabel)
    public static int image_text = R.layout.image_text;
    // the add-on cells' layouts (AddOnButtonViewHolder, AddOnReceiptInfoViewHolder, AddOnInvestSuggestionViewHolder)
    public static int button = R.layout.button_primary;
    public static int button_secondary = R.layout.button_secondary;
    public static int two_text = R.layout.add_on_two_text;
    public static int item_tile = R.layout.add_on_item_tile;
    public static int cell_layout = R.layout.add_on_cell_layout;
    public static int constraint_spinner_pair = R.layout.add_on_spinner_pair;
    public static int spinnerSelectedItem = R.layout.add_on_spinner_selected_item;
}
