/*
 * Static setters through which dependency injection assigns the event loadables holder and the
 * shared group view model straight into a GroupInfoFragment's package-visible fields.
 */
package cz.zenrorio.sportnectcities.clubdetail;

public final class GroupInfoFragmentInjector
{
    public static void injectListsHolder(GroupInfoFragment object, EventLoadablesHolder listsHolder)
    {
        object.listsHolder = listsHolder;
    }

    public static void injectViewModel(GroupInfoFragment object, GroupViewModel viewModel)
    {
        object.viewModel = viewModel;
    }
}
