package com.velvomex.util;

import android.content.Context;

import com.velvomex.alnozo.injection.ForApplication;

import javax.inject.Inject;

/**
 * File helpers on the application context; a new instance is made for each injection.
 */
public class FileUtils {

    @Inject
    @ForApplication
    Context context;

    @Inject
    public FileUtils() {}
}
