/*
 * Stand-in for ChatKit's message model (see IUser). Only the members the app implements.
 */
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

public interface IMessage {

    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
