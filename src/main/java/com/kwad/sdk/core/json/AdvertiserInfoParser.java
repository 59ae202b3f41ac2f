package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class AdvertiserInfoParser implements JsonConverter
{
	@Override
	public final void parseJson(JsonModel obj, JSONObject json)
	{
		fillFromJson((AdInfo.AdvertiserInfo)obj, json);
	}
	@Override
	public final JSONObject toJson(JsonModel obj, JSONObject json)
	{
		return toJson((AdInfo.AdvertiserInfo)obj, json);
	}
	public static void fillFromJson(AdInfo.AdvertiserInfo advertiserInfo, JSONObject json)
	{
		if(json == null)
		{
			return;
		}
		advertiserInfo.userId = json.optLong((StringDecoder.decode("")));
		advertiserInfo.userName = json.optString((StringDecoder.decode("")));
		if(json.opt((StringDecoder.decode(""))) == JSONObject.NULL)
		{
			advertiserInfo.userName = "";
		}
		advertiserInfo.rawUserName = json.optString((StringDecoder.decode("")));
		if(json.opt((StringDecoder.decode(""))) == JSONObject.NULL)
		{
			advertiserInfo.rawUserName = "";
		}
		advertiserInfo.userGender = json.optString((StringDecoder.decode("")));
		if(json.opt((StringDecoder.decode(""))) == JSONObject.NULL)
		{
			advertiserInfo.userGender = "";
		}
		advertiserInfo.portraitUrl = json.optString((StringDecoder.decode("")));
		if(json.opt((StringDecoder.decode(""))) == JSONObject.NULL)
		{
			advertiserInfo.portraitUrl = "";
		}
		advertiserInfo.adAuthorText = json.optString((StringDecoder.decode("")));
		if(json.opt((StringDecoder.decode(""))) == JSONObject.NULL)
		{
			advertiserInfo.adAuthorText = "";
		}
		advertiserInfo.authorIconGuide = json.optString((StringDecoder.decode("")));
		if(json.opt((StringDecoder.decode(""))) == JSONObject.NULL)
		{
			advertiserInfo.authorIconGuide = "";
		}
		advertiserInfo.followed = json.optBoolean((StringDecoder.decode("")));
		advertiserInfo.fansCount = json.optInt((StringDecoder.decode("")));
		advertiserInfo.brief = json.optString((StringDecoder.decode("")));
		if(json.opt((StringDecoder.decode(""))) == JSONObject.NULL)
		{
			advertiserInfo.brief = "";
		}
	}
	public static JSONObject toJson(AdInfo.AdvertiserInfo advertiserInfo, JSONObject json)
	{
		if(json == null)
			json = new JSONObject();
		if(advertiserInfo.userId != 0)
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), advertiserInfo.userId);
		}
		if(advertiserInfo.userName != null && !advertiserInfo.userName.equals(""))
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), advertiserInfo.userName);
		}
		if(advertiserInfo.rawUserName != null && !advertiserInfo.rawUserName.equals(""))
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), advertiserInfo.rawUserName);
		}
		if(advertiserInfo.userGender != null && !advertiserInfo.userGender.equals(""))
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), advertiserInfo.userGender);
		}
		if(advertiserInfo.portraitUrl != null && !advertiserInfo.portraitUrl.equals(""))
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), advertiserInfo.portraitUrl);
		}
		if(advertiserInfo.adAuthorText != null && !advertiserInfo.adAuthorText.equals(""))
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), advertiserInfo.adAuthorText);
		}
		if(advertiserInfo.authorIconGuide != null && !advertiserInfo.authorIconGuide.equals(""))
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), advertiserInfo.authorIconGuide);
		}
		if(advertiserInfo.followed)
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), advertiserInfo.followed);
		}
		if(advertiserInfo.fansCount != 0)
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), advertiserInfo.fansCount);
		}
		if(advertiserInfo.brief != null && !advertiserInfo.brief.equals(""))
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), advertiserInfo.brief);
		}
		return json;
	}
}
