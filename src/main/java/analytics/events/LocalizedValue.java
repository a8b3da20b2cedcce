/*
 * Resolves a value that is either a plain string or, for type 2, a JSON object of strings keyed by
 * locale, using the device's default locale.
 */
package analytics.events;

import java.util.Locale;

import org.json.JSONObject;

public final class LocalizedValue {
    public int type;
    public Object value;
    /**
     * Static and filled only when null, so both locale strings are read once and shared by every
     * instance. Nothing here resets them.
     */
    public static String cachedLocale;
    public static String cachedLanguage;

    public final String getLocalizedValue() {
        if (value == null) {
            return null;
        }

        // Type 2 holds a JSON object keyed by locale, then language, then "default".
        if (type == 2) {
            if (cachedLocale == null) {
                cachedLocale = Locale.getDefault().toString();
                cachedLanguage = Locale.getDefault().getLanguage();
            }
            JSONObject json = (JSONObject) value;
            // For default locale "fr_CA" it tries key "fr_CA", then "fr", then "default".
            // optString returns "" when "default" is also absent.
            return json.optString(cachedLocale, null) != null ? json.optString(cachedLocale, null) : json.optString(cachedLanguage, null) != null ? json.optString(cachedLanguage, null) : json.optString("default");
        }

        // Any type other than 2 must hold a String, or the cast throws ClassCastException.
        return (String) value;
    }
}
