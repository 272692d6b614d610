/*
 * Gson model whose promocoes array becomes a list of Result items with the strings imagem,
 * identificador, descricao, link and titulo; any absent key, including promocoes itself, leaves
 * null.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Promotion {

	@SerializedName("promocoes")
	public List<Result> promocoes;

	public class Result implements Serializable {

		@SerializedName("imagem")
		public String imagem;

		@SerializedName("identificador")
		public String identificador;

		@SerializedName("descricao")
		public String descricao;

		@SerializedName("link")
		public String link;

		@SerializedName("titulo")
		public String titulo;

	}
}
