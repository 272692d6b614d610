/*
 * Holds the Social enum; its ordinals follow declaration order, with FACEBOOK as 0.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.utils;

public final class Intents {
    /** The networks whose links the main screen opens. */
    public enum Social {
        FACEBOOK, INSTAGRAM, WHATSAPP, TWITTER, YOUTUBE
    }
}
