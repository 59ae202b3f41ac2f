package cn.jiguang.l;

import android.annotation.SuppressLint;

public class b extends cn.jiguang.o.a {
    @SuppressLint("StaticFieldLeak")
    public static volatile b c;

    public android.content.Context a_10;
    
    public String d_3;
    
    public org.json.JSONObject b_10;
    
    public boolean e;

    private void a(String ssid, String bssid, String ipAddress, String deviceInfo, String netmask, String dns1, String dns2, String gateway, String dhcpServer, java.util.List<cn.jiguang.m.a> entries) {
        String tag = app.base.common.StringDecoder.decode("");
        String errorPrefix = app.base.common.StringDecoder.decode("");
        try {
            if (this.b_10 == null) {
                this.b_10 = new org.json.JSONObject();
            }
            if (cn.jiguang.i.a.a().e(1608)) {
                this.b_10.put(app.base.common.StringDecoder.decode(""), ssid);
            }
            if (cn.jiguang.i.a.a().e(1601)) {
                this.b_10.put(app.base.common.StringDecoder.decode(""), bssid);
            }
            if (cn.jiguang.i.a.a().e(1605)) {
                this.b_10.put(app.base.common.StringDecoder.decode(""), ipAddress);
            }
            if (cn.jiguang.i.a.a().e(1606)) {
                this.b_10.put(app.base.common.StringDecoder.decode(""), deviceInfo);
            }
            if (cn.jiguang.i.a.a().e(1607)) {
                this.b_10.put(app.base.common.StringDecoder.decode(""), netmask);
            }
            if (cn.jiguang.i.a.a().e(1604)) {
                this.b_10.put(app.base.common.StringDecoder.decode(""), gateway);
            }
            if (cn.jiguang.i.a.a().e(1602)) {
                this.b_10.put(app.base.common.StringDecoder.decode(""), dhcpServer);
            }
            if (cn.jiguang.i.a.a().e(1603)) {
                org.json.JSONArray dnsArray = new org.json.JSONArray();
                if (!android.text.TextUtils.isEmpty(dns1)) {
                    dnsArray.put(dns1);
                }
                if (!android.text.TextUtils.isEmpty(dns2)) {
                    dnsArray.put(dns2);
                }
                this.b_10.put(app.base.common.StringDecoder.decode(""), dnsArray);
            }
            org.json.JSONArray entryArray = new org.json.JSONArray();
            for (cn.jiguang.m.a entry : entries) {
                org.json.JSONObject entryObject = new org.json.JSONObject();
                entryObject.put(app.base.common.StringDecoder.decode(""), entry.a);
                entryObject.put(app.base.common.StringDecoder.decode(""), entry.d);
                entryArray.put(entryObject);
            }
            this.b_10.put(app.base.common.StringDecoder.decode(""), entryArray);
        } catch (org.json.JSONException e) {
            cn.jiguang.an.a.d(tag, errorPrefix + e.getMessage());
        }
    }

    public static b a() {
        if (c == null) {
            synchronized (b.class) {
                if (c == null) {
                    c = new b();
                }
            }
        }
        return c;
    }

    @Override
    public String a(android.content.Context context) {
        this.a_10 = context;
        return app.base.common.StringDecoder.decode("");
    }

    @Override
    public void a(String name, org.json.JSONObject config) {
        if (!cn.jiguang.i.a.a().a(1600)) {
            return;
        }
        this.e = true;
        org.json.JSONObject settings = config.optJSONObject(app.base.common.StringDecoder.decode(""));
        boolean enabled = true ^ settings.optBoolean(app.base.common.StringDecoder.decode(""));
        cn.jiguang.o.b.a(this.a_10, app.base.common.StringDecoder.decode(""), enabled);
        if (enabled) {
            long intervalMillis = settings.optLong(app.base.common.StringDecoder.decode(""), 0L) * 1000;
            if (intervalMillis == 0) {
                cn.jiguang.o.b.b(this.a_10, true);
            } else {
                cn.jiguang.o.b.b(this.a_10, false);
                cn.jiguang.o.b.b(this.a_10, app.base.common.StringDecoder.decode(""), intervalMillis);
            }
        }
    }

    @Override
    public boolean a(android.content.Context context, String name) {
        return true;
    }

