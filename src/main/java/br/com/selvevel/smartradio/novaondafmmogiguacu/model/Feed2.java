/*
 * Gson model with one string bound from either source_url or name; val stays empty rather than
 * null when neither key appears.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Feed2 implements Serializable {
    @SerializedName(value = "source_url", alternate = "name")
    public String val = "";
}
