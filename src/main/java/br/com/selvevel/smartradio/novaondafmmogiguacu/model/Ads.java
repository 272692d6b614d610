package br.com.selvevel.smartradio.novaondafmmogiguacu.model;

import androidx.gj1;

public class Ads{

	@gj1("banner")
	public String banner;

	/**
	 * The field name differs from its key because "native" is a reserved word in Java.
	 */
	@gj1("native")
	public String banner_native;

	@gj1("interstitial")
	public String interstitial;

	@gj1("premium")
	public String premium;

}
