package androidx;

public final class vk0 {
    public static char[] j = "0123456789ABCDEF".toCharArray();
}
