/*
 * Reads and writes key/value settings in Android SharedPreferences through two separate paths. The
 * static getters and setters take a context and a file name, open that file through
 * getSharedPreferences and keep the last opened file in static fields, so repeated calls with the
 * same name reuse one handle. The singleton from getInstance works on the fixed PREF_NAME file
 * through the application context and stores two flags: first launch and purchased. Writes on both
 * paths go through apply, which changes the in-memory values at once and saves to disk in the
 * background.
 */
package com.branorio.octaboardapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.branorio.octaboardapp.app.ApplicationClass;

public class SharedPrefUtils {

    /**
     * Name of the file held in mSharedPreferences; both are set together in getSharedPreferences
     * and stay null until its first call.
     */
    private static String mPrefName;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private int PRIVATE_MODE = Context.MODE_PRIVATE;
    // Shared preferences file name
    private static final String PREF_NAME = "snow-intro-slider";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String PURCHASED = "PURCHASED";
    /**
     * One handle shared by every static helper, so only the context passed when a name is first
     * opened is used to open it.
     */
    private static SharedPreferences mSharedPreferences;
    private static Context _context;

    /**
     * Private, so instances come only from getInstance; opening the fixed file here gives the
     * setters a pref before either getter has run.
     */
    private SharedPrefUtils() {
        _context = ApplicationClass.getAppInstance();
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
    }

    private static SharedPrefUtils sharedPrefUtils;

    /**
     * Created lazily on the first call and then returned to every later caller.
     */
    public static SharedPrefUtils getInstance() {
        if (sharedPrefUtils == null) {
            sharedPrefUtils = new SharedPrefUtils();
            _context = ApplicationClass.getAppInstance();
        }
        return sharedPrefUtils;
    }

    /**
     * Like the other typed getters, this returns defValue when the key is absent, and
     * SharedPreferences throws ClassCastException if the key was stored with another type.
     */
    public static String getString(Context context, String sharedName, String key, String defValue) {
        SharedPreferences sharedPreferences = getSharedPreferences(context, sharedName);
        return sharedPreferences.getString(key, defValue);
    }

    public static SharedPreferences getSharedPreferences(Context context, String sharedName) {
        // The null check comes first, so mPrefName, which is null before the first open, is not
        // dereferenced then. A different name replaces the cached handle: calls for "a", "b", "a"
        // open three times, while repeated calls for "a" open once.
        if (mSharedPreferences == null || !mPrefName.equals(sharedName)) {
            mSharedPreferences = context.getSharedPreferences(sharedName, Context.MODE_PRIVATE);
            mPrefName = sharedName;
        }
        return mSharedPreferences;
    }

    public static long getLong(Context context, String sharedName, String key, long defValue) {
        SharedPreferences sharedPreferences = getSharedPreferences(context, sharedName);
        return sharedPreferences.getLong(key, defValue);
    }

    public static boolean getBool(Context context, String sharedName, String key, boolean defValue) {
        SharedPreferences sharedPreferences = getSharedPreferences(context, sharedName);
        return sharedPreferences.getBoolean(key, defValue);
    }

    public static void setString(Context context, String sharedName, String key, String value) {
        SharedPreferences sharedPreferences = getSharedPreferences(context, sharedName);
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static void setLong(Context context, String sharedName, String key, long value) {
        SharedPreferences sharedPreferences = getSharedPreferences(context, sharedName);
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public static void setBool(Context context, String sharedName, String key, boolean value) {
        SharedPreferences sharedPreferences = getSharedPreferences(context, sharedName);
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public static void setInt(Context context, String sharedName, String key, int value) {
        SharedPreferences sharedPreferences = getSharedPreferences(context, sharedName);
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String sharedName, String key, int defValue) {
        SharedPreferences sharedPreferences = getSharedPreferences(context, sharedName);
        return sharedPreferences.getInt(key, defValue);
    }

    /**
     * Removing an absent key leaves the file unchanged.
     */
    public static void remove(Context context, String sharedName, String key) {
        SharedPreferences sharedPreferences = getSharedPreferences(context, sharedName);
        sharedPreferences.edit().remove(key).apply();
    }

    /**
     * Reopens the fixed file on each call and reads true when the flag was never written, so a
     * fresh install counts as a first launch until setFirstTimeLaunch(false) is stored.
     */
    public boolean isFirstTimeLaunch() {
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        // When pref is null the value is dropped without any error.
        if (pref != null) {
            editor = pref.edit();
            editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
            editor.apply();

        }

    }


    /**
     * Defaults to false, so nothing counts as purchased until setPurchased(true) has been stored.
     */
    public boolean isPurchased() {
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        return pref.getBoolean(PURCHASED, false);
    }

    public void setPurchased(boolean isPurchased) {
        if (pref != null) {
            editor = pref.edit();
            editor.putBoolean(PURCHASED, isPurchased);
            editor.apply();

        }

    }

}
