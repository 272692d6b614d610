package androidx;

/** What the news loader fe1 needs of the screen it loads for (an Activity gives both). */
public interface j90 {
    String getString(int resId);

    void runOnUiThread(Runnable action);
}
