/*
 * Lets NewsLoader work with any screen that provides these two Activity methods.
 */
package androidx;

/** What the news loader NewsLoader needs of the screen it loads for (an Activity gives both). */
public interface NewsView {
    String getString(int resId);

    void runOnUiThread(Runnable action);
}
