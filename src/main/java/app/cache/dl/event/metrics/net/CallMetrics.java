package app.cache.dl.event.metrics.net;

import android.os.SystemClock;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import app.base.common.StringDecoder;
import app.device.CoreSdk;

public class CallMetrics {
    public final List<Analytics> attempts = new ArrayList<>();
    public boolean succeeded;
    public IOException error;
    public int responseCode;
    public long duration;
    public HttpUrl url;
    public HttpUrl redirectUrl;
    public final long id;
    public long startTime;
     public static class Analytics {
        public final List<AppContextHolder2> connections = new ArrayList<>();
        public final List<Builder> events = new ArrayList<>();
        public final byte networkType;
        public long duration;
        public long begin;


         public Analytics(){
            this.networkType = app.device.ScreenState.NetworkUtils.getNetworkType(CoreSdk.getContext());
        }
        public AppContextHolder2 newConnection(){
            Analytics analytics = Analytics.this;
            AppContextHolder2 connMetrics = new AppContextHolder2();
            analytics.connections.add(connMetrics);
            return connMetrics;
        }

        public Builder newEvent(){
            Analytics analytics = Analytics.this;
            Builder reqMetrics = new Builder();
            analytics.events.add(reqMetrics);
            return reqMetrics;
        }


         public void setBegin(long begin) {
             this.begin = begin;
         }

         public void setDuration(long now){
             this.duration = (now - this.begin);
         }

        @Override
        public String toString() {
            return super.toString();
        }
    }


    public static class AppContextHolder2 {
        public InetSocketAddress address;
        public long duration;
        public long start;
        public long connectDuration;
        public long connectStart;
        public long dnsStart;

        public void setStart(long time){
            this.start = time;
        }


        public void setConnectEnd(long time){
            this.connectDuration = (time - this.connectStart);
        }

        public void setDnsStart(long time){
            this.dnsStart = time;
        }

        public void setEnd(long time) {
            this.duration = (time - this.start);
        }

        public void setSecureStart(long time) {
        }

        public void setConnect(long time, InetSocketAddress inetSocketAddress, Proxy proxy) {
            this.connectStart = time;
            this.address = inetSocketAddress;
        }

        @Override
        public String toString() {
            return super.toString();
        }

    }

    public static class Builder {
        public long startTime;
        public long createdAt;
        public long requestStart;
        public long responseStart;
        public long start;
        public long dnsStart;
        public long connectDuration;
        public long connectEnd;
        public long phaseStart;
        public long phaseEnd;
        public long requestDuration;
        public long totalDuration;
        public long responseEnd;
        public long responseDuration;

        public  Builder() {
            this.createdAt =SystemClock.elapsedRealtime();
        }

        public void setDns(long requestStart, long createdAt){
            this.dnsStart = requestStart;
            this.connectEnd = createdAt;
            this.connectDuration = connectEnd - this.startTime;
        }

        public void setStartTime(long start){
            this.startTime = start;
        }

        public void setEnd(long end){
        }

        public void setCreatedAt(long createdAt){
            this.createdAt = createdAt;
        }
         public void setRequest(long currentTimeMillis, Request request) {
            this.responseStart = currentTimeMillis;
            this.requestDuration = responseStart -requestStart;
        }

        public void setRequestStart(long requestStart) {
            this.requestStart = requestStart;
        }

        public void setResponse(Response response, long responseEnd) {
            this.responseDuration = (responseEnd - this.responseEnd);
            response.code();
        }

        public void setResponseStart(long responseStart) {
            this.responseEnd =responseStart;
            // the result is not kept
            Math.max(this.connectEnd, this.responseStart);
        }
        public void setPhase(long start, long end){
            this.phaseStart = start;
            this.phaseEnd = end;
            this.totalDuration = (this.phaseEnd - this.start);
        }


        public void setStart(long start){
            this.start = start;
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    static {
        // the decoded value is not kept
        StringDecoder.decode("");
    }

    public static final Random RANDOM = new Random(System.currentTimeMillis());

    public CallMetrics(boolean id){
     this.id = RANDOM.nextLong();
}

public Analytics newAttempt(){
  Analytics analytics = new Analytics();
     this.attempts.add(analytics);
   return analytics;
}

public void responseReceived(Response response){
   responseCode = response.code();
}

      public void callStart(Call call, long startTime ){
    this.startTime = startTime;
    url = call.request().url();
}
    public void callEnd(Call call, long now){
   this.duration = now - startTime;
   succeeded =  true;

}
    public void callFailed(IOException error,Call call, long now){
         this.duration = now - startTime;
          this.error = error;
    }









    @Override
    public String toString() {
        return super.toString();

        }

        public static String describe(Object o){
        return o+"";
        }
    }
