/*
 * Deprecated singleton that, while being constructed, reads a JSON file named stash_state from the
 * app's private files directory and keeps an auth token, a user PIN and a user id in memory.
 * Values are copied only when savefile_version equals 3 and all three keys are present. Otherwise
 * the defaults (empty strings and zero) remain. deleteStaticData removes the file but leaves the
 * fields in memory as they are, so the getters keep returning the loaded values for the life of
 * this instance.
 */
package com.velvomex.datatree;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvomex.alnozo.injection.ForApplication;
import com.velvomex.util.CharsetUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@Deprecated
public class ADTree {

    private final static String stash_state_filename = "stash_state";
    private final static int    staticDataVersion = 3;
    private       String        authToken         = "";
    private       String        userPin           = "";
	private       int           userId            = 0;
    private final Context       context;

    @Inject
    public ADTree(@ForApplication Context context) {
        this.context = context;
        // Loading runs synchronously on the thread that builds the object, so the getters reflect
        // the file as it was at that moment.
        loadStaticData();
    }

    public String   getAuthToken() { return authToken; }
	public int		getUserId() { return userId; }
    public String   getUserPin() { return userPin; }
    public void     deleteStaticData() {
        String state_file_path = context.getFilesDir().getAbsolutePath();
        File f = new File(state_file_path, stash_state_filename);

        if (f.exists()) {
            f.delete();
        }
    }

    private void    loadStaticData() {
        try {
            File saveFile = new File(context.getFilesDir(), stash_state_filename);
            JsonObject saveDataJsonObject;
            try (FileInputStream inputStream = new FileInputStream(saveFile);
                 Reader reader = new InputStreamReader( inputStream, CharsetUtils.UTF_8 )) {
                saveDataJsonObject = new JsonParser().parse(reader).getAsJsonObject();
            }

            if (saveDataJsonObject.has("savefile_version") && saveDataJsonObject.get("savefile_version").getAsInt() == staticDataVersion) {
                if (saveDataJsonObject.has("auth_token") && saveDataJsonObject.has("user_pin") && saveDataJsonObject.has("user_id")) {
                    authToken = saveDataJsonObject.get("auth_token").getAsString();
                    userPin = saveDataJsonObject.get("user_pin").getAsString();
					userId = saveDataJsonObject.get("user_id").getAsInt();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
