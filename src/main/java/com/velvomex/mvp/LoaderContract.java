/*
 * A minimal view contract for a loader that can only be shown or hidden.
 */
package com.velvomex.mvp;

public interface LoaderContract
{
	interface View
	{
		void show();
		void hide();
	}
}
