package app.flow.screen;

public interface ScreenMarker { }
