/*
 * Gson model whose top array becomes a list of Result items with the strings ordem, identificador,
 * capa, artista, musica and link. ordem is text, so any numeric use needs parsing first: as
 * strings, "10" sorts before "2".
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Podium {
	@SerializedName("top")
	public List<Result> top;

	public class Result implements Serializable {

		@SerializedName("ordem")
		public String ordem;

		@SerializedName("identificador")
		public String identificador;

		@SerializedName("capa")
		public String capa;

		@SerializedName("artista")
		public String artista;

		@SerializedName("musica")
		public String musica;

		@SerializedName("link")
		public String link;

	}
}
