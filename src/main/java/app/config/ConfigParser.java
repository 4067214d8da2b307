/*
 * Contract that builds a ConfigEntry from a ParseSource and a JSONObject, and may throw
 * JSONException.
 */
package app.config;

import org.json.JSONException;
import org.json.JSONObject;

import app.parsing.ParseSource;

public interface ConfigParser {
    ConfigEntry parse(ParseSource source, JSONObject json) throws JSONException;
}
