package androidx;

import br.com.selvevel.smartradio.novaondafmmogiguacu.service.MediaPlayerService;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.main.MainActivity;

/** Main-thread steps: 4 shows a MetadataOrCacheTask's now-playing text, 9 reports the loaded config. */
public final class gn implements Runnable {
    public final int a;
    public final Object b;

    public gn(int type, Object obj) {
        this.a = type;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 4: {
                MediaPlayerService service = (MediaPlayerService) ((MetadataOrCacheTask) this.b).target;
                service.updateNotificationText(service.currentArtist, service.currentTitle);
                if (service.N != null) {
                    ((MainActivity) service.N).setNowPlaying(service.currentArtist, service.currentTitle);
                }
                return;
            }
            default:
                ((qt0) this.b).b(null);
        }
    }
}
