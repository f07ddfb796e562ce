/*
 * Publishes view id values for the cell layouts as public static int fields. The first group
 * assigns literal ints, listed in ascending value order. The second group copies each value from
 * the R.id field of the same name when the class initializes. No field is final, so the compiler
 * does not inline these values into callers, and each read fetches the field's current value.
 */
package com.velvomex.designcomponents.cells;

public abstract class CellViewIds {

    // Cells ViewIds, named after their entry in the resource table
    public static int cellView036 = 2131361846;
    /**
     * These values are written out as literals, so they stay fixed even if the generated R.id
     * table assigns different ids; the R.id-backed fields further down pick up the table's values
     * on each build.
     */
    public static int cellView083 = 2131361923;
    public static int cellView0A5 = 2131361957;
    public static int cellView0DE = 2131362014;
    public static int cellView0EE = 2131362030;
    public static int cellView151 = 2131362129;
    public static int cellView153 = 2131362131;
    public static int cellView17B = 2131362171;
    public static int cellView18E = 2131362190;
    public static int cellView197 = 2131362199;
    public static int cellView1BC = 2131362236;
    public static int cellView1C2 = 2131362242;
    /**
     * cellView1C2 through cellView1C5 hold four consecutive values, from 2131362242 to 2131362245.
     */
    public static int cellView1C3 = 2131362243;
    public static int cellView1C4 = 2131362244;
    public static int cellView1C5 = 2131362245;
    public static int cellView269 = 2131362409;
    public static int cellView26B = 2131362411;
    public static int cellView2AA = 2131362474;
    public static int cellView2C5 = 2131362501;
    public static int cellView2D7 = 2131362519;
    public static int cellView30A = 2131362570;
    /**
     * cellView30A, cellView30B and cellView30C hold consecutive values, and cellView30E skips one
     * to 2131362574.
     */
    public static int cellView30B = 2131362571;
    public static int cellView30C = 2131362572;
    public static int cellView30E = 2131362574;
    public static int cellView314 = 2131362580;
    public static int cellView318 = 2131362584;
    public static int cellView35E = 2131362654;
    public static int cellView36D = 2131362669;
    public static int cellView36E = 2131362670;
    public static int cellView3A2 = 2131362722;
    public static int cellView3A8 = 2131362728;
    public static int cellView3F7 = 2131362807;
    public static int cellView401 = 2131362817;
    public static int cellView425 = 2131362853;
    public static int cellView434 = 2131362868;
    public static int cellView464 = 2131362916;
    public static int cellView51D = 2131363101;
    public static int cellView5F2 = 2131363314;
    public static int cellView609 = 2131363337;
    public static int cellView699 = 2131363481;
    public static int cellView6AE = 2131363502;
    public static int cellView6C0 = 2131363520;
    public static int cellView733 = 2131363635;
    public static int cellView742 = 2131363650;
    public static int cellView78E = 2131363726;
    public static int cellView7D4 = 2131363796;
    public static int cellView7DC = 2131363804;
    public static int cellView7DF = 2131363807;
    public static int cellView7E4 = 2131363812;
    public static int cellView7EC = 2131363820;
    /**
     * cellView7EC through cellView7F0 hold five consecutive values, from 2131363820 to 2131363824.
     */
    public static int cellView7ED = 2131363821;
    public static int cellView7EE = 2131363822;
    public static int cellView7EF = 2131363823;
    public static int cellView7F0 = 2131363824;
    public static int cellView806 = 2131363846;
    public static int cellView818 = 2131363864;
    public static int cellView81A = 2131363866;
    public static int cellView837 = 2131363895;
    public static int cellView83A = 2131363898;
    public static int cellView851 = 2131363921;

    /**
     * From here on, each field copies the R.id entry with its exact name, so renaming or removing
     * that id in the resources stops this class from compiling. Entries are sorted by name in
     * character order, so a new one belongs at its sorted position.
     */
    public static int accordionRadioArrow = R.id.accordionRadioArrow;

    public static int accordionRadioCellContainer = R.id.accordionRadioCellContainer;

    public static int accordionRadioHeader = R.id.accordionRadioHeader;

    public static int accordionRadioSelection = R.id.accordionRadioSelection;

    public static int accordionRadioSubheader = R.id.accordionRadioSubheader;

    public static int action_section = R.id.action_section;

    public static int badge_section = R.id.badge_section;

    public static int barrier = R.id.barrier;

    public static int bulletText = R.id.bulletText;

    public static int caption_text = R.id.caption_text;

    public static int cardContentLayout = R.id.cardContentLayout;

