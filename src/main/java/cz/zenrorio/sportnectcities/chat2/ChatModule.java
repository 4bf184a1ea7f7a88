/*
 * Supplies the chat screen's adapter and presenter, creating a new instance on each call. The
 * presenter is bound to the list view the module was built with.
 */
package cz.zenrorio.sportnectcities.chat2;

import cz.zenrorio.sportnectcities.userlist.UserItemAdapter;
import cz.zenrorio.sportnectcities.userlist.UserListPresenter;
import cz.zenrorio.sportnectcities.userlist.UserListView;

public class ChatModule {

    private UserListView listView;

    public ChatModule(UserListView listView) {
        this.listView = listView;
    }

    public UserItemAdapter provideAdapter() {
        return new ChatUserAdapter(UserListPresenter.TYPES);
    }

    public ChatPresenter providePresenter() {
        return new ChatPresenter(listView);
    }

}
