package cn.jiguang.as;

import java.util.List;
import java.util.Map;

import app.base.common.StringDecoder;

public class a {

    public boolean a = true;
    public boolean b = true;
    public boolean c = true;
    public boolean d = true;
    public boolean e = false;
    public int f = 5;
    public long g = 30 * 60 * 1000L;
    public boolean h = true;
    public boolean i = true;
    public int j = 0;
    public long l = 60 *60 * 1000;
    public long m = 60 * 60 * 1000;
    public String n = StringDecoder.decode("");
    public long q = 30 * 60 * 1000;
    public long r =  30 * 60 * 1000;
    public long s = 120 * 60 * 1000;
    public boolean t = false;
    public boolean u = false;
    public int v = 0;
    public List<String> o;
    public List<String> p;
    public List<String> w;
    public Map<String,d> k;

    @Override
    public String toString() {
        return StringDecoder.decode("") + a +
                StringDecoder.decode("") + b +
                StringDecoder.decode("") + c +
                StringDecoder.decode("") + d +
                StringDecoder.decode("") + e +
                StringDecoder.decode("") + f +
                StringDecoder.decode("") + g +
                StringDecoder.decode("") + h +
                StringDecoder.decode("") + i +
                StringDecoder.decode("") + j +
                StringDecoder.decode("") + k +
                StringDecoder.decode("") + l +
                StringDecoder.decode("") + m +
                StringDecoder.decode("") + n + '\'' +
                StringDecoder.decode("") + o +
                StringDecoder.decode("") + p +
                StringDecoder.decode("") + q +
                StringDecoder.decode("") + r +
                StringDecoder.decode("") + s +
                StringDecoder.decode("") + t +
                StringDecoder.decode("") + u +
                StringDecoder.decode("") + v +
                StringDecoder.decode("") + w +
                '}';
    }
}
