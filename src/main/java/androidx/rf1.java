package androidx;

/** What a form callback hands on: z is the HTTP code (0 when no answer came). */
public final class rf1 {
    public final int z;

    public rf1(int code) {
        this.z = code;
    }
}
