/*
 * Wraps a private preferences store holding two strings: the ad configuration, which is encrypted
 * through Sercurity before saving, and a device id, which is stored as plain text.
 */
package com.dorlebex.listenplayer.util.ads.config;

import android.content.Context;
import android.content.SharedPreferences;

public class CMSharedPreferences
{
	private static final String CONFIGURATION_NAME = "Music_Cloud";
	private SharedPreferences sharedPrefs = null;
	
	private String KEY_CONFIG_ADS                          = "KEY_CONFIG_ADS";
	private String KEY_DEVICE_ID                           = "KEY_DEVICE_ID";
	
	public CMSharedPreferences(Context context)
	{
		sharedPrefs = context.getSharedPreferences(CONFIGURATION_NAME, Context.MODE_PRIVATE);
	}

	public void saveConfigAds(String value)
	{
		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putString(KEY_CONFIG_ADS, Sercurity.encrypt(value));
		editor.apply();
	}

	public String getConfigAds()
	{
		// A missing key yields "" and that is passed to decrypt. On any decode or cipher failure
		// decrypt also returns "", so callers get an empty string in both cases.
		return Sercurity.decrypt(sharedPrefs.getString(KEY_CONFIG_ADS, ""));
	}

	public void saveDeviceId(String value)
	{
		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putString(KEY_DEVICE_ID, value);
		editor.apply();
	}
	
	public String getDeviceId()
	{
		return sharedPrefs.getString(KEY_DEVICE_ID, "");
	}
}
