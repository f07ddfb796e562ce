// Short name in the shrunk release for dagger.hilt.android.flags.FragmentGetContextFix; stands for it.
package dagger.hilt.android.flags;

import android.content.Context;

public final class a {
  private a() {}

  /** FragmentGetContextFix.isFragmentGetContextFixDisabled. */
  public static boolean a(Context context) {
    return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
  }

  /** FragmentGetContextFix.FragmentGetContextFixEntryPoint (nested a$a in the shrunk release). */
  public interface a_2 extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
  }
}
