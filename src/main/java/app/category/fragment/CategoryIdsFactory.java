package app.category.fragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryIdsFactory extends Lambda<List<Integer>>
        implements Function0<List<Integer>> {
    public static final CategoryIdsFactory INSTANCE = new CategoryIdsFactory();

    @Override
    public final List<Integer> invoke() {
        return new ArrayList<>();
    }

    public CategoryIdsFactory() {
        super(0);
    }
}
