/*
 * Static setters that write the package-private dependency fields of ContactListFragment.
 * ContactsComponentImpl.injectComponentFragment calls all three: item provider first, then
 * presenter, then adapter.
 */
package cz.zenrorio.sportnectcities.contacts;

import cz.zenrorio.sportnectcities.clubdetail.ContactAndLocationAdapter;

public final class ContactListFragmentInjector {
  public static void setAdapterProvider(ContactListFragment instance,
      ContactAndLocationAdapter listBinder) {
    instance.listBinder = listBinder;
  }

  public static void setPresenter(ContactListFragment instance, ContactsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setItemProvider(ContactListFragment instance,
      SportPlaceViewModel itemProvider) {
    instance.itemProvider = itemProvider;
  }
}
