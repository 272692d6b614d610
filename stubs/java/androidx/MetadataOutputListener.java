// Stand-in for ExoPlayer's MetadataOutput under the shrunk library's name.
package androidx;

import com.google.android.exoplayer2.metadata.MetadataOutput;

public interface MetadataOutputListener extends MetadataOutput {
}
