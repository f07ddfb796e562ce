/*
 * Hosts the edit-profile screen on top of the PIN-protected base activity. onCreate builds a
 * per-activity injection component, sets up a toolbar with a back icon and its own title view, and
 * places one EditProfileFragment in the container under its TAG. The fragment reaches the
 * component and the title view through the two provider interfaces, and activity results are
 * forwarded to it by that tag so it can route them by request code. The home button simply
 * finishes the activity.
 */
package com.velvomex.alnozo.accounteditprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.injection.ActivityComponent;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.injection.ActivityModule;

public class EditProfileActivity extends PinProtectedActivity implements ToolbarTextViewProvider, ActivityComponentProvider {
  private static final String TAG = EditProfileActivity.class.getSimpleName();

  private ActivityComponent activityComponent;

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.toolbar_title_text)
  TextView toolbarTitleText;

  public static void startActivity(Context context) {
    Intent intent = new Intent(context, EditProfileActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The component is kept in a field because the fragment asks for it through
    // getActivityComponent to inject itself.
    activityComponent = App.getInstance().getAppComponent().plus(new ActivityModule(this));
    activityComponent.inject(this);

    // Layout, toolbar and fragment setup are skipped entirely when the activity is already
    // finishing.
    if (!isFinishing()) {
      setContentView(R.layout.activity_base_navigation_fragment);
      ButterKnife.bind(this);
      toolbar.setNavigationIcon(R.drawable.back);
      setSupportActionBar(toolbar);
      // The built-in title is hidden so the custom toolbarTitleText view, which the fragment
      // fills, is the only title shown.
      getSupportActionBar().setDisplayShowTitleEnabled(false);

      // Only on first creation; after recreation the fragment manager restores the existing
      // fragment, and replacing it would discard its state.
      if (savedInstanceState == null) {
        getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.fragment_container, EditProfileFragment.newInstance(), EditProfileFragment.TAG)
            .commit();
      }
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result;
    switch (item.getItemId()) {
      // The toolbar's back icon arrives as the home item and just closes the screen.
      case android.R.id.home:
        finish();
        result = true;
        break;
      default:
        result = super.onOptionsItemSelected(item);
        break;
    }
    return result;
  }

  @Override
  public TextView getToolbarTextView() {
    return this.toolbarTitleText;
  }

  @Override
  public ActivityComponent getActivityComponent() {
    return activityComponent;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forward to the EditProfileFragment which will determine, based on requestCode, where to pass this.
    final Fragment editProfileFragment = getSupportFragmentManager().findFragmentByTag(EditProfileFragment.TAG);
    // If no fragment with that tag is attached, the result is dropped.
    if (editProfileFragment != null) {
      editProfileFragment.onActivityResult(requestCode, resultCode, data);
    }
  }
}
