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
   * Each method here forwards its argument unchanged to r or q and returns that result.
   */
  public static final f_2 a(final z sink) {
    return r.a(sink);
  }

  public static final g_2 b(final b0 source) {
    return r.b(source);
  }

  public static final boolean c(final AssertionError error) {
    return q.b(error);
  }

  public static final z d(final OutputStream stream) {
    return q.c(stream);
  }

  /**
   * The socket and file variants can throw I/O errors, as their signatures declare.
   */
  public static final z e(final Socket socket) throws IOException {
    return q.d(socket);
  }

  public static final b0 f(final File file) throws FileNotFoundException {
    return q.e(file);
  }

  public static final b0 g(final InputStream stream) {
    return q.f(stream);
  }

  public static final b0 h(final Socket socket) throws IOException {
    return q.g(socket);
  }
}
