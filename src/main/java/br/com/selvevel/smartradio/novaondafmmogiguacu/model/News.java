package br.com.selvevel.smartradio.novaondafmmogiguacu.model;

import androidx.gj1;

import java.io.Serializable;
import java.util.List;

public class News {

	@gj1("noticia")
	public List<Result> noticia;

	/**
	 * Non-static inner class, so each Result keeps a reference to its News.
	 */
	public class Result implements Serializable {

		@gj1("image")
		public String image;

		@gj1("description")
		public String description;

		@gj1("link")
		public String link;

		@gj1("title")
		public String title;

	}
}
