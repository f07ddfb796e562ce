/*
 * Static int string identifiers for the home insurance feature. The numbered fields hold fixed
 * literals listed in ascending order; the named fields copy R.string values when the class is
 * first initialized. Callers read these fields by exact name, so renaming a field breaks them,
 * while the text behind each value lives in the string resources.
 */
package com.velvomex.features.homeinsurance;

public abstract class HomeInsuranceStrings {
    /**
     * Literal values, so they are fixed in this file and are not tied to any of the R.string
     * references further down.
     */
    public static int stringResource01 = 2132023055;
    public static int stringResource02 = 2132023056;
    public static int stringResource03 = 2132023059;
    public static int stringResource04 = 2132023060;
    public static int stringResource05 = 2132023061;
    public static int stringResource06 = 2132023062;
    public static int stringResource07 = 2132023063;
    public static int stringResource08 = 2132023064;
    public static int stringResource09 = 2132023065;
    public static int stringResource10 = 2132023066;
    public static int stringResource11 = 2132023067;
    public static int stringResource12 = 2132023068;
    public static int stringResource13 = 2132023069;
    public static int stringResource14 = 2132023070;
    public static int stringResource15 = 2132023071;
    public static int stringResource16 = 2132023072;
    public static int stringResource17 = 2132023073;
    /**
     * The suffix is only a label: stringResource19 holds the literal that comes right after
     * stringResource17's.
     */
    public static int stringResource19 = 2132023074;
    public static int stringResource20 = 2132023075;
    public static int stringResource21 = 2132023076;
    public static int stringResource22 = 2132023077;
    public static int stringResource23 = 2132023079;
    public static int stringResource24 = 2132023080;
    public static int stringResource25 = 2132023081;
    public static int stringResource26 = 2132023085;
    public static int stringResource27 = 2132023086;
    public static int stringResource28 = 2132023087;
    public static int stringResource29 = 2132023088;
    public static int stringResource30 = 2132023089;
    public static int stringResource31 = 2132023090;
    public static int stringResource32 = 2132023091;
    public static int stringResource33 = 2132023092;
    public static int stringResource34 = 2132023093;
    public static int stringResource35 = 2132023095;
    public static int stringResource36 = 2132023096;
    /**
     * The b suffix keeps the name unique; its literal comes between those of stringResource36 and
     * stringResource37.
     */
    public static int stringResource36b = 2132023097;
    public static int stringResource37 = 2132023098;
    public static int stringResource38 = 2132023099;
    public static int stringResource39 = 2132023100;
    public static int stringResource40 = 2132023101;
    public static int stringResource41 = 2132023102;
    public static int stringResource42 = 2132023103;
    public static int stringResource43 = 2132023104;
    public static int stringResource44 = 2132023105;
    public static int stringResource45 = 2132023106;
    public static int stringResource46 = 2132023107;
    public static int stringResource47 = 2132023108;
    public static int stringResource48 = 2132023109;
    public static int stringResource49 = 2132023110;
    public static int stringResource50 = 2132023111;
    public static int stringResource51 = 2132023112;
    public static int stringResource52 = 2132023114;
    public static int stringResource53 = 2132023115;
    public static int stringResource54 = 2132023116;
    public static int stringResource55 = 2132023117;
    public static int stringResource56 = 2132023118;
    public static int stringResource57 = 2132023119;

