/*
 * Declares one subscribe method that takes a Reactive Streams Subscriber of T.
 */
package i.a;

public interface b_2<T> {
    void subscribe(org.reactivestreams.Subscriber<? super T> observer);
}
