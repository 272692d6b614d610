package androidx;

public final class xd {
    public static void k(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " == null");
        }
    }
}
