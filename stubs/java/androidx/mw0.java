// Stand-in for three obfuscated library classes that share this name: the media session (compat)
// with its controller, DataTransport's TransportContext builder, and ExoPlayer's data source
// factory. Fields x, y, z are typed Object because their uses differ.
package androidx;

public final class mw0 {
    public Object x;
    public Object y;
    public Object z;

    // TransportContext builder (rt0 case 7): backend name, priority; y holds the extras.
    public String backendName;
    public Object priority;

    public mw0() {
    }

    public final mw0 z(String name) {
        this.backendName = name;
        return this;
    }

    public final mw0 B(Object priority) {
        this.priority = priority;
        return this;
    }

    /** Builds the transport context; both the backend name and the priority are required. */
    public final mw0 q() {
        String missing = (backendName == null ? " backendName" : "") + (priority == null ? " priority" : "");
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        mw0 built = new mw0();
        built.backendName = backendName;
        built.priority = priority;
        built.y = y;
        return built;
    }
}
