// Stand-in for the shrunk library's map of default values.
package androidx;

import java.util.HashMap;

public final class b5 extends HashMap {
}
