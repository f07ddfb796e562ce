/*
 * Holds layout id ints of two kinds: sixteen numbered literals, and named fields read from Android
 * R.layout for discover's cells and screens. The named fields are public static and are assigned
 * once, at class initialisation. Several of them share one layout.
 */
package com.velvomex.features.invest.discover;

/**
 * Container object for resources.
 * **/
public abstract class DiscoverLayoutIds {

    /**
     * The literals mostly rise by one but skip twice: from 2131558803 to 2131558806 between
     * layoutId05 and layoutId06, and from 2131558815 to 2131558818 between layoutId15 and
     * layoutId16.
     */
    public static int layoutId01 = 2131558799;
    public static int layoutId02 = 2131558800;
    public static int layoutId03 = 2131558801;
    public static int layoutId04 = 2131558802;
    public static int layoutId05 = 2131558803;

    public static int layoutId06 = 2131558806;
    public static int layoutId07 = 2131558807;
    public static int layoutId08 = 2131558808;
    public static int layoutId09 = 2131558809;

    public static int layoutId10 = 2131558810;
    public static int layoutId11 = 2131558811;
    public static int layoutId12 = 2131558812;
    public static int layoutId13 = 2131558813;

    public static int layoutId14 = 2131558814;
    public static int layoutId15 = 2131558815;
    public static int layoutId16 = 2131558818;

    // discover's cells' layouts, by the names their view holders read
    public static int clearFilter = R.layout.discover_two_text;
    public static int filterCheckBox = R.layout.discover_check_box_row;
    public static int filterChipButton = R.layout.discover_material_button;
    /**
     * Points at the same layout as filterChipButton, so any edit to discover_material_button
     * changes both cells.
     */
    public static int filterChipButtonReset = R.layout.discover_material_button;
    public static int investmentCardByCategory = R.layout.discover_image_text_pair;
    public static int investmentCategoryListHeader = R.layout.discover_layout;
    /**
     * Both list header names inflate discover_layout, so the icon variant differs from the plain
     * header only in its field name.
     */
    public static int investmentCategoryListHeaderIconVariant = R.layout.discover_layout;
    public static int investmentCategoryTile = R.layout.discover_card_image_text;
    public static int investmentCollectionTile = R.layout.discover_card_text_image;
    public static int investmentFilterContainer = R.layout.discover_recycler_container;
    public static int viewAllContainer = R.layout.discover_linear_recycler;
    // the discover screens' layouts, by the names their fragments inflate
    public static int fragmentBrowseCollectionDetail = R.layout.discover_fragment_browse_collection_detail;
    /**
     * Keeps a snake-case field name, unlike its neighbours, so callers must use that exact
     * spelling; the resource still carries the discover_ prefix.
     */
    public static int fragment_all_investment_list = R.layout.discover_fragment_all_investment_list;
    public static int discoverCategoryActionSheet = R.layout.discover_category_action_sheet;
}
