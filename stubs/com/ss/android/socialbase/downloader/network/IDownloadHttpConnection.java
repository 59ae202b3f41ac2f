package com.ss.android.socialbase.downloader.network;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the Pangle download library's HTTP connection. */
public interface IDownloadHttpConnection {
    InputStream getInputStream() throws IOException;
}
