/*
 * Accepts a name only when it both starts with frc_ and ends with _activate.json; only the name is
 * tested.
 */
package androidx;

import java.io.File;
import java.io.FilenameFilter;

/** Selects Remote Config's cached activated config file (frc_..._activate.json) in filesDir. */
public final class ConfigFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        return name.startsWith("frc_") && name.endsWith("_activate.json");
    }
}
