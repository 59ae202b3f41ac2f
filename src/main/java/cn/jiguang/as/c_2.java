package cn.jiguang.as;

import android.content.Intent;

import app.base.common.StringDecoder;

public class c_2 {
    public String a;
    public String b;
    public int c;
    public String d;
    public Intent e;
    public Intent f;
    public int g=0;
    public String h;
    public int i;

    public c_2() {
    }

    public c_2(String a, String b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    // Instances are equal when field a matches.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || c_2.class != o.getClass()) return false;

        c_2 that = (c_2) o;

        return a != null ? a.equals(that.a) : that.a == null;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + a  + '\'' +
                StringDecoder.decode("") + b + '\'' +
                StringDecoder.decode("") + c  +
                StringDecoder.decode("") + d + '\'' +
                StringDecoder.decode("") + e +
                StringDecoder.decode("") + f +
                StringDecoder.decode("") + g +
                StringDecoder.decode("") + h +
                StringDecoder.decode("") + i +
                '}';
    }
}
