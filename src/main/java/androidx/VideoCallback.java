package androidx;

/** Callback type of SimpleVideoView: the screen that shows it (VideoActivity). */
public interface VideoCallback {
}
