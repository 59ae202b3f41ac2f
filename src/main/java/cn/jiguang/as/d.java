package cn.jiguang.as;

import app.base.common.StringDecoder;

public class d {

    public int a;

    public String b;

    public int c;

    public String e;

    public String f;

    public boolean d;

    @Override
    public String toString() {
        return StringDecoder.decode("") +  a +
                StringDecoder.decode("") + b + '\'' +
                StringDecoder.decode("") + e + '\'' +
                StringDecoder.decode("") + f + '\'' +
                '}';
    }

}
