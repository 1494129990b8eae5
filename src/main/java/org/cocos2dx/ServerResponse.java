/*
 * Holds a parsed server reply made of an integer code, a message and an optional configuration
 * body. parse reads the top-level JSON text, takes the code and message, and passes the nested
 * body object, when there is one, to parseBody, which fills a ConfigBundle field by field. Scalar
 * settings and the values map are set only when their keys exist, and each item entry becomes a
 * ConfigItem, with toStringArray turning its dependency list into a String array. All fields are
 * final, so an instance does not change after construction.
 */
package org.cocos2dx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServerResponse {
	public final int code;
	@MaybeNull
	public final ConfigBundle body;
	@NeverNull
	public final String message;
 
	public ServerResponse(int code, @MaybeNull ConfigBundle body, @NeverNull String message) {
		this.code = code;
		this.body = body;
		this.message = message;
	}
	
	/**
	 * @param json Response body, as a JSON object.
	 * @return A config object.
	 */
	public static final ConfigBundle parseBody(JsonObject json) throws JsonException {
		final ConfigBundle config = new ConfigBundle();
		
		// Each optional key is read only when it is present, so absent keys leave whatever the new
		// ConfigBundle already holds untouched.
		if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			config.setTimestamp(json.getLong(StringDecoder.decode(new byte[]{}, new byte[]{})));
		}
		
		if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			config.setExpiry(json.getLong(StringDecoder.decode(new byte[]{}, new byte[]{})));
		}
		
		if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			config.setPriority(json.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
		}
		
		if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			config.setCount(json.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
		}
		
		if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			final JsonObject valuesJson = json.getBundle(StringDecoder.decode(new byte[]{}, new byte[]{}));
			// If the key exists but getBundle gives null, setValues is never called.
			if (null != valuesJson) {
				// map of <String, Object>
				final Map<String, Object> values = new LinkedHashMap<String, Object>();
				
				// get all keys
				final Iterator<String> keys = valuesJson.keys();
				while (keys.hasNext()) {
					final String key = keys.next();
					// add each key-value pair to the map
					values.put(key, valuesJson.getString(key));
				}
				
				// configuration holds a collection of values
				config.setValues(values);
			}
		}
		
		if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			JsonArray items = json.getArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
			List<ConfigItem> itemList = new ArrayList<ConfigItem>();
			
			// Declared outside the loop but assigned on every path of each pass, so no item can
			// inherit an earlier item's dependencies.
			String[] deps;
			// A null items array leaves setItems uncalled, while an empty array sets an empty
			// list.
			if (null != items) {
				int len = items.size();
				for (int i = 0; i < len; ++i) {
					final JsonObject next = items.getBundle(i);
					
					String name = next.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
					String version = next.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
					String type = next.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
					String url = next.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
					
					// optional field, -1 when absent
					Integer revision = next.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
					
					// add dependencies if they exist
					JsonArray depsArray = next.getArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
					if (null != depsArray) {
						deps = toStringArray(depsArray);
					} else {
						deps = null;
					}
					
					// create dependency array if it does not exist
					if (null == deps) {
						deps = new String[0];
					}
					
					// the item
					ConfigItem item = new ConfigItem(name, version, type, url, revision, deps);
					
					// add to item list
					itemList.add(item);
				}
				
				// the configuration holds a collection of items
				config.setItems(itemList);
			}
		}
		
		return config;
	}

	@NeverNull
	public static final ServerResponse parse(@NeverNull String jsonStr) throws JsonException {
		// Every field is read from this one object, so code and message come from the top level,
		// not from the body.
		JsonObject json = new JsonObject(jsonStr);
		
		final int code = json.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
		final String message = json.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		
		final JsonObject bodyJson = json.getBundle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		final ConfigBundle body;
		// A reply with no body object yields a ServerResponse whose body is null, as the MaybeNull
		// annotation allows.
		if (null != bodyJson) {
			// parse the body object
			body = parseBody(bodyJson);
		} else {
			body = null;
		}
		
		return new ServerResponse(code, body, message);
	}

	public static String[] toStringArray(JsonArray array) {
		// The result is sized from size() before filling, so each index from 0 to len - 1 is
		// written once; an empty JSON array gives a zero-length array.
		final String[] strings = new String[array.size()];
		final int len = array.size();
		for (int i = 0; i < len; ++i) {
			strings[i] = array.getString(i);
		}
		return strings;
	}
	
	public final int getCode() {
		return this.code;
	}
	
	@MaybeNull
	public final ConfigBundle getBody() {
		return this.body;
	}

	@NeverNull
	public final String getMessage() {
		return this.message;
	}

	@Override
	public @NeverNull String toString() {
		// body is appended through its own toString, or as the text null when there is no body.
		return StringDecoder.decode(new byte[]{}, new byte[]{}) + code
				+ StringDecoder.decode(new byte[]{}, new byte[]{})
				+ body + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + ")";
	}
}
