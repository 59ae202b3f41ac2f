/*
 * Defines a two-step conversion: subclasses decide in accepts whether an item can be converted and
 * build the result in convert, and apply joins the two.
 */
package app.ads.extras;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.common.base.Optional;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class BaseAdapter {

    /**
     * 是否可以转换指定项目.
     *
     * @param item 需要转换的项目
     * @return 如果可以执行转换函数，则返回 true
     */
    public abstract boolean accepts(@NonNull StringUtils item);

    /**
     * 将指定项目转换为其他类型.
     *
     * @param item 需要转换的项目
     * @return Optional 返回的类型
     */
    @NonNull
    public abstract Optional convert(@NonNull StringUtils item);


    @NonNull
    public final Optional apply(@NonNull StringUtils item) {
        // Rejected items give absent, so apply reaches convert only after accepts has returned
        // true.
        if (this.accepts(item)) {
            return this.convert(item);
        } else {
            return Optional.absent();
        }
    }

}
