package app.cache.core.ads.rank;

import androidx.annotation.NonNull;

import app.base.common.StringDecoder;

public class AdContentInfo {
    public String title;
    public String subtitle;
    public String id;
    public String imageUrl;
    public String iconUrl;
    public String description;
    public String summary;
    public String bodyText;
    public String buttonText;
    public String footer;
    public String link;
    public String rating;
    public String price;
    public String brand;
    public String category;
    public String sellerName;
    public String shopName;
    public String deepLink;
    public String reviewCount;
    public String stockStatus;
    public String actionLabel;
    public String tag;
    public String extra;

    @NonNull
    @Override
    public String toString() {
        return String.format(StringDecoder.decode("Mw9KOgEXD3gxKQAeWHVQQTFYMTkIHlUwTVxKHCZBQQtdEQgSCUs8HRUDVjtNXEocJkFBC10YCAUDWAAfDUoEdUgSRhk0CSIrbQEIGR4ZaE1EGRV1DAUoWDsDBBhuPAkVAnEwBAYCTXVQQU9KeU0ADnA2Ag89UDEZCSJcPAoJHhloTUQZFXUMBTlaOh8ESgR1SBJGGTQJIgVUOAgPHncgAEFXGXAeTUpYMSwRGmo8FwRKBHVIEkYZNAkgGkkbDAwPGWhNRBkVdQwFLlYiAw0FWDE4EwYZaE1EGRV1DAU5ViAfAg8ZaE1EGRV1DAU8UDEIDilWIwgTP0s5TVxKHCZBQQtdBQYGJFg4CEFXGXAeTUpYMTsIDlw6PwQZVjkYFQNWO01cShwmQUELXQMEBQ9WERgTC008Ag9KBHVIEkYZNAk3A10wAjQYVXVQQU9KeU0ADn0wCBEmUDsGNBhVdVBBT0p5TQAOaT0CDw93IABBVxlwHk1KWDE7CA5cOi4OHFwnOggOTT0lBANePRlBVxlwHk1KWDE9EwNaME1cShwmQUELXRwODgRsJwFBVxlwHjw="),
                bodyText, reviewCount, shopName, link, rating,
                subtitle, iconUrl, id, price, extra,
                stockStatus, footer, actionLabel, sellerName,
                tag, imageUrl, deepLink, description, buttonText, summary, brand, title);
    }
}
