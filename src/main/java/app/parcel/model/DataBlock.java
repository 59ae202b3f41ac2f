package app.parcel.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The items a record carries.
 */
public class DataBlock {
    public final List<String> items = new ArrayList<>();
}
