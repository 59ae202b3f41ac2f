/*
 * Holds a network error's code and message as an immutable value that is compared, hashed and
 * printed by both fields.
 */
package ads.core.model;

import androidx.annotation.Nullable;

import java.util.Objects;

/** A network's error: its code and message as the network gave them. */
public final class ErrorInfo {
    @Nullable
    public final String code;
    @Nullable
    public final String message;

    public ErrorInfo(@Nullable String code, @Nullable String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorInfo)) {
            return false;
        }
        ErrorInfo other = (ErrorInfo) o;
        // Objects.equals counts two nulls as equal, so errors that both lack a code still match on
        // message.
        return Objects.equals(code, other.code) && Objects.equals(message, other.message);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal errors share a hash.
        return Objects.hash(code, message);
    }

    @Override
    public String toString() {
        return "ErrorInfo(code=" + code + ", message=" + message + ")";
    }
}
