package br.com.selvevel.smartradio.novaondafmmogiguacu.model;

import androidx.gj1;

import java.io.Serializable;
import java.util.List;

public class Feed implements Serializable {
    @gj1("content")
    public Text content;
    @gj1("date")
    public String date;
    @gj1("_links")
    public Links links;
    @gj1("title")
    public Text title;
    @gj1("link")
    public String link;
    /**
     * image and tag have no key annotation, unlike the other fields.
     */
    public String image;
    public String tag;
    @gj1("id")
    public int id;

    /**
     * Non-static inner class, so each instance holds a reference to its Feed, and that Feed is
     * serialized along with it.
     */
    public class Links implements Serializable {
        @gj1("wp:featuredmedia")
        public List<Text> media;
        @gj1("wp:term")
        public List<Text> terms;
    }

    public class Text implements Serializable {
        /**
         * One field accepts either key, rendered or href.
         */
        @gj1(value = "rendered", alternate = "href")
        public String val;
    }
}
