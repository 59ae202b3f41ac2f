package app.support.util;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.common.base.Optional;

/**
 * A functional interface similar to a supplier that yields an {@link Optional}.
 *
 * @param <T> The class type of the instance in question
 */
@RestrictTo(LIBRARY_GROUP)
public interface OptionalProducer<T> {

  /**
   * Gets an instance of the specified value or gets absent
   */
  @NonNull Optional<T> get();
}
