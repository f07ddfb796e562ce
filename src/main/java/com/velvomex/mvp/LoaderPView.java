/*
 * Implements the loader view by delegating to ADLoader's static methods: show passes the injected
 * Activity, while hide takes no argument. The Activity field is set only after construction, so
 * show needs injection to have run first.
 */
package com.velvomex.mvp;

import android.app.Activity;

import com.velvomex.alnozo.injection.ActivityScope;
import com.velvomex.widgets.misc.ADLoader;

import javax.inject.Inject;

@ActivityScope
public class LoaderPView implements LoaderContract.View
{

	@Inject
	Activity activity;

	@Inject
	public LoaderPView() {

	}

	@Override
	public void show()
	{
		ADLoader.showLoader(activity);
	}

	@Override
	public void hide()
	{
		ADLoader.hideLoader();
	}
}
