// Stand-in for the compat helpers that set up the notification channel: a silent channel.
package androidx;

import android.app.NotificationChannel;

public final class t0 {
    public static void o(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    public static void B(NotificationChannel channel) {
        channel.enableVibration(false);
    }
}
