/*
 * Gson model for a feed post with rendered content and title, a date, a link, an id and a _links
 * block of media and term lists. Text reads either rendered or href into val, so one type serves
 * both text bodies and link targets.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Feed implements Serializable {
    @SerializedName("content")
    public Text content;
    @SerializedName("date")
    public String date;
    @SerializedName("_links")
    public Links links;
    @SerializedName("title")
    public Text title;
    @SerializedName("link")
    public String link;
    /**
     * These two fields have no SerializedName, so Gson matches JSON keys named exactly image and
     * tag.
     */
    public String image;
    public String tag;
    @SerializedName("id")
    public int id;

    public class Links implements Serializable {
        @SerializedName("wp:featuredmedia")
        public List<Text> media;
        @SerializedName("wp:term")
        public List<Text> terms;
    }

    public class Text implements Serializable {
        @SerializedName(value = "rendered", alternate = "href")
        public String val;
    }
}
