/*
 * Holds the int ids that AddressFormBinding.bind and AddressSearchBinding.bind pass to
 * ViewBindings.findChildViewById; both bindings share title and subtitle. A changed value changes
 * which child view bind looks up. The fields are public, static and not final, so any code can
 * reassign them at run time, and bind reads whatever value they hold when it runs.
 */
package com.velvomex.flows.address;

// View ids used by the address layouts.
public abstract class AddressIds {
   public static int title = 2131362817;
   public static int searchField = 2131362833;
   public static int searchLayout = 2131362834;
   public static int clearButton = 2131362843;
   public static int cancelButton = 2131362844;
   public static int closeButton = 2131362845;
   public static int headerText = 2131363030;
   public static int footerText = 2131363077;
   public static int divider = 2131363093;
   public static int subtitle = 2131363101;
   public static int scrollView = 2131363324;
   public static int addressLine1 = 2131363325;
   public static int addressLine1Layout = 2131363326;
   public static int addressLine2 = 2131363327;
   public static int addressLine2Layout = 2131363328;
   public static int city = 2131363329;
   public static int cityLayout = 2131363330;
   public static int state = 2131363331;
   public static int stateLayout = 2131363332;
   public static int zip = 2131363333;
   public static int zipLayout = 2131363334;
   public static int progressBar = 2131363485;
   public static int resultsList = 2131363520;
   public static int clearIcon = 2131363643;
}
