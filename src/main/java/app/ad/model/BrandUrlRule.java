/*
 * Plain data holder with a status, a message and a list of URLs that starts empty.
 */
package app.ad.model;

import java.util.ArrayList;

public class BrandUrlRule {
    public int status;
    public String message;
    public ArrayList<String> urls = new ArrayList<>();
}
