package com.velvomex.util;

import android.support.v4.app.DialogFragment;

/**
 * The older dialogs' base: a support-library DialogFragment, as BaseActivity.presentFragment shows them.
 */
public class STIBaseDialogFragment extends DialogFragment {
}
