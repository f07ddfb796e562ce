/*
 * Keeps public static int resource ids for this package in two kinds of field: four runs of
 * literal values, and fields copied from the generated R.string class. The literal runs are not
 * declared in numeric order. Sorted by value they go lower-case letters, upper-case letters,
 * lower-case letters with 0, then upper-case letters with 0. Together they cover 2132024655 to
 * 2132024742, with two values missing. The R-backed fields take their values when the class is
 * first initialised.
 */
package com.velvomex.router;

public abstract class StringResources
{
    /**
     * Upper-case run: stringResA is 2132024682 and each next letter adds one, so stringResZ is
     * 2132024682 + 25 = 2132024707, one below stringResLowerA0.
     */
    public static int stringResA = 2132024682;
    public static int stringResB = 2132024683;
    public static int stringResC = 2132024684;
    public static int stringResD = 2132024685;
    public static int stringResE = 2132024686;
    public static int stringResF = 2132024687;
    public static int stringResG = 2132024688;
    public static int stringResH = 2132024689;
    public static int stringResI = 2132024690;
    public static int stringResJ = 2132024691;
    public static int stringResK = 2132024692;
    public static int stringResL = 2132024693;
    public static int stringResM = 2132024694;
    public static int stringResN = 2132024695;
    public static int stringResO = 2132024696;
    public static int stringResP = 2132024697;
    public static int stringResQ = 2132024698;
    public static int stringResR = 2132024699;
    public static int stringResS = 2132024700;
    public static int stringResT = 2132024701;
    public static int stringResU = 2132024702;
    public static int stringResV = 2132024703;
    public static int stringResW = 2132024704;
    public static int stringResX = 2132024705;
    public static int stringResY = 2132024706;
    public static int stringResZ = 2132024707;

    /**
     * Only eight letters, A0 through H0, from 2132024735 to 2132024742, starting one above
     * stringResLowerZ0.
     */
    public static int stringResA0 = 2132024735;
    public static int stringResB0 = 2132024736;
    public static int stringResC0 = 2132024737;
    public static int stringResD0 = 2132024738;
    public static int stringResE0 = 2132024739;
    public static int stringResF0 = 2132024740;
    public static int stringResG0 = 2132024741;
    public static int stringResH0 = 2132024742;

    /**
     * Lower-case run starts at 2132024655 and ends at stringResLowerZ = 2132024681, one below
     * stringResA.
     */
    public static int stringResLowerA = 2132024655;
    public static int stringResLowerB = 2132024656;
    public static int stringResLowerC = 2132024657;
    public static int stringResLowerD = 2132024658;
    public static int stringResLowerE = 2132024659;
    public static int stringResLowerF = 2132024660;
    public static int stringResLowerG = 2132024661;
    public static int stringResLowerH = 2132024662;
    public static int stringResLowerI = 2132024663;
    public static int stringResLowerJ = 2132024664;
    public static int stringResLowerK = 2132024665;
    public static int stringResLowerL = 2132024666;
    public static int stringResLowerM = 2132024667;
    public static int stringResLowerN = 2132024668;
    public static int stringResLowerO = 2132024669;
    public static int stringResLowerP = 2132024670;
    public static int stringResLowerQ = 2132024671;
    public static int stringResLowerR = 2132024672;
    public static int stringResLowerS = 2132024673;
    public static int stringResLowerT = 2132024674;
    public static int stringResLowerU = 2132024675;
    public static int stringResLowerV = 2132024676;
    /**
     * The run skips 2132024677: stringResLowerV is 2132024676 but stringResLowerW is 2132024678.
     * An id therefore cannot be found by adding a letter's offset to stringResLowerA.
     */
    public static int stringResLowerW = 2132024678;
    public static int stringResLowerX = 2132024679;
    public static int stringResLowerY = 2132024680;
    public static int stringResLowerZ = 2132024681;

    /**
     * stringResLowerA0 is 2132024708 and 2132024709 is skipped, so B0 through Z0 run one apart
     * from 2132024710 to 2132024734.
     */
    public static int stringResLowerA0 = 2132024708;
    public static int stringResLowerB0 = 2132024710;
    public static int stringResLowerC0 = 2132024711;
    public static int stringResLowerD0 = 2132024712;
    public static int stringResLowerE0 = 2132024713;
    public static int stringResLowerF0 = 2132024714;
    public static int stringResLowerG0 = 2132024715;
    public static int stringResLowerH0 = 2132024716;
    public static int stringResLowerI0 = 2132024717;
    public static int stringResLowerJ0 = 2132024718;
    public static int stringResLowerK0 = 2132024719;
    public static int stringResLowerL0 = 2132024720;
    public static int stringResLowerM0 = 2132024721;
    public static int stringResLowerN0 = 2132024722;
    public static int stringResLowerO0 = 2132024723;
    public static int stringResLowerP0 = 2132024724;
    public static int stringResLowerQ0 = 2132024725;
    public static int stringResLowerR0 = 2132024726;
    public static int stringResLowerS0 = 2132024727;
    public static int stringResLowerT0 = 2132024728;
    public static int stringResLowerU0 = 2132024729;
    public static int stringResLowerV0 = 2132024730;
    public static int stringResLowerW0 = 2132024731;
    public static int stringResLowerX0 = 2132024732;
    public static int stringResLowerY0 = 2132024733;
    public static int stringResLowerZ0 = 2132024734;

    /**
     * The paths and query key the app router opens its own screens with, under the names it uses.
     */
    public static int signInPath = R.string.login_path;
    /**
     * Each field holds a resource id, not the text itself; getting the string needs a Resources or
     * Context lookup.
     */
    public static int signInQueryKey = R.string.query_session_expired;
    public static int restrictedScreenPath = R.string.restricted_screen_path;
    public static int startPagePath = R.string.splash;
    public static int messagePath = R.string.message_path;

    // named ids the checking screens read
    public static int appetizerPath = R.string.appetizer_path;
    /**
     * These take whatever ids the generated R class assigns, so they can change on any resource
     * rebuild; compare them only with other ids, never with stored numbers.
     */
    public static int pathParamKey = R.string.path_param_key;
    public static int pathParamValue = R.string.path_param_value;
    public static int featureParamKey = R.string.feature_param_key;
    public static int extraPathParamKey = R.string.extra_path_param_key;
    public static int extraPathParamValue = R.string.extra_path_param_value;
    // content: the start-investing link's path that opens the subscriber content flow
    public static int startInvestingDeepLinkPath = R.string.start_investing_deep_link_path;

    // holder names: names its callers read, each on a resource of its own
    public static int linkPath = R.string.router_string_resources_link_path;
    public static int firstQueryKey = R.string.router_string_resources_first_query_key;
    public static int secondQueryKey = R.string.router_string_resources_second_query_key;
}
