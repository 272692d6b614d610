package br.com.selvevel.smartradio.novaondafmmogiguacu.model;

import androidx.gj1;

import java.io.Serializable;
import java.util.List;

public class Podium {
	@gj1("top")
	public List<Result> top;

	public class Result implements Serializable {

		/**
		 * ordem is a String, so sorting on it compares text: "10" comes before "9".
		 */
		@gj1("ordem")
		public String ordem;

		@gj1("identificador")
		public String identificador;

		@gj1("capa")
		public String capa;

		@gj1("artista")
		public String artista;

		@gj1("musica")
		public String musica;

		@gj1("link")
		public String link;

	}
}
