package cz.zenrorio.sportnectcities.clubdetail;

import cz.zenrorio.sportnectcities.core.newapi.service.ClosestTreeService;
import cz.zenrorio.sportnectcities.core.newapi.service.FullTreeService;
import cz.zenrorio.sportnectcities.core.newapi.service.GroupDetailService;

/**
 * Static setter helpers used to hand the three services to a GroupViewModel.
 */
public final class GroupViewModelInjector
{
    public static void injectDivisionLoader(GroupViewModel object, ClosestTreeService object1)
    {
        object.setDivisionLoader(object1);
    }

    public static void injectGroupLoader(GroupViewModel object, GroupDetailService object1)
    {
        object.setGroupLoader(object1);
    }

    public static void injectParametersStore(GroupViewModel object, FullTreeService object1)
    {
        object.setParametersStore(object1);
    }
}
