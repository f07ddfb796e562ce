/*
 * Holds ninety-nine public static int fields, each set from an int literal, in an abstract class
 * with no methods, so values are reached only through static field access. Because the fields are
 * not final, they are not compile-time constants: every read fetches the current value, none can
 * serve as a switch case label, and any code may reassign them.
 */
package com.dalratix.docv.capturesdk;

/**
 * Nothing here makes the values distinct, so two fields holding the same literal would compare
 * equal and a lookup keyed on these ints could not tell them apart. The class declares no
 * constructor, so it has only the implicit one and, being abstract, cannot be instantiated
 * directly.
 */
public abstract class IdResources {
    /**
     * Each initializer is a literal that refers to no other field, so the declarations can be
     * reordered without changing any value.
     */
    public static int id_7f0a01aa = 2131362218;
    public static int id_7f0a088c = 2131363980;
    public static int id_7f0a01ab = 2131362219;
    public static int id_7f0a088d = 2131363981;
    public static int id_7f0a01ac = 2131362220;
    public static int id_7f0a088e = 2131363982;
    public static int id_7f0a01af = 2131362223;
    public static int id_7f0a088f = 2131363983;
    public static int id_7f0a01b2 = 2131362226;
    public static int id_7f0a0890 = 2131363984;
    public static int id_7f0a0247 = 2131362375;
    public static int id_7f0a0891 = 2131363985;
    public static int id_7f0a0251 = 2131362385;
    public static int id_7f0a0892 = 2131363986;
    public static int id_7f0a0279 = 2131362425;
    public static int id_7f0a0893 = 2131363987;
    public static int id_7f0a027a = 2131362426;
    public static int id_7f0a0894 = 2131363988;
    public static int id_7f0a027b = 2131362427;
    public static int id_7f0a0895 = 2131363989;
    public static int id_7f0a02df = 2131362527;
    public static int id_7f0a0896 = 2131363990;
    public static int id_7f0a036b = 2131362667;
    public static int id_7f0a0897 = 2131363991;
    public static int id_7f0a036c = 2131362668;
    public static int id_7f0a0898 = 2131363992;
    public static int id_7f0a039b = 2131362715;
    public static int id_7f0a0899 = 2131363993;
    public static int id_7f0a03aa = 2131362730;
    public static int id_7f0a089a = 2131363994;
    public static int id_7f0a03cd = 2131362765;
    public static int id_7f0a08a2 = 2131364002;
    public static int id_7f0a03d3 = 2131362771;
    public static int id_7f0a08c9 = 2131364041;
    public static int id_7f0a03e3 = 2131362787;
    public static int id_7f0a08cb = 2131364043;
    public static int id_7f0a0408 = 2131362824;
    public static int id_7f0a08d2 = 2131364050;
    public static int id_7f0a0409 = 2131362825;
    public static int id_7f0a08dd = 2131364061;
    public static int id_7f0a0423 = 2131362851;
    /**
     * This literal, 2131364114, is the largest here and sits 16119533 below Integer.MAX_VALUE
     * (2147483647), so all of these values fit an int; a literal past that limit would not
     * compile.
     */
    public static int id_7f0a0912 = 2131364114;
    public static int id_7f0a0438 = 2131362872;
    public static int id_7f0a0439 = 2131362873;
    public static int id_7f0a043a = 2131362874;
    public static int id_7f0a043b = 2131362875;
    public static int id_7f0a043c = 2131362876;
    /**
     * Declaration order is not value order: this field's 2131361871 is below the 2131362876
     * declared just before it, so code that needs sorted values must sort them itself.
     */
    public static int id_7f0a004f = 2131361871;
    public static int id_7f0a043d = 2131362877;
    public static int id_7f0a0054 = 2131361876;
    public static int id_7f0a043e = 2131362878;
    public static int id_7f0a005a = 2131361882;
    public static int id_7f0a043f = 2131362879;
    public static int id_7f0a005b = 2131361883;
    public static int id_7f0a046c = 2131362924;
    public static int id_7f0a00ec = 2131362028;
    public static int id_7f0a046d = 2131362925;
    public static int id_7f0a0109 = 2131362057;
    public static int id_7f0a046e = 2131362926;
    public static int id_7f0a0114 = 2131362068;
    public static int id_7f0a05ed = 2131363309;
    public static int id_7f0a0115 = 2131362069;
    public static int id_7f0a05ee = 2131363310;
    public static int id_7f0a0118 = 2131362072;
    public static int id_7f0a0607 = 2131363335;
    public static int id_7f0a0119 = 2131362073;
    public static int id_7f0a068f = 2131363471;
    public static int id_7f0a011a = 2131362074;
    public static int id_7f0a0690 = 2131363472;
    public static int id_7f0a011b = 2131362075;
    public static int id_7f0a06a2 = 2131363490;
    public static int id_7f0a011c = 2131362076;
    public static int id_7f0a06fb = 2131363579;
    public static int id_7f0a011d = 2131362077;
    public static int id_7f0a06fc = 2131363580;
    public static int id_7f0a011e = 2131362078;
    public static int id_7f0a0707 = 2131363591;
    public static int id_7f0a011f = 2131362079;
    public static int id_7f0a076b = 2131363691;
    public static int id_7f0a0120 = 2131362080;
    public static int id_7f0a076c = 2131363692;
    public static int id_7f0a0121 = 2131362081;
    public static int id_7f0a076d = 2131363693;
    public static int id_7f0a0178 = 2131362168;
    public static int id_7f0a076e = 2131363694;
    public static int id_7f0a0179 = 2131362169;
    public static int id_7f0a0885 = 2131363973;
    public static int id_7f0a019c = 2131362204;
    public static int id_7f0a0886 = 2131363974;
    public static int id_7f0a01a4 = 2131362212;
    public static int id_7f0a0887 = 2131363975;
    public static int id_7f0a01a5 = 2131362213;
    public static int id_7f0a0888 = 2131363976;
    public static int id_7f0a01a7 = 2131362215;
    public static int id_7f0a0889 = 2131363977;
    public static int id_7f0a01a8 = 2131362216;
    public static int id_7f0a088a = 2131363978;
    public static int id_7f0a01a9 = 2131362217;
    public static int id_7f0a088b = 2131363979;
}
