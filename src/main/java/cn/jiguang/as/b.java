package cn.jiguang.as;

import java.util.HashMap;

import app.base.common.StringDecoder;

public class b {
    public String a;
    public HashMap<Integer,Integer> b=new HashMap<Integer,Integer>();

    @Override
    public String toString() {
        return StringDecoder.decode("") + a +
                StringDecoder.decode("") + b;
    }
}
