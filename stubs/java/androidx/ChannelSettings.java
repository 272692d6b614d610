// Stand-in for the compat helpers that set up the notification channel: a silent channel.
package androidx;

import android.app.NotificationChannel;

public final class ChannelSettings {
    public static void mute(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    public static void noVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }
}
