package androidx;

/** What the news loader fe1 needs of the screen it loads for (an Activity gives both). */
public interface NewsView {
    String getString(int resId);

    void runOnUiThread(Runnable action);
}
