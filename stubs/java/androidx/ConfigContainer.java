// Stand-in for Remote Config's config container: the values with their fetch time, kept as the JSON
// the cached config files hold ({"configs_key":{...},"fetch_time_key":...,"abt_experiments_key":[],...}).
package androidx;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigContainer {
    /** The fetch time of defaults. */
    public static final Date DEFAULTS_FETCH_TIME = new Date(0L);
    public final JSONObject values;
    public final JSONObject json;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization, long templateVersion) throws JSONException {
        values = configs;
        json = new JSONObject();
        json.put("configs_key", configs);
        json.put("fetch_time_key", fetchTime.getTime());
        json.put("abt_experiments_key", abtExperiments);
        json.put("personalization_metadata_key", personalization);
        json.put("template_version_number_key", templateVersion);
    }

    /** The container a cached file holds; the keys after abt_experiments_key may be missing. */
    public static ConfigContainer copyOf(JSONObject json) throws JSONException {
        JSONObject personalization = json.optJSONObject("personalization_metadata_key");
        return new ConfigContainer(json.getJSONObject("configs_key"), new Date(json.getLong("fetch_time_key")),
                json.getJSONArray("abt_experiments_key"),
                personalization == null ? new JSONObject() : personalization,
                json.optLong("template_version_number_key"));
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
