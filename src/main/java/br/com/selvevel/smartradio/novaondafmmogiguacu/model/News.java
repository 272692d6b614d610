/*
 * Gson model whose noticia array becomes a list of Result items, each holding image, description,
 * link and title strings; the list is null when noticia is absent.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class News {

	@SerializedName("noticia")
	public List<Result> noticia;

	public class Result implements Serializable {

		@SerializedName("image")
		public String image;

		@SerializedName("description")
		public String description;

		@SerializedName("link")
		public String link;

		@SerializedName("title")
		public String title;

	}
}
