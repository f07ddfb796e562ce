/*
 * Static string resource ids for the add-on modals, copied from R.string when the class first
 * loads. The class is abstract and has no members that use instances; readers take the ids
 * straight from the static fields.
 */
package com.velvomex.applegacy;

import com.velvomex.app.R;

/**
 * The add-on modals' strings, read by name by AddOnCellFactory.
 */
public abstract class AddOnSubscriptionResources {
    /**
     * Each field holds an int resource id, not text, so the reader resolves it against Resources.
     * The fields are not final, so a read returns whatever value the field holds at that moment.
     */
    public static int disclosure = R.string.add_on_disclosure;
    public static int modalBodyPrimerFull = R.string.add_on_modal_body_primer_full;
    public static int modalBodySubscribeFees = R.string.add_on_modal_body_subscribe_fees;
    public static int modalBodySubscribeTerms = R.string.add_on_modal_body_subscribe_terms;
    public static int modalSubTitleChangeAddOn = R.string.add_on_modal_subtitle_change;
    public static int modalSubTitlePrimer = R.string.add_on_modal_subtitle_primer;
    public static int modalTitleChangeAddOnQualified = R.string.add_on_modal_title_change_qualified;
    public static int modalTitleChangeAddOnUnqualified = R.string.add_on_modal_title_change_unqualified;
    public static int modalTitleFees = R.string.add_on_modal_title_fees;
    public static int modalTitlePrimer = R.string.add_on_modal_title_primer;
    public static int modalTitlePrimerFull = R.string.add_on_modal_title_primer_full;
    public static int modalTitlePrimerFullAssetsMaturing = R.string.add_on_modal_title_primer_full_assets_maturing;
    public static int modalTitlePrimerFullBenefits = R.string.add_on_modal_title_primer_full_benefits;
    public static int modalTitleSubscribeFees = R.string.add_on_modal_title_subscribe_fees;
    public static int modalTitleTerms = R.string.add_on_modal_title_terms;
}
