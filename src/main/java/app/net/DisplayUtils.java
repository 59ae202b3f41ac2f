package app.net;

import java.io.IOException;

/** Thrown when a network task has been aborted. */
public class DisplayUtils extends IOException {
}
