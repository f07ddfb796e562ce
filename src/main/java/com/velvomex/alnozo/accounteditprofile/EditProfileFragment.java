/*
 * Shows the editable profile as a RecyclerView of cells and serves as the view side of
 * EditProfileContract, while EditProfilePresenter supplies the cells and handles saving. onCreate
 * injects dependencies from the host's component, sets the toolbar title and connects both
 * presenters; onCreateView binds the views, wires the progress, adapter and snackbar helpers, then
 * starts both presenters; onDestroyView stops them and unbinds. The presenter drives the screen
 * back through setCells, notifyDataSetChanged, showProgress and showError, and a Save menu item
 * starts saving. Results with request codes 1 or 2 arrive forwarded from the activity and go to
 * the avatar presenter.
 */
package com.velvomex.alnozo.accounteditprofile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.core.BaseActivity;
import com.velvomex.core.PinProtectedActivity;
import com.velvomex.mvp.AvatarBottomSheetPView;
import com.velvomex.mvp.AvatarBottomSheetPresenter;
import com.velvomex.mvp.EditProfileContract;
import com.velvomex.mvp.EditProfilePresenter;
import com.velvomex.mvp.ProgressPView;
import com.velvomex.mvp.SnackbarView;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.CellAdapter;
import com.velvomex.alnozo.common.CellViewModel;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.CameraHelper;
import com.velvomex.util.FieldValidatorFactory;
import com.velvomex.util.KeyboardUtils;
import com.velvomex.util.dialogs.MessageDialogFragment;

import java.util.Collection;

import javax.inject.Inject;

public class EditProfileFragment extends Fragment implements EditProfileContract.View {
  public static final String TAG = EditProfileFragment.class.getSimpleName();

  /**
   * Id of the Save item, which is added in code rather than from a menu resource.
   */
  private static final int MENU_SAVE_ID = 0x01;

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.progress_bar)
  ProgressBar progressBar;

  @Inject
  CameraHelper cameraHelper;
  @Inject
  EditProfilePresenter editProfilePresenter;
  @Inject
  AvatarBottomSheetPresenter avatarBottomSheetPresenter;
  @Inject
  AvatarBottomSheetPView avatarBottomSheetPView;
  @Inject
  FieldValidatorFactory fieldValidatorFactory;
  @Inject
  SnackbarView snackbarView;
  @Inject
  ProgressPView progressPView;
  @Inject
  CellAdapter cellAdapter;

  private MenuItem saveMenuItem;
  private TextView toolbarTextView;
  private Unbinder unbinder;

  public static EditProfileFragment newInstance() {
    return new EditProfileFragment();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The host must implement ActivityComponentProvider and ToolbarTextViewProvider or these casts
    // throw; injection has to happen before the injected presenters are used below.
    super.onCreate(savedInstanceState);

    ((ActivityComponentProvider) getActivity()).getActivityComponent().inject(this);
    // Without this, onCreateOptionsMenu is never called and the Save item does not exist.
    setHasOptionsMenu(true);

    toolbarTextView = ((ToolbarTextViewProvider) getActivity()).getToolbarTextView();
    toolbarTextView.setText(getString(R.string.settings_edit_profile_title));
    avatarBottomSheetPView.setPresenter(avatarBottomSheetPresenter);
    // The presenter gets its view here, before onStart is called from onCreateView.
    editProfilePresenter.setView(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
    // The unbinder is kept so onDestroyView can clear the bound fields.
    unbinder = ButterKnife.bind(this, view);
    // Progress, adapter and snackbar targets are set before the presenters start, so presenter
    // calls made on start find them in place.
    progressPView.setProgressView(progressBar);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(cellAdapter);
    snackbarView.setRootView(view);
    // Presenters start with each new view and stop in onDestroyView, so a recreated view restarts
    // them.
    editProfilePresenter.onStart();
    avatarBottomSheetPresenter.onStart();
    return view;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // The item is kept in a field so showProgress can enable and disable it.
    saveMenuItem = menu.add(0, MENU_SAVE_ID, 0, R.string.save);
    saveMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case MENU_SAVE_ID:
        onSaveClicked();
        break;
    }
    // The superclass result is returned even when Save was handled.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Presenters are stopped before the bound view fields are cleared.
    editProfilePresenter.onStop();
    avatarBottomSheetPresenter.onStop();
    unbinder.unbind();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only OK results with request codes 1 or 2 are forwarded, others are ignored; a cancelled
    // result instead asks the host, which must be a PinProtectedActivity, to check whether to show
    // the PIN.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case 1:
        case 2:
          // Forward to the AvatarBottomSheetPresenter.
          avatarBottomSheetPresenter.onActivityResult(requestCode, resultCode, data);
          break;
      }
    } else if (resultCode == Activity.RESULT_CANCELED) {
      ((PinProtectedActivity) getActivity()).checkToShowPIN();
    }
  }

  private void onSaveClicked() {
    // The keyboard is hidden and focus cleared before the presenter starts saving.
    hideKeyboard();
    editProfilePresenter.onSaveClicked();
  }

  @Override
  public void setCells(Collection<CellViewModel> cellViewModels) {
    // Setting the cells and refreshing the list are separate contract calls; notifyDataSetChanged
    // below does the refresh.
    cellAdapter.setViewModels(cellViewModels);
  }

  @Override
  public void notifyDataSetChanged() {
    cellAdapter.notifyDataSetChanged();
  }

  @Override
  public void showError(String message) {
    // The error appears as a dialog presented through the host, which must be a BaseActivity.
    MessageDialogFragment fragment = AlertFactory.createAlert(
        getString(R.string.default_stash_alert),
        message);
    ((BaseActivity) getActivity()).presentFragment(fragment);
  }

  @Override
  public void showProgress(boolean show) {
    // Save stays disabled while progress shows, so it cannot be pressed again until the presenter
    // hides the progress.
    saveMenuItem.setEnabled(!show);
    if (show) {
      progressPView.showProgress();
    } else {
      progressPView.hideProgress();
    }
  }

  @Override
  public void hideKeyboard() {
    KeyboardUtils.hideSoftKeyboard(getActivity());
    // getView returns the fragment's root view, not the focused view; clearing focus on it clears
    // focus held anywhere inside, and it is null when no view exists.
    View currentFocus = getView();
    if (currentFocus != null) {
      currentFocus.clearFocus();
    }
  }
}
