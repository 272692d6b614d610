package br.com.selvevel.smartradio.novaondafmmogiguacu.model;

import androidx.gj1;

/**
 * Element type of each social-network list in Radios.
 */
public class Links{

	@gj1("url")
	public String url;

	@gj1("scheme")
	public String scheme;

	@gj1("social")
	public String social;

	@gj1("type")
	public String type;
}
