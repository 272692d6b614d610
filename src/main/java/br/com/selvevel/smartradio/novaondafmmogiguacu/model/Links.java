/*
 * Gson model for one entry of a social list in Radios; each string is null when its key is absent.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.model;

import com.google.gson.annotations.SerializedName;

public class Links{

	@SerializedName("url")
	public String url;

	@SerializedName("scheme")
	public String scheme;

	@SerializedName("social")
	public String social;

	@SerializedName("type")
	public String type;
}
