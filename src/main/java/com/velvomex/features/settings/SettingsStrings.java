package com.velvomex.features.settings;

/**
 * Each field holds the number in its own name. Entries are listed in ascending order with gaps;
 * for example, 2132024778 and 2132024779 are absent after 2132024777.
 */
public abstract class SettingsStrings {

  /**
   * When adding an entry, keep the suffix and the value identical and preserve the ascending
   * order.
   */
  public static int string_2132024775 = 2132024775;

  public static int string_2132024776 = 2132024776;

  public static int string_2132024777 = 2132024777;

  public static int string_2132024780 = 2132024780;

  public static int string_2132024783 = 2132024783;

  public static int string_2132024784 = 2132024784;

  public static int string_2132024785 = 2132024785;

  public static int string_2132024790 = 2132024790;

  public static int string_2132024791 = 2132024791;

  public static int string_2132024792 = 2132024792;

  public static int string_2132024793 = 2132024793;

  public static int string_2132024795 = 2132024795;

  public static int string_2132024796 = 2132024796;

  public static int string_2132024798 = 2132024798;

  public static int string_2132024799 = 2132024799;

  public static int string_2132024800 = 2132024800;

  public static int string_2132024801 = 2132024801;

  public static int string_2132024804 = 2132024804;

  public static int string_2132024806 = 2132024806;

  public static int string_2132024807 = 2132024807;

  public static int string_2132024808 = 2132024808;

  public static int string_2132024809 = 2132024809;

  public static int string_2132024810 = 2132024810;

  public static int string_2132024811 = 2132024811;

  public static int string_2132024812 = 2132024812;

  public static int string_2132024813 = 2132024813;

  public static int string_2132024814 = 2132024814;

  public static int string_2132024815 = 2132024815;

  public static int string_2132024816 = 2132024816;

  public static int string_2132024817 = 2132024817;

  public static int string_2132024818 = 2132024818;

  public static int string_2132024819 = 2132024819;

  public static int string_2132024820 = 2132024820;

  public static int string_2132024821 = 2132024821;

  public static int string_2132024822 = 2132024822;

  public static int string_2132024823 = 2132024823;

  public static int string_2132024824 = 2132024824;

  public static int string_2132024825 = 2132024825;

  public static int string_2132024826 = 2132024826;

  public static int string_2132024827 = 2132024827;

  public static int string_2132024828 = 2132024828;

  public static int string_2132024829 = 2132024829;

  public static int string_2132024830 = 2132024830;

  public static int string_2132024831 = 2132024831;

  public static int string_2132024832 = 2132024832;

  public static int string_2132024833 = 2132024833;

  public static int string_2132024835 = 2132024835;

  public static int string_2132024837 = 2132024837;

  public static int string_2132024839 = 2132024839;

  public static int string_2132024842 = 2132024842;

  public static int string_2132024843 = 2132024843;

  public static int string_2132024846 = 2132024846;

  public static int string_2132024847 = 2132024847;

  public static int string_2132024848 = 2132024848;

  public static int string_2132024855 = 2132024855;

  public static int string_2132024856 = 2132024856;

  public static int string_2132024857 = 2132024857;

  public static int string_2132024858 = 2132024858;

  public static int string_2132024860 = 2132024860;

  public static int string_2132024861 = 2132024861;

  public static int string_2132024862 = 2132024862;

  public static int string_2132024863 = 2132024863;

  public static int string_2132024864 = 2132024864;

  public static int string_2132024865 = 2132024865;

  public static int string_2132024866 = 2132024866;

  public static int string_2132024867 = 2132024867;

  public static int string_2132024868 = 2132024868;

  public static int string_2132024869 = 2132024869;

  public static int string_2132024870 = 2132024870;

  public static int string_2132024871 = 2132024871;

  public static int string_2132024872 = 2132024872;

  public static int string_2132024873 = 2132024873;

  public static int string_2132024874 = 2132024874;

  public static int string_2132024875 = 2132024875;

  public static int string_2132024876 = 2132024876;

  public static int string_2132024877 = 2132024877;

  public static int string_2132024878 = 2132024878;

