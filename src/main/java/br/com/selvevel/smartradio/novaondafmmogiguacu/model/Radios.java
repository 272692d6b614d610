/*
 * Gson model for each element of Data.radios: strings for id, name, url_stream_audio and its
 * secondary, url_stream_video, url_site and url_promotion, plus a List of Links for each of seven
 * social keys. Absent keys leave null, so a missing list is null rather than empty.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Radios implements Serializable{

	@SerializedName("id")
	public String id;

	@SerializedName("name")
	public String name;

	@SerializedName("url_stream_audio")
	public String url_stream_audio;

	@SerializedName("url_stream_audio_secondary")
	public String url_stream_audio_secondary;

	@SerializedName("url_stream_video")
	public String url_stream_video;

	@SerializedName("url_site")
	public String url_site;

	@SerializedName("youtube")
	public List<Links> youtube;

	@SerializedName("facebook")
	public List<Links> facebook;

	@SerializedName("twitter")
	public List<Links> twitter;

	@SerializedName("instagram")
	public List<Links> instagram;

	@SerializedName("linkedin")
	public List<Links> linkedin;

	@SerializedName("whatsapp")
	public List<Links> whatsapp;

	@SerializedName("soundcloud")
	public List<Links> soundcloud;

	@SerializedName("url_promotion")
	public String url_promotion;
}
