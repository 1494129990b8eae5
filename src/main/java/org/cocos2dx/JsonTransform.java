/*
 * Maps one JSONObject to another for callers that chain JSON changes.
 */
package org.cocos2dx;

import org.json.JSONObject;

public interface JsonTransform {

    JSONObject transform(JSONObject json);
}
