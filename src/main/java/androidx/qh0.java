package androidx;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Gson mapping the model fields by their @gj1 keys and alternates. */
public final class qh0 implements FieldNamingStrategy {
    public final Gson a = new GsonBuilder().setFieldNamingStrategy(this).create();

    public final Object a(Class cls, String json) {
        return a.fromJson(json, cls);
    }

    @Override
    public final String translateName(Field f) {
        gj1 key = f.getAnnotation(gj1.class);
        return key == null ? f.getName() : key.value();
    }

    // FieldNamingStrategy.alternateNames (Gson 2.12+).
    public final List<String> alternateNames(Field f) {
        gj1 key = f.getAnnotation(gj1.class);
        return key == null ? Collections.emptyList() : Arrays.asList(key.alternate());
    }
}
