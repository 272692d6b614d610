package androidx;

import java.util.ArrayList;

/** Form builder: names in a, values in b, both percent-encoded as they are added. */
public final class jc0 {
    public final ArrayList a = new ArrayList();
    public final ArrayList b = new ArrayList();

    static final String FORM_ENCODE_SET = " \"':;<=>@[]^`{}|/\\?#&!$(),~";

    public final void a(String name, String value) {
        a.add(da0.a(name, 0, 0, FORM_ENCODE_SET, false, false, true, false, null, 91));
        b.add(da0.a(value, 0, 0, FORM_ENCODE_SET, false, false, true, false, null, 91));
    }
}
