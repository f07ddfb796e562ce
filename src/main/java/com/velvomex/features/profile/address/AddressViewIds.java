/*
 * Holds the view IDs the address bindings look up. recyclerId serves all three bindings, buttonId
 * and frameLayoutId serve the list and main bindings, and each remaining ID serves one binding.
 */
package com.velvomex.features.profile.address;

public abstract class AddressViewIds {
  public static int buttonId = 2131362409; // Button

  public static int editTextId = 2131362833; // EditText

  public static int inputLayoutId = 2131362834; // InputLayout

  public static int textViewId = 2131362888; // TextView

  public static int frameLayoutId = 2131363029; // FrameLayout

  public static int firstRecyclerId = 2131363468; // RecyclerView

  public static int recyclerId = 2131363520; // RecyclerView

}
