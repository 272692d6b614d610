// Stand-in for Firebase Performance's ApplicationProcessState.
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
    /**
     * One constant, unlike Firebase's enum, which has four.
     */
    FOREGROUND_BACKGROUND
}
