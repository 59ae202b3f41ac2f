package cn.jpush.android.aq;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.base.common.StringDecoder;

public class a extends cn.jpush.android.bu.e {
    public volatile boolean c;
    public String b_10;
    public final a_2 a;
    public List<String> d;
    public volatile Thread e_2;

    public a(String url, a_2 callback) {
        this.b_10 = url;
        this.a = callback;
        this.d = new ArrayList<String>() {
            {
                this.add(url);
            }
        };
        this.f_3 = StringDecoder.decode("");
    }

    @Override
    public void a() {
        this.e_2 = Thread.currentThread();
        this.c = true;
        HttpURLConnection connection = null;

        try {
            Iterator<String> iterator = this.d.iterator();
            int totalLength = 0;
            int responseCode = 0;
            boolean headerMatched = false;
            int succeeded = 0;

            while (iterator.hasNext()) {
                String url = iterator.next();
                this.b_10 = url;
                connection = (HttpURLConnection) (new URL(url)).openConnection();
                connection.setRequestMethod(StringDecoder.decode(""));
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                responseCode = connection.getResponseCode();
                int contentLength = connection.getContentLength();
                if (responseCode != 200) {
                    cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + this.b_10 + StringDecoder.decode("") + responseCode);
                    succeeded = 0;
                    break;
                }

                String headerValue = connection.getHeaderField(StringDecoder.decode(""));
                if (StringDecoder.decode("").equals(headerValue)) {
                    headerMatched = true;
                }

                totalLength += contentLength;
                cn.jpush.android.r.b.b(StringDecoder.decode(""), StringDecoder.decode("") + this.b_10 + StringDecoder.decode("") + totalLength + StringDecoder.decode("") + headerMatched);
                succeeded = 1;
            }

            if (this.a != null) {
                if (succeeded == 0) {
                    this.a.a(StringDecoder.decode("") + responseCode);
                } else {
                    this.a.a(headerMatched, totalLength);
                }
            }
            this.c = false;
        } catch (Throwable e) {
            cn.jpush.android.r.b.f(StringDecoder.decode(""), StringDecoder.decode("") + this.b_10 + StringDecoder.decode("") + e.getMessage());
            this.c = false;
            if (this.a != null) {
                this.a.a(e.getMessage());
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public boolean b() {
        return this.c;
    }

    public void c() {
        Thread worker = this.e_2;
        if (worker != null) {
            worker.interrupt();
        }
    }

    public interface a_2 {
        void a(String message);

        void a(boolean headerMatched, int totalLength);
    }
}
