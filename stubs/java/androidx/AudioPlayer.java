// Stand-in for the obfuscated media library's audio player: listeners holds the listeners, core is the player, duration the duration.
package androidx;

import android.content.Context;

public final class AudioPlayer {
    public final PlayerCore listeners;
    public final PlayerCore core;
    public long duration;

    public AudioPlayer(Context context) {
        listeners = new PlayerCore();
        core = listeners;
    }
}
