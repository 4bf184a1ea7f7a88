/*
 * Static setters that dependency injection uses to give a ContactListFragment its adapter, its
 * list presenter and the shared group view model; viewModel is assigned straight into the
 * package-visible field.
 */
package cz.zenrorio.sportnectcities.clubdetail;

public final class ContactListFragmentInjector
{
    public static void injectAdapter(ContactListFragment object, ContactAndLocationAdapter adapter)
    {
        object.setAdapter(adapter);
    }

    public static void injectItemViewModel(ContactListFragment object, ContactListViewModel itemViewModel)
    {
        object.setListPresenter(itemViewModel);
    }

    public static void injectViewModel(ContactListFragment object, GroupViewModel viewModel)
    {
        object.viewModel = viewModel;
    }
}
