/*
 * Gson model for one advertising entry; the JSON key native binds to banner_native, because native
 * is a reserved word in Java.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.model;

import com.google.gson.annotations.SerializedName;

public class Ads{

	@SerializedName("banner")
	public String banner;

	@SerializedName("native")
	public String banner_native;

	@SerializedName("interstitial")
	public String interstitial;

	@SerializedName("premium")
	public String premium;

}
