// Stand-in for the media library's transport controls: each command reaches the session's callback in this process.
package androidx;

public final class hw0 {
    public final gx0 s;

    public hw0(gx0 session) {
        s = session;
    }

    public final void a() {
        s.y.onPause();
    }

    public final void b() {
        s.y.onPlay();
    }

    public final void c() {
        s.y.onSkipToNext();
    }

    public final void d() {
        s.y.onSkipToPrevious();
    }

    public final void e() {
        s.y.onStop();
    }
}
