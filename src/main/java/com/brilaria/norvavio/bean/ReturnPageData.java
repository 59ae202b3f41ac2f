package com.brilaria.norvavio.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

import app.base.common.StringDecoder;

@Keep
public final class ReturnPageData<T> {
    /**
     * 总数
     */
    public int total;

    /**
     * 当前页
     */
    public long currentPage;

    /**
     * 下一页起始
     */
    public long nextPageStart;

    /**
     * 是否是最后一页
     */
    public boolean isEnd;

    public long nextDeadLine = -1;


    public long batchId;

    public long endTime;

    public long version;

    /**
     * 数据内容
     */
    public List<VipOrder> dataList = new ArrayList<>();

    /**
     * 填充数据并将数据与外部共享
     */
    public final void fillData(List<VipOrder> data, JSONObject pageInfo) {
        dataList = data;
        total = pageInfo.optInt(StringDecoder.decode(""));
        isEnd = pageInfo.optInt(StringDecoder.decode("")) == 1;
        nextPageStart = pageInfo.optLong(StringDecoder.decode(""));
        endTime = pageInfo.optLong(StringDecoder.decode(""));
        version = pageInfo.optLong(StringDecoder.decode(""));
    }

    public final long getBatchId() {
        return batchId;
    }


    public final long getCurrentPage() {
        return currentPage;
    }


    public final List<VipOrder> getDataList() {
        return dataList;
    }


    public final long getEndTime() {
        return endTime;
    }


    public final long getNextDeadLine() {
        return nextDeadLine;
    }

    public final long getNextPageStart() {
        return nextPageStart;
    }

    public final int getTotal() {
        return total;
    }

    public final long getVersion() {
        return version;
    }

    public final boolean isEnd() {
        return isEnd;
    }

    public final boolean isValid() {
        return !dataList.isEmpty();
    }

    public final void setBatchId(long batchId) {
        this.batchId = batchId;
    }


    public final void setCurrentPage(long currentPage) {
        this.currentPage = currentPage;
    }

    public final void setDataList(List<VipOrder> dataList) {
        this.dataList = dataList;
    }

    public final void setEnd(boolean end) {
        isEnd = end;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }


    public final void setNextDeadLine(long nextDeadLine) {
        this.nextDeadLine = nextDeadLine;
    }

    public final void setNextPageStart(long nextPageStart) {
        this.nextPageStart = nextPageStart;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    public final void setVersion(long version) {
        this.version = version;
    }

    public final String toJsonString() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(StringDecoder.decode(""), this.total);
        jsonObject.put(StringDecoder.decode(""), this.currentPage);
        jsonObject.put(StringDecoder.decode(""), this.nextPageStart);
        jsonObject.put(StringDecoder.decode(""), this.isEnd);
        jsonObject.put(StringDecoder.decode(""), this.nextDeadLine);
        jsonObject.put(StringDecoder.decode(""), this.batchId);
        jsonObject.put(StringDecoder.decode(""), this.endTime);
        jsonObject.put(StringDecoder.decode(""), this.version);

        Iterable<VipOrder> orders = this.dataList;
        Object dataValue;
        try {
            JSONArray jsonArray = new JSONArray();
            dataValue = jsonArray;
            Iterator<VipOrder> iterator = orders.iterator();

            while (iterator.hasNext()) {
                VipOrder order = iterator.next();
                jsonArray.put(order.toJson());
            }
        } catch (Exception e) {
            e.printStackTrace();
            dataValue = Unit.INSTANCE;
        }

        Object dataField = dataValue;
        jsonObject.put(StringDecoder.decode(""), dataField);
        String json = jsonObject.toString();
        return json;
    }
}
