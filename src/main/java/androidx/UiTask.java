/*
 * Runnable that carries work onto the main thread, chosen by type. Type 4 takes the player service
 * from a MetadataOrCacheTask and pushes its current artist and title to the notification and, if
 * one is attached, to MainActivity. Every other type delivers null to a ScreenCallback.
 */
package androidx;

import br.com.selvevel.smartradio.novaondafmmogiguacu.service.MediaPlayerService;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.main.MainActivity;

/** Main-thread steps: 4 shows a MetadataOrCacheTask's now-playing text, 9 reports the loaded config. */
public final class UiTask implements Runnable {
    public final int type;
    public final Object target;

    public UiTask(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 4: {
                // target must be a MetadataOrCacheTask whose own target is a MediaPlayerService,
                // or these casts throw.
                MediaPlayerService service = (MediaPlayerService) ((MetadataOrCacheTask) this.target).target;
                service.updateNotificationText(service.currentArtist, service.currentTitle);
                // With no attached screen, only the notification is updated.
                if (service.activity != null) {
                    ((MainActivity) service.activity).setNowPlaying(service.currentArtist, service.currentTitle);
                }
                return;
            }
            // Every type other than 4 treats target as a ScreenCallback.
            default:
                ((ScreenCallback) this.target).deliver(null);
        }
    }
}
