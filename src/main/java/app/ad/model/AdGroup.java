/*
 * Plain data holder for a count and a list of id strings that starts empty.
 */
package app.ad.model;

import java.util.ArrayList;

public class AdGroup {
    public int count;
    public ArrayList<String> ids = new ArrayList<>();
}
