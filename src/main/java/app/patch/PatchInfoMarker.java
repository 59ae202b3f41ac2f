package app.patch;

public interface PatchInfoMarker {
}
