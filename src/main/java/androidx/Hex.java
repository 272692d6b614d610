package androidx;

public final class Hex {
    public static char[] digits = "0123456789ABCDEF".toCharArray();
}
