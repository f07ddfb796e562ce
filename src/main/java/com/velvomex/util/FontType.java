/*
 * Names bundled font files and loads each as a Typeface on first request. The result is kept in a
 * static cache, keyed by file name and shared by all constants, so each asset is read once.
 */
package com.velvomex.util;

import android.graphics.Typeface;

import com.velvomex.core.ADCore;

import java.util.HashMap;
import java.util.Map;

public enum FontType
{
	LATO_BLACK("lato_black.ttf"),
	LATO_BLACKITALIC("lato_blackitalic.ttf"),
	LATO_BOLD("lato_bold.ttf"),
	LATO_BOLDITALIC("lato_bolditalic.ttf"),
	LATO_HAIRLINE("lato_hairline.ttf"),
	LATO_HAIRLINEITALIC("lato_hairlineitalic.ttf"),
	LATO_ITALIC("lato_italic.ttf"),
	LATO_LIGHT("lato_light.ttf"),
	LATO_LIGHTITALIC("lato_lightitalic.ttf"),
	LATO_REGULAR("lato_regular.ttf");

	private static Map<String, Typeface> sTypefaceByFilename = new HashMap<>();
	private String mFileName;

	FontType(String fileName)
	{
		mFileName = fileName;
	}

	public static Typeface latoRegular()
	{
		// Indexing values() by the ordinal of LATO_REGULAR yields LATO_REGULAR itself.
		FontType font = FontType.values()[LATO_REGULAR.ordinal()];
		return font.getTypeface();
	}

	public static Typeface latoLight()
	{
		FontType font = FontType.values()[LATO_LIGHT.ordinal()];
		return font.getTypeface();
	}

	public Typeface getTypeface()
	{
		if (!sTypefaceByFilename.containsKey(mFileName))
		{
			// The asset path is "fonts/" plus the file name, for example fonts/lato_light.ttf for
			// LATO_LIGHT.
			Typeface typeface = Typeface.createFromAsset(ADCore.getAssets(), "fonts/" + mFileName);
			sTypefaceByFilename.put(mFileName, typeface);
		}
		return sTypefaceByFilename.get(mFileName);
	}
}
