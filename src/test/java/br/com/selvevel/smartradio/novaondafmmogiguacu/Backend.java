/*
 * Starts BackendServer before each test and clears its data with DELETE /data, so every test
 * begins with no overridden files and no recorded forms. put and forms are static wrappers over
 * BackendServer.call. forms decodes the JSON reply with Gson into a list of string maps.
 */
package br.com.selvevel.smartradio.novaondafmmogiguacu;

import backend.BackendServer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.util.List;
import java.util.Map;

// Test helper: @Rule public final Backend backend = new Backend(); starts the backend stand-in (stubs/backend)
// and drops what an earlier test put in and the forms sent.
public final class Backend extends ExternalResource {
    @Override
    protected void before() throws Exception {
        // The server must be running before the DELETE can reach it.
        BackendServer.start();
        BackendServer.call("DELETE", "/data", null);
    }

    /** Shadows a file of stubs/backend/data: put("podium/1.json", json), put("metadata.txt", "A - B"). */
    public static void put(String file, String body) throws IOException {
        BackendServer.call("PUT", "/data/" + file, body);
    }

    /** The forms sent to "contato" or "participe", oldest first. */
    public static List<Map<String, String>> forms(String form) throws IOException {
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds a List of
        // Map<String, String> rather than raw objects.
        return new Gson().fromJson(BackendServer.call("GET", "/" + form, null),
                new TypeToken<List<Map<String, String>>>() {}.getType());
    }
}
