package com.velvomex.applegacy;

public abstract class ViewIds {
    /**
     * cellContainer, cellFrame and cellLabel are looked up in that order by
     * CellLayoutBinding.bind, and a missing one is named in its exception.
     */
    public static int cellContainer = 2131363637;
    public static int cellFrame = 2131363656;
    public static int cellLabel = 2131363898;
    public static int imageIcon = 2131362868;
    public static int imageLabel = 2131363866;
    /**
     * labelE is required only by RecyclerButtonsBinding and labelF only by
     * RecyclerSecondaryBinding, and the same split holds for secondaryButtonE and
     * secondaryButtonF.
     */
    public static int labelE = 2131362505;
    public static int labelF = 2131362507;
    /**
     * Looked up by both RecyclerButtonsBinding and RecyclerSecondaryBinding, as is primaryButton,
     * so changing either value affects both bindings.
     */
    public static int list = 2131363520;
    public static int primaryButton = 2131362409;
    /**
     * primaryText and secondaryText are required by TwoTextBinding, in that order.
     */
    public static int primaryText = 2131362936;
    /**
     * radio1 through radio5 are looked up by RadioGroupBinding after sectionTitle, radioGroup and
     * radioPrompt, and the first absent id is the one its exception names.
     */
    public static int radio1 = 2131363504;
    public static int radio2 = 2131363505;
    public static int radio3 = 2131363506;
    public static int radio4 = 2131363507;
    public static int radio5 = 2131363508;
    public static int radioGroup = 2131363496;
    public static int radioPrompt = 2131363497;
    public static int secondaryButtonE = 2131363630;
    public static int secondaryButtonF = 2131363846;
    public static int secondaryText = 2131364025;
    public static int sectionTitle = 2131361941;
    /**
     * The five tile ids are looked up by ItemTileBinding in the order icon, title, subtitle,
     * detail, action, not in this field order.
     */
    public static int tileAction = 2131363806;
    public static int tileDetail = 2131363805;
    public static int tileIcon = 2131362907;
    public static int tileSubtitle = 2131362912;
    public static int tileTitle = 2131362908;
    public static int viewLa = 2131361892;
    public static int viewLa0 = 2131363551;
    public static int viewLb = 2131361922;
    public static int viewLb0 = 2131363586;
    public static int viewLd = 2131361979;
    public static int viewLe = 2131361981;
    public static int viewLf = 2131361984;
    public static int viewLf0 = 2131363798;
    public static int viewLg = 2131362187;
    public static int viewLh = 2131362188;
    public static int viewLi = 2131362189;
    public static int viewLj = 2131362199;
    public static int viewLk = 2131362408;
    public static int viewLk0 = 2131363895;
    public static int viewLm = 2131362413;
    public static int viewLm0 = 2131363918;
    public static int viewLn = 2131362414;
    public static int viewLn0 = 2131363919;
    public static int viewLo = 2131362443;
    public static int viewLp = 2131362472;
    public static int viewLs = 2131362519;
    public static int viewLt = 2131362548;
    public static int viewLu = 2131362549;
    public static int viewLv = 2131362550;
    public static int viewLx = 2131362720;
    public static int viewLy = 2131362731;
    public static int viewLz = 2131362745;
    public static int viewUG = 2131363083;
    public static int viewUH = 2131363092;
    public static int viewUI = 2131363095;
    public static int viewUJ = 2131363101;
    public static int viewUK = 2131363192;
    public static int viewUL = 2131363216;
    public static int viewUM = 2131363217;
    public static int viewUN = 2131363276;
    public static int viewUO = 2131363277;
    public static int viewUP = 2131363278;
    public static int viewUQ = 2131363485;
    public static int viewUR = 2131363491;
    /**
     * rowTitle and rowValue are both required by LinearTwoTextBinding.
     */
    public static int rowTitle = 2131362663;
    public static int rowValue = 2131362817;
    /**
     * From here on the values come from fields of R rather than fixed literals.
     */
    public static int dotImage = R.id.dot_image;
    public static int cardImage = R.id.card_image;
    public static int caption = R.id.caption;
    public static int cardTitle = R.id.card_title;
    public static int cardSubtitle = R.id.card_subtitle;
    public static int listToolbar = R.id.list_toolbar;
    public static int inputField = R.id.input_field;
    public static int frameContainer = R.id.frame_container;
    public static int contentLayout = R.id.content_layout;
    public static int headerText = R.id.header_text;
    public static int itemList = R.id.item_list;
    public static int firstSpinner = R.id.first_spinner;
    public static int secondSpinner = R.id.second_spinner;
    public static int firstLabel = R.id.first_label;
    public static int secondLabel = R.id.second_label;
    public static int thirdLabel = R.id.third_label;
    public static int fourthLabel = R.id.fourth_label;
    public static int formTitle = R.id.form_title;
    public static int formToolbar = R.id.form_toolbar;
    public static int formSubtitle = R.id.form_subtitle;
    public static int emailInput = R.id.email_input;
    public static int emailLayout = R.id.email_layout;
    public static int passwordInput = R.id.password_input;
    public static int passwordLayout = R.id.password_layout;
    public static int progressBar = R.id.progress_bar;
    public static int promptButton = R.id.prompt_button;
    public static int promptSubtitle = R.id.prompt_subtitle;
    public static int promptTitle = R.id.prompt_title;
    public static int actionButton = R.id.action_button;
    public static int firstButton = R.id.first_button;
    public static int secondButton = R.id.second_button;
    // profile
    public static int badge = R.id.toolbar;
    /**
     * flow, fragmentContainer, container, child_fragment_container and content all read
     * R.id.fragment_container, so a lookup through any of them finds the same view.
     */
    public static int flow = R.id.fragment_container;
    public static int toolbar = R.id.toolbar;
    public static int fragmentContainer = R.id.fragment_container;
    public static int container = R.id.fragment_container;
    public static int child_fragment_container = R.id.fragment_container;
    /**
     * Reads R.id.recyclerView, a different field from the R.id.recycler_view that recycler_view
     * reads further down.
     */
    public static int recyclerView = R.id.recyclerView;
    public static int ctaButton = R.id.cta_button;
    public static int action_submit = R.id.action_submit;
    public static int nameText = R.id.name_text;
    public static int initialsText = R.id.initials_text;
    public static int photoImage = R.id.photo_image;
    public static int arrowImage = R.id.arrow_image;
    public static int outerContainer = R.id.outer_container;
    public static int toolbarTitle = R.id.toolbar_title;
    /**
     * Same value as toolbarTitle.
     */
    public static int toolbar_title = R.id.toolbar_title;
    public static int content = R.id.fragment_container;
    // the add-on funding spinners' closed item (FundingSpinnerAdapter)
    public static int titleText = R.id.add_on_spinner_title;
    public static int valueText = R.id.add_on_spinner_value;
    // the add-on screens' list (fragment_recycler_view)
    public static int recycler_view = R.id.recycler_view;
    /**
     * Same value as ctaButton.
     */
    public static int cta_button = R.id.cta_button;
    public static int tertiaryButton = R.id.add_on_tertiary_button;
}
