package cz.zenrorio.sportnectcities.clubdetail;

/**
 * Static setter helpers for ContactListFragment dependencies.
 */
public final class ContactListFragmentInjector
{
    public static void injectAdapter(ContactListFragment object, ContactAndLocationAdapter object1)
    {
        object.setAdapter(object1);
    }

    public static void injectItemViewModel(ContactListFragment object, ContactListViewModel object1)
    {
        object.setListPresenter(object1);
    }

    public static void injectViewModel(ContactListFragment object, GroupViewModel object1)
    {
        object.viewModel = object1;
    }
}
