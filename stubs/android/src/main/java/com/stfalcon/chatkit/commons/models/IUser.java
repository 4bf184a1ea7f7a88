/*
 * Stand-in for ChatKit's user model (the ChatKit library is not served by any registry this
 * build reaches). Only the members the app implements.
 */
package com.stfalcon.chatkit.commons.models;

public interface IUser {

    String getId();

    String getName();

    String getAvatar();
}
