package com.velvomex.features.invest.card;

/**
 * String resource ids for the card. The field numbers do not follow the order of the values: from
 * string27 to string61 two ranges alternate, so a field's neighbours need not hold neighbouring
 * ids.
 */
public abstract class InvestCardStrings {

   public static int string1 = 2132023244;
   public static int string2 = 2132023245;
   public static int string3 = 2132023246;
   public static int string4 = 2132023247;
   public static int string5 = 2132023248;
   public static int string6 = 2132023255;
   public static int string7 = 2132023256;
   public static int string8 = 2132023257;
   public static int string9 = 2132023258;
   public static int string10 = 2132023259;
   public static int string11 = 2132023260;
   public static int string12 = 2132023261;
   public static int string13 = 2132023262;
   public static int string14 = 2132023263;
   public static int string15 = 2132023264;
   public static int string16 = 2132023265;
   public static int string17 = 2132023266;
   public static int string18 = 2132023267;
   public static int string19 = 2132023268;
   public static int string20 = 2132023269;
   public static int string21 = 2132023270;
   public static int string22 = 2132023272;
   public static int string23 = 2132023273;
   public static int string24 = 2132023274;
   public static int string25 = 2132023275;
   public static int string26 = 2132023276;
   public static int string27 = 2132023217;
   public static int string28 = 2132023277;
   public static int string29 = 2132023218;
   public static int string30 = 2132023278;
   public static int string31 = 2132023219;
   public static int string32 = 2132023279;
   public static int string33 = 2132023220;
   public static int string34 = 2132023280;
   public static int string35 = 2132023221;
   public static int string36 = 2132023281;
   public static int string37 = 2132023222;
   public static int string38 = 2132023282;
   public static int string39 = 2132023223;
   public static int string40 = 2132023283;
   public static int string41 = 2132023224;
   public static int string42 = 2132023284;
   public static int string43 = 2132023225;
   public static int string44 = 2132023285;
   public static int string45 = 2132023227;
   public static int string46 = 2132023286;
   public static int string47 = 2132023228;
   public static int string48 = 2132023287;
   public static int string49 = 2132023229;
   public static int string50 = 2132023288;
   public static int string51 = 2132023230;
   public static int string52 = 2132023289;
   public static int string53 = 2132023231;
   public static int string54 = 2132023290;
   public static int string55 = 2132023232;
   public static int string56 = 2132023291;
   public static int string57 = 2132023233;
   public static int string58 = 2132023292;
   public static int string59 = 2132023234;
   public static int string60 = 2132023293;
   public static int string61 = 2132023235;
   public static int string62 = 2132023236;
   public static int string63 = 2132023237;
   public static int string64 = 2132023238;
   public static int string65 = 2132023239;
   public static int string66 = 2132023240;
   public static int string67 = 2132023241;
   public static int string68 = 2132023242;
   public static int string69 = 2132023243;
}
