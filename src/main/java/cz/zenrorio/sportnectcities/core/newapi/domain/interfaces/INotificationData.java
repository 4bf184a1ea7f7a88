/*
 * Mutable notification payload in which each field pairs a getter with a setter. The action and
 * type codes are boxed Integers, so null is possible, and the creation time stays a string.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain.interfaces;

public interface INotificationData
{
    public String getId();

    public Integer getAction();

    public String getWebLink();

    public Integer getType();

    public String getMessage();

    public String getImage();

    public String getCreated();

    void setId(String id);

    void setAction(Integer action);

    void setWebLink(String webLink);

    void setType(Integer type);

    void setMessage(String message);

    void setImage(String image);

    void setCreated(String created);
}
