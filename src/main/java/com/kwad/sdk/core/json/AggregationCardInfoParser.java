package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class AggregationCardInfoParser implements JsonConverter
{
	@Override
	public final void parseJson(JsonModel obj, JSONObject json)
	{
		fillFromJson((AdMatrixInfo.AggregationCardInfo)obj, json);
	}
	@Override
	public final JSONObject toJson(JsonModel obj, JSONObject json)
	{
		return toJson((AdMatrixInfo.AggregationCardInfo)obj, json);
	}
	public static void fillFromJson(AdMatrixInfo.AggregationCardInfo aggregationCardInfo, JSONObject json)
	{
		if(json == null)
		{
			return;
		}
		aggregationCardInfo.changeTime = json.optInt((StringDecoder.decode("")));
		aggregationCardInfo.maxTimesPerDay = json.optInt((StringDecoder.decode("")));
		aggregationCardInfo.intervalTime = json.optLong((StringDecoder.decode("")), new Long(StringDecoder.decode("")).longValue());
	}
	public static JSONObject toJson(AdMatrixInfo.AggregationCardInfo aggregationCardInfo, JSONObject json)
	{
		if(json == null)
			json = new JSONObject();
		if(aggregationCardInfo.changeTime != 0)
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), aggregationCardInfo.changeTime);
		}
		if(aggregationCardInfo.maxTimesPerDay != 0)
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), aggregationCardInfo.maxTimesPerDay);
		}
		// the interval is always written, even when zero
		JsonUtils.putValue(json, (StringDecoder.decode("")), aggregationCardInfo.intervalTime);
		return json;
	}
}
