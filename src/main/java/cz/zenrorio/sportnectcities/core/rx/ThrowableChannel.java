/*
 * Carries Throwables as ordinary items through emit, so sending one does not terminate the stream.
 */
package cz.zenrorio.sportnectcities.core.rx;

public class ThrowableChannel extends PublishChannel<Throwable> {
}
