/*
 * Stand-in for the union-ad SDK's ad image: its url.
 */
package cn.jiguang.union.ads.api;

public class JUnionAdImage {
    public String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
