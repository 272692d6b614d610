/*
 * A TimerTask whose job depends on type. One job deletes a SimpleVideoView context's cache
 * directory. The other fetches metadata text over HTTP, splits it into artist and title, and
 * stores them on a MediaPlayerService. After a change or a failed request it posts a UiTask to the
 * service's main handler, so the UI update runs on that handler's thread rather than the timer
 * thread.
 */
package androidx;

import android.content.Context;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;
import br.com.selvevel.smartradio.novaondafmmogiguacu.service.MediaPlayerService;
import br.com.selvevel.smartradio.novaondafmmogiguacu.view.video.SimpleVideoView;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.IOException;
import java.util.TimerTask;

import okhttp3.OkHttpClient;
import okhttp3.Request;

// Type 0 refreshes the stream metadata of a MediaPlayerService; any other type clears a video view's cache directory.
public final class MetadataOrCacheTask extends TimerTask
{
    public final int type;
    /**
     * Holds the MediaPlayerService for type 0 and the SimpleVideoView for any other type; run
     * casts without checking, so a mismatched target throws ClassCastException.
     */
    public final Object target;

    public MetadataOrCacheTask(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    // File.delete() leaves a directory that still holds files, so its content goes first.
    private static void clear(final File file) {
        // listFiles returns null for a plain file or on an I/O error, so recursion stops there and
        // the file is deleted directly.
        final File[] files = file.listFiles();
        if (files != null) {
            for (final File f : files) {
                clear(f);
            }
        }
        // Delete results are ignored, and the cache directory itself is removed after its
        // contents.
        file.delete();
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                final SimpleVideoView simpleVideoView = (SimpleVideoView)this.target;
                final Context context = simpleVideoView.getContext();
                final File cacheDir = context.getCacheDir();
                // With no cache directory there is nothing to clear.
                if (cacheDir == null) {
                    return;
                }
                clear(cacheDir);
                return;
            }
            case 0: {
                String artist;
                String title;
                final MediaPlayerService service = (MediaPlayerService)this.target;
                try {
                    final OkHttpClient client = new OkHttpClient();
                    final Request.Builder builder = new Request.Builder();
                    builder.url("https://metadata.radio.example/stream/metadata");
                    // The call goes through FirebasePerfOkHttpClient so it is measured by Firebase
                    // Performance, and the whole response body is read as one string.
                    final String metadata = FirebasePerfOkHttpClient.execute(client.newCall(builder.build())).body().string();
                    // Splits at the first " - ", e.g. "Artist X - Song Y" gives artist "Artist X"
                    // and title "Song Y"; text without the separator falls back to the playing
                    // string and the app name.
                    final boolean contains = metadata.contains(" - ");
                    if (contains) {
                        artist = metadata.substring(0, metadata.indexOf(" - ")).trim();
                    }
                    else {
                        artist = service.getString(R.string.string_playing);
                    }
                    if (contains) {
                        title = metadata.substring(metadata.indexOf(" - ") + 3).trim();
                    }
                    else {
                        title = service.getString(R.string.app_name);
                    }
                    // Nothing to update when the metadata has not changed.
                    if ((service.currentArtist + service.currentTitle).equalsIgnoreCase(artist + title)) {
                        return;
                    }
                }
                catch (IOException ex) {
                    artist = service.getString(R.string.string_playing);
                    title = service.getString(R.string.app_name);
                }
                service.currentArtist = artist;
                service.currentTitle = title;
                // Posting UiTask type 4 hands the UI refresh to the thread of the service's main
                // handler.
                service.mainHandler.post(new UiTask(4, this));
            }
        }
    }
}
