/*
 * Wraps Android SharedPreferences: an instance is bound to one named private file, while the
 * static helpers read and write the fixed "Setting" file. An instance creates one Editor in its
 * constructor and hands it out through getEditor, so edits made by callers and by clear are staged
 * on that same editor until one of them commits or applies.
 */
package com.vellalia.yunvideosdk.vcs.tool;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Set;

public class SharePreferenceUtil {

	/**
	 * File name used by the static putValue and getValue helpers.
	 */
	public final static String SETTING = "Setting";

	private SharedPreferences mSharedPrefs;
	private SharedPreferences.Editor mEditor;

	public SharePreferenceUtil(Context mContext, String sharePrefrenceName) {
		mSharedPrefs = mContext.getSharedPreferences(sharePrefrenceName, Context.MODE_PRIVATE);
		mEditor = mSharedPrefs.edit();
	}

	public SharedPreferences.Editor getEditor() {
		return mEditor;
	}

	public String getString(String name){
		// A missing key yields null here; getInt falls back to 0 and getBoolean to false.
		return mSharedPrefs.getString(name, null);
	}
	
	public boolean getBoolean(String name){
		return getBoolean(name, false);
	}
	
	public boolean getBoolean(String name,boolean defaultValue){
		return mSharedPrefs.getBoolean(name, defaultValue);
	}

	public int getInt(String name){
		return mSharedPrefs.getInt(name, 0);
	}
	
	public static void putValue(Context context, String key, String value) {
		SharedPreferences.Editor sPreferences = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE).edit();
		sPreferences.putString(key, value);
		// commit writes on the calling thread; the boolean variant below uses apply, which writes
		// in the background.
		sPreferences.commit();
	}

	public static String getValue(Context context, String key, String defValue) {
		SharedPreferences sPreferences = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
		return sPreferences.getString(key, defValue);
	}

	public static void putValue(Context context, String key, boolean value) {
		SharedPreferences.Editor sPreferences = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE).edit();
		sPreferences.putBoolean(key, value);
		sPreferences.apply();
	}

	public static boolean getValue(Context context, String key, boolean defValue){
		SharedPreferences sPreferences = context.getSharedPreferences(SETTING, Context.MODE_PRIVATE);
		return sPreferences.getBoolean(key, defValue);
	}

	
	/**
	 * empty preference.
	 * 
	 * @param reserveKey
	 *            the key you want to reserve
	 */
	public void clear(List<String> reserveKey) {
		// A null reserveKey removes every key; removals take effect only at the commit below,
		// together with any other edits pending on the shared editor.
		@SuppressWarnings("unchecked")
		Set<String> all = mSharedPrefs.getAll().keySet();
		for (String key : all) {
			if (reserveKey != null && reserveKey.contains(key)) {
				continue;
			}
			mEditor.remove(key);
		}

		mEditor.commit();
	}

}
