package net.jalvovia.callback;

import org.json.JSONObject;

/**
 * The JSON reply of a request.
 */
public class ApiResult {

	public JSONObject data;
}
