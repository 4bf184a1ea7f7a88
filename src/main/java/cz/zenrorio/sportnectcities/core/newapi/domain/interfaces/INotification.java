/*
 * Mutable notification record with a string id, read and creation timestamps kept as strings, and
 * a NotificationData payload, each with its own setter.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain.interfaces;

import cz.zenrorio.sportnectcities.core.newapi.domain.NotificationData;

public interface INotification
{
    public String getId();

    public NotificationData getData();

    public String getReadAt();

    public String getCreatedAt();

    void setData(NotificationData data);

    void setId(String id);

    void setReadAt(String readAt);

    void setCreatedAt(String createdAt);
}
