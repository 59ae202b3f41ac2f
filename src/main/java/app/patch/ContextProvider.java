package app.patch;

public interface ContextProvider {
}
