package com.velvomex.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.velvomex.alnozo.injection.ForApplication;

import java.util.UUID;

import javax.inject.Inject;

/**
 * Utility class for common Content Providers operations.
 */
public class ContentProviderUtils {

    @Inject
    @ForApplication
    Context context;

    /**
     * The constructor sets nothing, so context stays null until injection. Calling
     * createRandomImageUri before then throws.
     */
    @Inject
    public ContentProviderUtils() {}

    /**
     * Creates a random Uri from the ExternalStorage partition.
     * @return Uri to the file created.
     */
    public Uri createRandomImageUri() {

        ContentValues values = new ContentValues();

        // A random UUID title keeps repeated calls from sharing a title.
        values.put(MediaStore.Images.Media.TITLE, UUID.randomUUID()
                .toString() + ".jpg");

        // This inserts a new MediaStore row on external storage and returns its Uri. The resolver
        // returns null if the insert fails.
        return context.getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

    }
}
