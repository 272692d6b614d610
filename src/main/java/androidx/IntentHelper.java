/*
 * Static helpers that leave the app through ACTION_VIEW intents and check whether a network is
 * connected.
 */
package androidx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Links;
import br.com.selvevel.smartradio.novaondafmmogiguacu.utils.Intents;

import java.util.List;

public final class IntentHelper {
    public static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** The network's app when an entry gives a scheme that something handles, else the first entry's URL. */
    public static void openSocial(Activity activity, Intents.Social social, List<Links> links) {
        // A null or empty list does nothing at all.
        if (links == null || links.isEmpty()) {
            return;
        }
        // Entries are tried in list order, and the first scheme that an installed app resolves
        // wins; an entry further down is still used if earlier schemes have no handler.
        for (Links link : links) {
            if (link.scheme != null && !link.scheme.isEmpty()) {
                Intent app = new Intent(Intent.ACTION_VIEW, Uri.parse(link.scheme));
                // resolveActivity returns null when no activity handles the intent, which sends
                // the loop on to the next entry.
                if (app.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(app);
                    return;
                }
            }
        }
        // The fallback always uses the first entry's url, even when a later entry's scheme was
        // tried.
        openUrl(activity, links.get(0).url);
    }

    /**
     * True only when an active network exists and reports connected; no active network gives false
     * rather than an error.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
