// Stand-in for Remote Config's config container: the values with their fetch time, kept as the JSON
// the cached config files hold ({"configs_key":{...},"fetch_time_key":...,"abt_experiments_key":[],...}).
package androidx;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class lo {
    /** The fetch time of defaults. */
    public static final Date g = new Date(0L);
    public final JSONObject a;
    public final JSONObject f;

    public lo(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization, long templateVersion) throws JSONException {
        a = configs;
        f = new JSONObject();
        f.put("configs_key", configs);
        f.put("fetch_time_key", fetchTime.getTime());
        f.put("abt_experiments_key", abtExperiments);
        f.put("personalization_metadata_key", personalization);
        f.put("template_version_number_key", templateVersion);
    }

    /** The container a cached file holds; the keys after abt_experiments_key may be missing. */
    public static lo a(JSONObject json) throws JSONException {
        JSONObject personalization = json.optJSONObject("personalization_metadata_key");
        return new lo(json.getJSONObject("configs_key"), new Date(json.getLong("fetch_time_key")),
                json.getJSONArray("abt_experiments_key"),
                personalization == null ? new JSONObject() : personalization,
                json.optLong("template_version_number_key"));
    }

    @Override
    public String toString() {
        return f.toString();
    }
}
