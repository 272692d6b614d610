// Stand-in for FirebaseExecutors: directExecutor() is the direct executor (runs a task on the calling thread).
package com.google.firebase.concurrent;

import java.util.concurrent.Executor;

public final class FirebaseExecutors {
    public static Executor directExecutor() {
        return Runnable::run;
    }
}
