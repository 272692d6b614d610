// Stand-in for DataTransport's PriorityMapping as the shrunk library calls it; the real mapping does the work.
package androidx;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.util.PriorityMapping;

public final class k81 {
    public static Priority b(int value) {
        return PriorityMapping.valueOf(value);
    }
}
