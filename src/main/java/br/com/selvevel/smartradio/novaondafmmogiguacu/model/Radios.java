package br.com.selvevel.smartradio.novaondafmmogiguacu.model;

import androidx.gj1;

import java.io.Serializable;
import java.util.List;

public class Radios implements Serializable{

	@gj1("id")
	public String id;

	@gj1("name")
	public String name;

	@gj1("url_stream_audio")
	public String url_stream_audio;

	/**
	 * A second audio URL is stored beside the primary one under its own key.
	 */
	@gj1("url_stream_audio_secondary")
	public String url_stream_audio_secondary;

	@gj1("url_stream_video")
	public String url_stream_video;

	@gj1("url_site")
	public String url_site;

	/**
	 * Each network is a list of Links, so a radio may have several entries for one network or
	 * none.
	 */
	@gj1("youtube")
	public List<Links> youtube;

	@gj1("facebook")
	public List<Links> facebook;

	@gj1("twitter")
	public List<Links> twitter;

	@gj1("instagram")
	public List<Links> instagram;

	@gj1("linkedin")
	public List<Links> linkedin;

	@gj1("whatsapp")
	public List<Links> whatsapp;

	@gj1("soundcloud")
	public List<Links> soundcloud;

	@gj1("url_promotion")
	public String url_promotion;
}
