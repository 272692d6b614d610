// Stand-in for Firebase Performance's DeviceCacheManager: a is its SharedPreferences once opened.
package androidx;

import android.content.SharedPreferences;

public final class DeviceCacheManager {
    public SharedPreferences sharedPref;
}
