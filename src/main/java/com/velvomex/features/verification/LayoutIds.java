/*
 * Holds layout ids, five of which the binding classes' inflate methods pass to LayoutInflater. The
 * fields are not final, so reassigning one changes what every later inflate call loads.
 */
package com.velvomex.features.verification;

public abstract class LayoutIds {

    public static int phoneVerificationLayout = 2131559347;
    public static int codeVerificationLayout = 2131559349;
    public static int splashImageLayout = 2131559350;
    public static int profileHeaderLayout = 2131559351;
    public static int actionSheetLayout = 2131559353;
    public static int cameraScreenLayout = 2131559354;
    public static int listScreenLayout = 2131559355;
    public static int cardLayout = 2131559356;
    public static int dialogLayout = 2131559357;

}
