// Stand-in for Firebase Performance's Timer.
package com.google.firebase.perf.util;

public final class Timer {
}
