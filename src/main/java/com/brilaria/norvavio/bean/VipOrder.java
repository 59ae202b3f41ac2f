package com.brilaria.norvavio.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One VIP purchase order as the order API lists it.
 */
public final class VipOrder {
    public final String orderId;
    public final String goodsName;
    public final int orderStatus;
    public final long startTime;
    public final long endTime;
    public final long payTime;
    public final String price;
    public final String channelId;
    public final String goodsId;
    public final int goodsType;
    public final int payType;

    public VipOrder(String orderId, String goodsName, int orderStatus, long startTime, long endTime, long payTime,
                    String price, String channelId, String goodsId, int goodsType, int payType) {
        this.orderId = orderId;
        this.goodsName = goodsName;
        this.orderStatus = orderStatus;
        this.startTime = startTime;
        this.endTime = endTime;
        this.payTime = payTime;
        this.price = price;
        this.channelId = channelId;
        this.goodsId = goodsId;
        this.goodsType = goodsType;
        this.payType = payType;
    }

    public VipOrder(String orderId, String goodsName, int orderStatus, long startTime, long endTime, long payTime,
                    String price, String channelId, String goodsId) {
        this(orderId, goodsName, orderStatus, startTime, endTime, payTime, price, channelId, goodsId, 0, 0);
    }

    public String getOrderId() {
        return orderId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getPrice() {
        return price;
    }

    public String getChannelId() {
        return channelId;
    }

    /** The order as a JSON object, one key per field. */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("orderId", orderId);
        json.put("goodsName", goodsName);
        json.put("orderStatus", orderStatus);
        json.put("startTime", startTime);
        json.put("endTime", endTime);
        json.put("payTime", payTime);
        json.put("price", price);
        json.put("channelId", channelId);
        json.put("goodsId", goodsId);
        json.put("goodsType", goodsType);
        json.put("payType", payType);
        return json;
    }

    @Override
    public String toString() {
        return "VipOrder(" + orderId + ", " + goodsName + ", " + orderStatus + ")";
    }
}