    public static int cardIcon = R.id.cardIcon;

    public static int cellText = R.id.cellText;

    /**
     * cellViewB, cellViewC, cellViewI, cellViewLowerQ and cellViewLowerR each copy their own R.id
     * entry; nothing here links them to the literal cellView fields above.
     */
    public static int cellViewB = R.id.cellViewB;

    public static int cellViewC = R.id.cellViewC;

    public static int cellViewI = R.id.cellViewI;

    public static int cellViewLowerQ = R.id.cellViewLowerQ;

    public static int cellViewLowerR = R.id.cellViewLowerR;

    public static int checkBox = R.id.checkBox;

    public static int container = R.id.container;

    public static int contentLayout = R.id.contentLayout;

    /**
     * content_frame sorts after contentLayout because the underscore follows uppercase letters in
     * character order.
     */
    public static int content_frame = R.id.content_frame;

    public static int dataPickerContainer = R.id.dataPickerContainer;

    public static int description = R.id.description;

    public static int detailIcon = R.id.detailIcon;

    public static int detailSubtitle = R.id.detailSubtitle;

    public static int detailTitle = R.id.detailTitle;

    public static int detail_section = R.id.detail_section;

    public static int duplicateParentStateTag = R.id.duplicateParentStateTag;

    public static int end_image = R.id.end_image;

    public static int fieldLabel = R.id.fieldLabel;

    /**
     * The editor fields follow name order, not numeric order, so first_editor, fourth_editor,
     * second_editor and third_editor are spread across the list.
     */
    public static int first_editor = R.id.first_editor;

    public static int footer = R.id.footer;

    public static int footer_text = R.id.footer_text;

    public static int formField = R.id.formField;

    public static int fourth_editor = R.id.fourth_editor;

    public static int frameContainer = R.id.frameContainer;

    public static int header = R.id.header;

    public static int headline = R.id.headline;

    public static int helper_text = R.id.helper_text;

    public static int icon = R.id.icon;

    /**
     * icon and icon_image are separate R.id entries, and so are imageView and leading_image, so
     * each must be looked up by its own name.
     */
    public static int icon_image = R.id.icon_image;

    public static int imageView = R.id.imageView;

    public static int innerViewHolderTag = R.id.innerViewHolderTag;

    public static int label = R.id.label;

    public static int label_section = R.id.label_section;

    public static int label_subtitle = R.id.label_subtitle;

    public static int label_text = R.id.label_text;

    public static int label_title = R.id.label_title;

    public static int layout_title = R.id.layout_title;

    public static int leadingIcon = R.id.leadingIcon;

    public static int leading_image = R.id.leading_image;

    public static int message = R.id.message;

    public static int primaryButton = R.id.primaryButton;

    public static int primaryText = R.id.primaryText;

    /**
     * primaryText and primary_text copy two different R.id entries; choosing the wrong spelling
     * finds a different view or none.
     */
    public static int primary_text = R.id.primary_text;

    public static int radio_button = R.id.radio_button;

    public static int radio_description = R.id.radio_description;

    public static int radio_title = R.id.radio_title;

    public static int recyclerView = R.id.recyclerView;

    public static int second_editor = R.id.second_editor;

    public static int secondaryButton = R.id.secondaryButton;

    public static int secondaryText = R.id.secondaryText;

    public static int subtitle = R.id.subtitle;

    public static int subtitle_section = R.id.subtitle_section;

    public static int subtitle_text = R.id.subtitle_text;

    /**
     * The four tableHeader fields are grouped only because their names share a prefix, as with the
     * accordionRadio and label fields.
     */
    public static int tableHeaderDivider = R.id.tableHeaderDivider;

    public static int tableHeaderIcon = R.id.tableHeaderIcon;

    public static int tableHeaderSubtitle = R.id.tableHeaderSubtitle;

    public static int tableHeaderTitle = R.id.tableHeaderTitle;

    public static int third_editor = R.id.third_editor;

    public static int title = R.id.title;

    public static int title_section = R.id.title_section;

    /**
     * title, title_section, title_text and layout_title are four distinct ids; changing one leaves
     * the others untouched.
     */
    public static int title_text = R.id.title_text;

    public static int toggle_switch = R.id.toggle_switch;

    public static int top_text = R.id.top_text;

    public static int trailing_icon = R.id.trailing_icon;

    /**
     * Last entry in the sorted list; trailing_icon and trailing_image are separate ids even though
     * they differ only in suffix.
     */
    public static int trailing_image = R.id.trailing_image;
}
