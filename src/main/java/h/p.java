/*
 * Static wrappers that build okio buffered sinks and sources and adapt streams, sockets and files
 * through okio.Okio. The exception is c, which tests an AssertionError instead.
 */
package h;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Static entry points that delegate to the stream helper classes.
 */
public final class p {
  /**
   * Each method here forwards its argument unchanged to okio.Okio and returns that result.
   */
  public static final okio.BufferedSink a(final okio.Sink sink) {
    return okio.Okio.buffer(sink);
  }

  public static final okio.BufferedSource b(final okio.Source source) {
    return okio.Okio.buffer(source);
  }

  /**
   * True only when the error has a cause and a message containing getsockname failed. A null
   * message yields false because it is checked before contains is called.
   */
  public static final boolean c(final AssertionError error) {
    return error.getCause() != null && error.getMessage() != null
        && error.getMessage().contains("getsockname failed");
  }

  public static final okio.Sink d(final OutputStream stream) {
    return okio.Okio.sink(stream);
  }

  public static final okio.Sink e(final Socket socket) throws IOException {
    return okio.Okio.sink(socket);
  }

  /**
   * A file that cannot be opened surfaces as FileNotFoundException from okio.
   */
  public static final okio.Source f(final File file) throws FileNotFoundException {
    return okio.Okio.source(file);
  }

  public static final okio.Source g(final InputStream stream) {
    return okio.Okio.source(stream);
  }

  public static final okio.Source h(final Socket socket) throws IOException {
    return okio.Okio.source(socket);
  }
}
