/*
 * Plain response model: a title plus lists of BrandUrlRule, AdGroup and AdVersionRule entries,
 * each starting empty rather than null.
 */
package app.ad.model;

import java.util.ArrayList;

public class AdResponse {
    public String title;
    public ArrayList<BrandUrlRule> infos = new ArrayList<>();
    public ArrayList<AdGroup> groups = new ArrayList<>();
    public ArrayList<AdVersionRule> configs = new ArrayList<>();
}
