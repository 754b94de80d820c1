/*
 * Wraps one private SharedPreferences file behind static helpers that save and read strings, ints
 * and booleans by key. The constructor fills the static handles, so it must run before any static
 * call; until then every static call hits a null handle.
 */
package com.syvomex.utils.prefrence;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefrences {
    Context context;
    static SharedPreferences sFile, getPreferences;
    private final String secretKey = "Foll55Ks5dd";
    private final String fileName = "SecretPreferences";

    public Prefrences(Context context) {
        this.context = context;
        sFile = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        try {
            // Writes a fixed entry into the file on each construction; apply() saves it in the
            // background.
            sFile.edit().putString(secretKey, "com.syvomex.utils.prefrence").apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getPreferences = context.getSharedPreferences(fileName, Context.MODE_APPEND);
    }



    /**
     * The runtime type of value picks the put method; any other type, including null, writes
     * nothing, yet commit() still runs synchronously.
     */
    public static void saveValue(String key, Object value) {
        SharedPreferences.Editor editor = sFile.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        }
        editor.commit();
    }

    /**
     * The type of the default picks the getter; a default of any other type, or null, returns an
     * empty string.
     */
    public static Object getValue(String key, Object value) {
        return value instanceof String ? (getPreferences.getString(key, (String) value)) :
                (value instanceof Integer) ? getPreferences.getInt(key, (Integer) value) :
                        (value instanceof Boolean) ? getPreferences.getBoolean(key, (Boolean) value) :
                                "";
    }

    public static String getString(String key) {
        // A missing key yields the literal default "key" rather than null.
        return (String) getValue(key, "key");
    }

    public static int getInt(String key) {
        // A missing key yields 0, and a missing flag in getBool yields false.
        return (Integer) getValue(key, 0);
    }

    public static boolean getBool(String key) {
        return (Boolean) getValue(key, false);
    }


    public static void clear() {
        sFile.edit().clear().apply();
    }
}
