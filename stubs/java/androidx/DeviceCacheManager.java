// Stand-in for Firebase Performance's DeviceCacheManager: sharedPref is its SharedPreferences once opened.
package androidx;

import android.content.SharedPreferences;

public final class DeviceCacheManager {
    public SharedPreferences sharedPref;
}
