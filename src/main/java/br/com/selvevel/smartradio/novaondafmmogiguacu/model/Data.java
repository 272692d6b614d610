package br.com.selvevel.smartradio.novaondafmmogiguacu.model;

import androidx.gj1;
import androidx.qh0;
import androidx.ta0;

import java.util.List;

public class Data{

	@gj1("radios")
	public List<Radios> radios;

	@gj1("token")
	public String token;

	/**
	 * The key has the _android suffix; the field name drops it.
	 */
	@gj1("polices_android")
	public String polices;

	/**
	 * A list, so any number of ad sets can arrive, including none.
	 */
	@gj1("advertising_android")
	public List<Ads> ads;

	@gj1("advertising_activated")
	public boolean ads_activated;

	@gj1("id_app")
	public String id_app;

	@gj1("redirect_android")
	public String redirect;

	@gj1("license")
	public boolean license;

	public static class Builder {
			/**
			 * Maps ta0.d().e() again on each call, and every call builds a new Data.
			 */
			public Data build() {
				return (Data) new qh0()
						.a(Data.class, ta0.d().e());
			}
	}

}