  public static int string_2132024879 = 2132024879;

  public static int string_2132024880 = 2132024880;

  public static int string_2132024881 = 2132024881;

  public static int string_2132024882 = 2132024882;

  public static int string_2132024883 = 2132024883;

  public static int string_2132024884 = 2132024884;

  public static int string_2132024885 = 2132024885;

  public static int string_2132024887 = 2132024887;

  public static int string_2132024889 = 2132024889;

  public static int string_2132024897 = 2132024897;

  public static int string_2132024898 = 2132024898;

  public static int string_2132024909 = 2132024909;

  public static int string_2132024910 = 2132024910;

  public static int string_2132024911 = 2132024911;

  public static int string_2132024912 = 2132024912;

  public static int string_2132024913 = 2132024913;

  public static int string_2132024914 = 2132024914;

  public static int string_2132024915 = 2132024915;

  public static int string_2132024916 = 2132024916;

  public static int string_2132024917 = 2132024917;

  public static int string_2132024918 = 2132024918;

  public static int string_2132024919 = 2132024919;

  public static int string_2132024920 = 2132024920;

  public static int string_2132024921 = 2132024921;

  public static int string_2132024922 = 2132024922;

  public static int string_2132024923 = 2132024923;

  public static int string_2132024924 = 2132024924;

  public static int string_2132024925 = 2132024925;

  public static int string_2132024926 = 2132024926;

  public static int string_2132024927 = 2132024927;

  public static int string_2132024929 = 2132024929;

  public static int string_2132024930 = 2132024930;

  public static int string_2132024931 = 2132024931;

  public static int string_2132024932 = 2132024932;

  public static int string_2132024934 = 2132024934;

  public static int string_2132024935 = 2132024935;

  public static int string_2132024936 = 2132024936;

  public static int string_2132024937 = 2132024937;

  public static int string_2132024939 = 2132024939;

  public static int string_2132024940 = 2132024940;

  public static int string_2132024941 = 2132024941;

  public static int string_2132024942 = 2132024942;

  public static int string_2132024943 = 2132024943;

  public static int string_2132024949 = 2132024949;

  public static int string_2132024950 = 2132024950;

  public static int string_2132024951 = 2132024951;

  // profile: the securities lending settings screen's texts (SettingsCellFactory, SettingsSecuritiesLendPresenter)
  public static int infoCardDescription = com.velvomex.app.R.string.settings_sec_lend_info_card;
  public static int faqTitle = com.velvomex.app.R.string.settings_sec_lend_faq_title;
  public static int faqDescription = com.velvomex.app.R.string.settings_sec_lend_faq_description;
  public static int faqLinkText = com.velvomex.app.R.string.settings_sec_lend_faq_link;
  public static int termsText = com.velvomex.app.R.string.settings_sec_lend_terms;
  public static int termsLinkText = com.velvomex.app.R.string.settings_sec_lend_terms_link;
  public static int emailText = com.velvomex.app.R.string.settings_sec_lend_email;
  public static int emailLinkText = com.velvomex.app.R.string.settings_sec_lend_email_link;
  public static int mainTitle = com.velvomex.app.R.string.settings_sec_lend_main_title;
  public static int mainDescription = com.velvomex.app.R.string.settings_sec_lend_main_description;
  public static int agreementsHeader = com.velvomex.app.R.string.settings_sec_lend_agreements_header;
  public static int baseAgreementLinkText = com.velvomex.app.R.string.settings_sec_lend_base_agreement;
  public static int apiAgreementLinkText = com.velvomex.app.R.string.settings_sec_lend_api_agreement;
  public static int ctaButtonText = com.velvomex.app.R.string.settings_sec_lend_cta;
  public static int SECURITIES_LEND_TOOLBAR_TITLE = com.velvomex.app.R.string.settings_sec_lend_title;
  public static int SECURITIES_LEND_MAIL_TO_LINK = com.velvomex.app.R.string.settings_sec_lend_mail_to;
  public static int SECURITIES_LEND_MAIL_TO_SUBJECT = com.velvomex.app.R.string.settings_sec_lend_mail_subject;
}
