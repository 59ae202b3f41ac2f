package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.report.AdTrackLog;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class AdTrackLogParser implements JsonConverter
{
	@Override
	public final void parseJson(JsonModel obj, JSONObject json)
	{
		fillFromJson((AdTrackLog)obj, json);
	}
	@Override
	public final JSONObject toJson(JsonModel obj, JSONObject json)
	{
		return toJson((AdTrackLog)obj, json);
	}
	public static void fillFromJson(AdTrackLog adTrackLog, JSONObject json)
	{
		if(json == null)
		{
			return;
		}
		adTrackLog.templateId = json.optString((StringDecoder.decode("")));
		if(json.opt((StringDecoder.decode(""))) == JSONObject.NULL)
		{
			adTrackLog.templateId = "";
		}
		adTrackLog.sceneId = json.optString((StringDecoder.decode("")));
		if(json.opt((StringDecoder.decode(""))) == JSONObject.NULL)
		{
			adTrackLog.sceneId = "";
		}
		adTrackLog.preLandingPageSwitch = json.optInt((StringDecoder.decode("")));
		adTrackLog.preLandingPageShowType = json.optInt((StringDecoder.decode("")));
		adTrackLog.adLiveSwitch = json.optInt((StringDecoder.decode("")));
		adTrackLog.adTkLiveSwitch = json.optInt((StringDecoder.decode("")));
		adTrackLog.adLiveComponentReady = json.optInt((StringDecoder.decode("")));
		adTrackLog.serverCheckSwitch = json.optInt((StringDecoder.decode("")));
		adTrackLog.rewardAdvanceSwitch = json.optInt((StringDecoder.decode("")));
		adTrackLog.isPlugin = json.optInt((StringDecoder.decode("")));
		adTrackLog.apiSdkVersion = json.optString((StringDecoder.decode("")));
		if(json.opt((StringDecoder.decode(""))) == JSONObject.NULL)
		{
			adTrackLog.apiSdkVersion = "";
		}
		adTrackLog.rewardDetailStatusBarHeight = json.optInt((StringDecoder.decode("")));
		adTrackLog.rewardDetailCallPositionY = json.optInt((StringDecoder.decode("")));
		adTrackLog.screenOrientation = json.optInt((StringDecoder.decode("")));
	}
	public static JSONObject toJson(AdTrackLog adTrackLog, JSONObject json)
	{
		if(json == null)
			json = new JSONObject();
		if(adTrackLog.templateId != null && !adTrackLog.templateId.equals(""))
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), adTrackLog.templateId);
		}
		if(adTrackLog.sceneId != null && !adTrackLog.sceneId.equals(""))
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), adTrackLog.sceneId);
		}
		if(adTrackLog.preLandingPageSwitch != 0)
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), adTrackLog.preLandingPageSwitch);
		}
		if(adTrackLog.preLandingPageShowType != 0)
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), adTrackLog.preLandingPageShowType);
		}
		if(adTrackLog.adLiveSwitch != 0)
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), adTrackLog.adLiveSwitch);
		}
		if(adTrackLog.adTkLiveSwitch != 0)
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), adTrackLog.adTkLiveSwitch);
		}
		if(adTrackLog.adLiveComponentReady != 0)
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), adTrackLog.adLiveComponentReady);
		}
		if(adTrackLog.serverCheckSwitch != 0)
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), adTrackLog.serverCheckSwitch);
		}
		if(adTrackLog.rewardAdvanceSwitch != 0)
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), adTrackLog.rewardAdvanceSwitch);
		}
		if(adTrackLog.isPlugin != 0)
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), adTrackLog.isPlugin);
		}
		if(adTrackLog.apiSdkVersion != null && !adTrackLog.apiSdkVersion.equals(""))
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), adTrackLog.apiSdkVersion);
		}
		if(adTrackLog.rewardDetailStatusBarHeight != 0)
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), adTrackLog.rewardDetailStatusBarHeight);
		}
		if(adTrackLog.rewardDetailCallPositionY != 0)
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), adTrackLog.rewardDetailCallPositionY);
		}
		if(adTrackLog.screenOrientation != 0)
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), adTrackLog.screenOrientation);
		}
		return json;
	}
}
