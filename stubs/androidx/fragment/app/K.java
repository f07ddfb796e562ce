// Short name in the shrunk Fragment release for androidx.fragment.app.FragmentStatePagerAdapter; stands for it (a subclass),
// with getItem under the short name a(int) that the project's adapters override.
package androidx.fragment.app;

@SuppressWarnings("deprecation")
public abstract class K extends FragmentStatePagerAdapter {
  public K(FragmentManager fragmentManager) {
    super(fragmentManager);
  }

  /** getItem(position). */
  public abstract Fragment a(int position);

  @Override
  public Fragment getItem(int position) {
    return a(position);
  }
}
