/*
 * Gson model of the app configuration: a radios list, a token, policy and redirect strings, ad
 * units with an activation flag, an app id and a license flag. Builder.build() is the shown way to
 * obtain one.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.model;

import androidx.FirebaseRemoteConfig;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("radios")
	public List<Radios> radios;

	@SerializedName("token")
	public String token;

	@SerializedName("polices_android")
	public String polices;

	@SerializedName("advertising_android")
	public List<Ads> ads;

	/**
	 * When the key is absent, Gson leaves the Java default, so ads_activated and license are then
	 * false.
	 */
	@SerializedName("advertising_activated")
	public boolean ads_activated;

	@SerializedName("id_app")
	public String id_app;

	@SerializedName("redirect_android")
	public String redirect;

	@SerializedName("license")
	public boolean license;

	public static class Builder {
			/**
			 * Maps FirebaseRemoteConfig.getInstance().configJson() again on each call, and every call builds a new Data.
			 */
			public Data build() {
				return new Gson()
						.fromJson(FirebaseRemoteConfig.getInstance().configJson(), Data.class);
			}
	}

}
