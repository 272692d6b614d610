/*
 * Immutable holder for one HTTP status code, passed from FormCallback to DispatchRunnable.
 */
package androidx;

/** What a form callback hands on: code is the HTTP code (0 when no answer came). */
public final class FormReply {
    public final int code;

    public FormReply(int code) {
        this.code = code;
    }
}
