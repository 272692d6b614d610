// Stand-in for Firebase components' OptionalProvider: b is the provider (d until one is given), a the handler to tell.
package androidx;

public final class m51 {
    public static final e91 d = () -> null;
    public uz a;
    public volatile e91 b = d;

    public m51(uz handler) {
        this.a = handler;
    }
}
