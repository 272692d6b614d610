/*
 * Enumerates the two playback states a player can be in: playing or paused.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu.service.base;

public enum Playback {
    PLAYING,
    PAUSED
}
