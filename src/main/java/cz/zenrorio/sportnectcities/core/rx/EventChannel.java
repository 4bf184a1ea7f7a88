/*
 * A publish channel: subscribers receive only values emitted after they subscribe.
 */
package cz.zenrorio.sportnectcities.core.rx;

public class EventChannel extends PublishChannel {
}
