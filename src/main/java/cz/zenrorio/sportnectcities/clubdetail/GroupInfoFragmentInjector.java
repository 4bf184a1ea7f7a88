package cz.zenrorio.sportnectcities.clubdetail;

/**
 * Static field setters for GroupInfoFragment dependencies.
 */
public final class GroupInfoFragmentInjector
{
    public static void injectListsHolder(GroupInfoFragment object, EventLoadablesHolder object1)
    {
        object.listsHolder = object1;
    }

    public static void injectViewModel(GroupInfoFragment object, GroupViewModel object1)
    {
        object.viewModel = object1;
    }
}
