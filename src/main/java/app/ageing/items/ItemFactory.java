package app.ageing.items;

import app.ageing.core.feature.detect.items.BaseFaceFeatureItem;

import app.base.common.StringDecoder;

public final class ItemFactory {
    public static final BaseFaceFeatureItem create(String category) {
        switch ((category.hashCode())) {
            default:
                break;
            case 396829838:
                if (category.equals(StringDecoder.decode(""))) {
                    return new CartoonFaceFilter(category);
                }
                break;
            case 507717627:
                if (category.equals(StringDecoder.decode(""))) {
                    return new GrowOldYearsItem();
                }
                break;
            case -2087169054:
                if (category.equals(StringDecoder.decode(""))) {
                    return new CartoonFaceFilter(category);
                }
                break;
            case -1184737744:
                if (category.equals(StringDecoder.decode(""))) {
                    return new GenderItem();
                }
                break;
            case -991937339:
                if (category.equals(StringDecoder.decode(""))) {
                    return new PresetItem();
                }
                break;
            case -1061434078:
                if (category.equals(StringDecoder.decode(""))) {
                    return new PagedShareItem(category);
                }
                break;
            case 957375725:
                if (category.equals(StringDecoder.decode(""))) {
                    return new CartoonFaceFilter(category);
                }
                break;
        }
        // unknown categories fall back to the years item
        return new YearsItem(category);
    }


}