    // content: the names the home insurance screens read
    public static int alarmSystemDescription = R.string.home_insurance_alarm_system_description;
    /**
     * Field names mix camelCase and snake_case; each resource name is home_insurance_ followed by
     * the snake_case form of the field name, so alarmSystemTitle reads
     * home_insurance_alarm_system_title.
     */
    public static int alarmSystemTitle = R.string.home_insurance_alarm_system_title;
    /**
     * Snake_case field names map the same way, with home_insurance_ prepended unchanged, giving
     * home_insurance_celebration_status_message.
     */
    public static int celebration_status_message = R.string.home_insurance_celebration_status_message;
    public static int confirmInformationDescription = R.string.home_insurance_confirm_information_description;
    public static int confirmInformationTitle = R.string.home_insurance_confirm_information_title;
    public static int copyString = R.string.home_insurance_copy_string;
    public static int definitionGlossaryString = R.string.home_insurance_definition_glossary_string;
    public static int descriptionInclusionsString = R.string.home_insurance_description_inclusions_string;
    /**
     * Distinct from insurance_dog_biting_title below: that field maps to
     * home_insurance_insurance_dog_biting_title, a different resource.
     */
    public static int dogBitingHistoryDescription = R.string.home_insurance_dog_biting_history_description;
    public static int dogBitingHistoryTitle = R.string.home_insurance_dog_biting_history_title;
    public static int dwelling_limit_description = R.string.home_insurance_dwelling_limit_description;
    public static int dwelling_limit_title = R.string.home_insurance_dwelling_limit_title;
    public static int headerString = R.string.home_insurance_header_string;
    /**
     * The field name already starts with home_insurance_, and the resource is
     * home_insurance_quote_info, not a doubled prefix, so this one does not follow the mapping the
     * other fields use.
     */
    public static int home_insurance_quote_info = R.string.home_insurance_quote_info;
    /**
     * The doubled word is deliberate in the mapping: insuranceTypeTitle becomes home_insurance_
     * plus insurance_type_title.
     */
    public static int insuranceTypeDescription = R.string.home_insurance_insurance_type_description;
    public static int insuranceTypeTitle = R.string.home_insurance_insurance_type_title;
    /**
     * Distinct from alarmSystemTitle and alarmSystemDescription above; the insurance_ prefix in
     * the field name puts these on home_insurance_insurance_alarm_system_ resources, so swapping
     * the two sets changes which text appears.
     */
    public static int insurance_alarm_system_message = R.string.home_insurance_insurance_alarm_system_message;
    public static int insurance_alarm_system_title = R.string.home_insurance_insurance_alarm_system_title;
    public static int insurance_dog_biting_message = R.string.home_insurance_insurance_dog_biting_message;
    public static int insurance_dog_biting_title = R.string.home_insurance_insurance_dog_biting_title;
    public static int insurance_multi_family_message = R.string.home_insurance_insurance_multi_family_message;
    public static int insurance_paying_mortgage_message = R.string.home_insurance_insurance_paying_mortgage_message;
    public static int insurance_paying_mortgage_title = R.string.home_insurance_insurance_paying_mortgage_title;
    public static int insurance_primary_residence_message = R.string.home_insurance_insurance_primary_residence_message;
    public static int insurance_primary_residence_title = R.string.home_insurance_insurance_primary_residence_title;
    public static int insurance_property_type_message = R.string.home_insurance_insurance_property_type_message;
    public static int insurance_property_type_title = R.string.home_insurance_insurance_property_type_title;
    public static int insurance_request_quote_message = R.string.home_insurance_insurance_request_quote_message;
    public static int insurance_request_quote_title = R.string.home_insurance_insurance_request_quote_title;
    public static int insurance_single_family_title = R.string.home_insurance_insurance_single_family_title;
    public static int insurance_square_footage_message = R.string.home_insurance_insurance_square_footage_message;
    public static int insurance_square_footage_title = R.string.home_insurance_insurance_square_footage_title;
    /**
     * Separate from property_type_other below, which reads home_insurance_property_type_other; the
     * two other labels can differ.
     */
    public static int insurance_type_other = R.string.home_insurance_insurance_type_other;
    public static int insurance_type_rental = R.string.home_insurance_insurance_type_rental;
    public static int loss_of_use_description = R.string.home_insurance_loss_of_use_description;
    public static int loss_of_use_title = R.string.home_insurance_loss_of_use_title;
    public static int medical_payment_others_description = R.string.home_insurance_medical_payment_others_description;
    public static int medical_payment_others_title = R.string.home_insurance_medical_payment_others_title;
    /**
     * Paired with yes_option_label at the end of the list; both are plain R.string copies with no
     * link between them in this class.
     */
    public static int no_option_label = R.string.home_insurance_no_option_label;
    public static int paymentMethodTitle = R.string.home_insurance_payment_method_title;
    public static int personal_liability_description = R.string.home_insurance_personal_liability_description;
    public static int personal_liability_title = R.string.home_insurance_personal_liability_title;
    public static int personal_property_description = R.string.home_insurance_personal_property_description;
    public static int personal_property_title = R.string.home_insurance_personal_property_title;
    /**
     * The single-family key is written as singlefamily with no underscore, so its field and
     * resource name must keep that spelling.
     */
    public static int property_type_condo = R.string.home_insurance_property_type_condo;
    public static int property_type_other = R.string.home_insurance_property_type_other;
    public static int property_type_singlefamily = R.string.home_insurance_property_type_singlefamily;
    public static int quoteStepTitle = R.string.home_insurance_quote_step_title;
    public static int quoteTitle = R.string.home_insurance_quote_title;
    /**
     * The registration fields all read resources starting home_insurance_registration_; the
     * square-foot one uses square_foot, not square_footage like insurance_square_footage_title
     * above.
     */
    public static int registrationBurglarAlarm = R.string.home_insurance_registration_burglar_alarm;
    public static int registrationDob = R.string.home_insurance_registration_dob;
    public static int registrationEmail = R.string.home_insurance_registration_email;
    public static int registrationFireAlarm = R.string.home_insurance_registration_fire_alarm;
    public static int registrationFirstName = R.string.home_insurance_registration_first_name;
    public static int registrationLastName = R.string.home_insurance_registration_last_name;
    public static int registrationSquareFoot = R.string.home_insurance_registration_square_foot;
    public static int stepTitle = R.string.home_insurance_step_title;
    /**
     * Glossary and inclusions each have a title field and a separate text field, each with its own
     * resource.
     */
    public static int titleGlossaryString = R.string.home_insurance_title_glossary_string;
    public static int titleInclusionsString = R.string.home_insurance_title_inclusions_string;
    public static int titleString = R.string.home_insurance_title_string;
    public static int valuePropDescription = R.string.home_insurance_value_prop_description;
    public static int valuePropHeader = R.string.home_insurance_value_prop_header;
    public static int yes_option_label = R.string.home_insurance_yes_option_label;
}
