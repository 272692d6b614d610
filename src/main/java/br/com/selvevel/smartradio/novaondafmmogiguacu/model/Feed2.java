package br.com.selvevel.smartradio.novaondafmmogiguacu.model;

import androidx.gj1;

import java.io.Serializable;

public class Feed2 implements Serializable {
    /**
     * Accepts source_url or name, and starts as an empty string rather than null.
     */
    @gj1(value = "source_url", alternate = "name")
    public String val = "";
}