    @Override
    public boolean b(android.content.Context context, String name) {
        if (!cn.jiguang.i.a.a().a(1600)) {
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (android.text.TextUtils.isEmpty(this.d_3)) {
            this.d_3 = "";
        }
        return currentTimeMillis - cn.jiguang.o.b.i(context, app.base.common.StringDecoder.decode("") + this.d_3) > cn.jiguang.o.b.j(context, app.base.common.StringDecoder.decode("")) ? true : false;
    }

    @Override
    public void c(android.content.Context context, String name) {
        if (!cn.jiguang.i.a.a().a(1600)) {
            return;
        }
        String tag = app.base.common.StringDecoder.decode("");
        if (!cn.jiguang.o.d.a(context, app.base.common.StringDecoder.decode(""))) {
            String message = app.base.common.StringDecoder.decode("");
            cn.jiguang.an.a.d(tag, message);
        } else if (!cn.jiguang.o.d.l(context).toUpperCase().startsWith(app.base.common.StringDecoder.decode(""))) {
            String message = app.base.common.StringDecoder.decode("");
            cn.jiguang.an.a.d(tag, message);
        } else if (android.text.TextUtils.isEmpty(cn.jiguang.o.d.d(context))) {
            String message = app.base.common.StringDecoder.decode("");
            cn.jiguang.an.a.d(tag, message);
        } else {
            android.net.wifi.WifiManager wifiManager = (android.net.wifi.WifiManager) context.getApplicationContext().getSystemService(app.base.common.StringDecoder.decode(""));
            if (wifiManager == null) {
                String message = app.base.common.StringDecoder.decode("");
                cn.jiguang.an.a.a(tag, message);
                return;
            }
            android.net.wifi.WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            String bssid = "";
            String ssid = connectionInfo == null ? bssid : cn.jiguang.o.d.d(connectionInfo.getSSID());
            if (connectionInfo != null) {
                bssid = connectionInfo.getBSSID();
            }
            if (android.text.TextUtils.isEmpty(bssid)) {
                bssid = "";
            }
            if (android.text.TextUtils.isEmpty(ssid)) {
                ssid = "";
            }
            this.d_3 = android.text.TextUtils.isEmpty(bssid) ? ssid : bssid;
            if (cn.jiguang.o.b.f(context) && cn.jiguang.o.b.s(context, this.d_3)) {
                cn.jiguang.an.a.d(tag, app.base.common.StringDecoder.decode("") + this.d_3 + app.base.common.StringDecoder.decode(""));
                return;
            }
            boolean reportDue = b(context, tag);
            if (!this.e && !reportDue) {
                cn.jiguang.an.a.d(tag, app.base.common.StringDecoder.decode("") + this.d_3 + app.base.common.StringDecoder.decode(""));
                return;
            }
            this.e = false;
            android.net.DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
            if (dhcpInfo == null) {
                return;
            }
            byte[] ipBytes = cn.jiguang.n.a.a((long) dhcpInfo.ipAddress);
            String ipAddress = (!cn.jiguang.i.a.a().e(1605) || android.text.TextUtils.equals(cn.jiguang.n.a.a(dhcpInfo.ipAddress), app.base.common.StringDecoder.decode(""))) ? "" : cn.jiguang.n.a.a(dhcpInfo.ipAddress);
            String deviceInfo = cn.jiguang.i.a.a().e(1606) ? cn.jiguang.o.d.c(context, "") : "";
            String netmask = (!cn.jiguang.i.a.a().e(1607) || android.text.TextUtils.equals(cn.jiguang.n.a.a(dhcpInfo.netmask), app.base.common.StringDecoder.decode(""))) ? "" : cn.jiguang.n.a.a(dhcpInfo.netmask);
            String dns1 = "";
            String dns2 = "";
            if (cn.jiguang.i.a.a().e(1603)) {
                dns1 = cn.jiguang.n.a.a(dhcpInfo.dns1);
                if (android.text.TextUtils.equals(dns1, app.base.common.StringDecoder.decode(""))) {
                    dns1 = "";
                }
                dns2 = cn.jiguang.n.a.a(dhcpInfo.dns2);
                if (android.text.TextUtils.equals(dns2, app.base.common.StringDecoder.decode(""))) {
                    dns2 = "";
                }
            }
            String gateway = (!cn.jiguang.i.a.a().e(1604) || android.text.TextUtils.equals(cn.jiguang.n.a.a(dhcpInfo.gateway), app.base.common.StringDecoder.decode(""))) ? "" : cn.jiguang.n.a.a(dhcpInfo.gateway);
            String dhcpServer = "";
            if (cn.jiguang.i.a.a().e(1602)) {
                dhcpServer = cn.jiguang.n.a.a(dhcpInfo.serverAddress);
                if (android.text.TextUtils.equals(dhcpServer, app.base.common.StringDecoder.decode(""))) {
                    dhcpServer = "";
                }
                cn.jiguang.n.a.a(dhcpServer, ipBytes);
            }
            java.util.List<cn.jiguang.m.a> entries = cn.jiguang.n.a.a(dhcpServer);
            if (entries != null && !entries.isEmpty()) {
                cn.jiguang.an.a.a(tag, app.base.common.StringDecoder.decode(""));
                a(ssid, bssid, ipAddress, deviceInfo, netmask, dns1, dns2, gateway, dhcpServer, entries);
                super.c(context, name);
                return;
            }
            String message = app.base.common.StringDecoder.decode("");
            cn.jiguang.an.a.d(tag, message);
        }
    }

    @Override
    public boolean c() {
        return cn.jiguang.o.b.k(this.a_10, app.base.common.StringDecoder.decode(""));
    }

    @Override
    public void d(android.content.Context context, String name) {
        String tag = app.base.common.StringDecoder.decode("");
        if (!cn.jiguang.i.a.a().a(1600)) {
            return;
        }
        if (this.b_10 == null) {
            String message = app.base.common.StringDecoder.decode("");
            cn.jiguang.an.a.a(tag, message);
            return;
        }
        cn.jiguang.o.d.a(context, this.b_10, app.base.common.StringDecoder.decode(""));
        cn.jiguang.o.d.a(context, this.b_10, new a(this.d_3, context, tag, name));
        this.b_10 = null;
    }
}
