/*
 * Wraps one private SharedPreferences file, edu.bratano.it.secure, giving string reads and that
 * file's editor for writes.
 */
package edu.bratano.it.api;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences kept in a private file of their own.
 */
public class SecurePreferences {
    private final SharedPreferences prefs;

    public SecurePreferences(Context context) {
        prefs = context.getSharedPreferences("edu.bratano.it.secure", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /**
     * Writes take effect only after the caller calls commit() or apply() on the returned editor.
     */
    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }
}
