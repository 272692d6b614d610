package androidx;

/** One-method callback that receives a single value. */
public interface ui {
    void b(Object obj);
}
