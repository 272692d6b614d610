package br.com.selvevel.smartradio.novaondafmmogiguacu.model;

import androidx.gj1;

import java.io.Serializable;
import java.util.List;

public class Promotion {

	@gj1("promocoes")
	public List<Result> promocoes;

	/**
	 * Non-static inner class, so each Result keeps a reference to its Promotion.
	 */
	public class Result implements Serializable {

		@gj1("imagem")
		public String imagem;

		@gj1("identificador")
		public String identificador;

		@gj1("descricao")
		public String descricao;

		@gj1("link")
		public String link;

		@gj1("titulo")
		public String titulo;

	}
}
