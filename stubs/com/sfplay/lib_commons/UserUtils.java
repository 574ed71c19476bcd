// Stand-in for the publisher's SDK utilities, written for real: an asset's text in a dialog.
package com.sfplay.lib_commons;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class UserUtils {
    private static final Map<String, String> TEXTS = new HashMap<>();

    public static void initAssets(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            TEXTS.put(name, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e("UserUtils", "cannot read asset " + name, e);
        }
    }

    public static void showUserPrivate(Activity activity, String name, String title) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(TEXTS.get(name))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
