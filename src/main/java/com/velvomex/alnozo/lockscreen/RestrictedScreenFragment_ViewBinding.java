/*
 * Binds the restricted screen's six views from an inflated layout into the fragment's fields and
 * clears them again on unbind. The constructor looks each view up by id and casts it to the
 * declared type, and unbind nulls the same fields. The two lists must stay in step whenever a view
 * is added or removed.
 */
package com.velvomex.alnozo.lockscreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedTextView;

public class RestrictedScreenFragment_ViewBinding<T extends RestrictedScreenFragment> implements Unbinder {
	protected T target;

	@UiThread
	public RestrictedScreenFragment_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup throws if the id is absent from source or the view has another type, and the
		// quoted text names the field in that error.
		target.mTopLabelTextView = Utils.findRequiredViewAsType(source, R.id.top_label, "field 'mTopLabelTextView'", FontedTextView.class);
		target.mMiddleLabelTextView = Utils.findRequiredViewAsType(source, R.id.middle_label, "field 'mMiddleLabelTextView'", FontedTextView.class);
		target.mPrimaryButton = Utils.findRequiredViewAsType(source, R.id.lock_screen_closed_account_email_button, "field 'mPrimaryButton'", Button.class);
		target.supportEmailTextView = Utils.findRequiredViewAsType(source, R.id.supportEmail, "field 'supportEmailTextView'", FontedTextView.class);
		target.supportPhoneTextView = Utils.findRequiredViewAsType(source, R.id.supportPhone, "field 'supportPhoneTextView'", FontedTextView.class);
		target.closeButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'closeButton'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// target doubles as the bound flag: after unbind has run it is null, so a second call
		// throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mTopLabelTextView = null;
		target.mMiddleLabelTextView = null;
		target.mPrimaryButton = null;
		target.supportEmailTextView = null;
		target.supportPhoneTextView = null;
		target.closeButton = null;

		this.target = null;
	}
}
