/*
 * Answers device questions (Android API level, telephony support, default display size, network
 * state and screen size class) either statically or through an injected application Context.
 * Instance methods read the context field that member injection sets after the empty constructor,
 * so they work only once injection has run.
 */
package com.velvomex.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.velvomex.alnozo.injection.ForApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeviceInfo
{
	@Inject @ForApplication
	Context context;

	@Inject
	public DeviceInfo()
	{
	}

	/**
	 * Level 19 is KitKat; any lower SDK_INT returns false.
	 */
	public static boolean isApiOrHigher_19()
	{
		if (android.os.Build.VERSION.SDK_INT < 19)
			return false;
		else
			return true;
	}

	public static boolean isApiLowerThan_19()
	{
		return !isApiOrHigher_19();
	}

	public static boolean isApiOrHigher_21()
	{
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
	}

	public static boolean isApiOrHigher_23(){ return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;}

	public static boolean hasTelephony(Context context)
	{
		PackageManager pm = context.getPackageManager();
		return pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
	}

	public boolean hasTelephony()
	{
		return hasTelephony(context);
	}

	public Point getScreenDisplaySize()
	{
		return getScreenDisplaySize(context);
	}

	/**
	 * Display.getSize fills the Point with the default display's width in x and height in y, in
	 * pixels.
	 */
	public Point getScreenDisplaySize(Context context)
	{
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		return size;
	}

	public int getDisplayWidth()
	{
		return getDisplayWidth(context);
	}

	public int getDisplayWidth(Context context)
	{
		return getScreenDisplaySize(context).x;
	}

	public boolean isOffLine()
	{
		return !isOnline();
	}

	/**
	 * Reports offline when the connectivity service or the active network is missing; a network
	 * that is still connecting counts as online.
	 */
	public boolean isOnline()
	{
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo nf = null;

		if (cm != null)
			nf = cm.getActiveNetworkInfo();

		return (nf != null && nf.isConnectedOrConnecting());
	}

	public int getScreenSize()
	{
		// The mask keeps only the size bits of screenLayout, so the result equals one of the
		// Configuration.SCREENLAYOUT_SIZE_ constants, where 0 means undefined.
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
	}
}
