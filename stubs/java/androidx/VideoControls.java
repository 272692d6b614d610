// Stand-in for the obfuscated media library's video controls type (the field BaseVideoView.videoControls); DefaultVideoControls is the default controls.
package androidx;

public interface VideoControls {
}
