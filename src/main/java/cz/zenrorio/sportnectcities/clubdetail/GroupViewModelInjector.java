/*
 * Static helpers through which dependency injection gives GroupViewModel its three services: the
 * division tree loader, the group detail loader and the full tree service stored as
 * parametersStore. Each helper calls the matching setter. All three must be set before the view
 * model starts a load, because each load method calls its service directly.
 */
package cz.zenrorio.sportnectcities.clubdetail;

import cz.zenrorio.sportnectcities.core.newapi.service.ClosestTreeService;
import cz.zenrorio.sportnectcities.core.newapi.service.FullTreeService;
import cz.zenrorio.sportnectcities.core.newapi.service.GroupDetailService;

public final class GroupViewModelInjector
{
    public static void injectDivisionLoader(GroupViewModel object, ClosestTreeService divisionLoader)
    {
        object.setDivisionLoader(divisionLoader);
    }

    public static void injectGroupLoader(GroupViewModel object, GroupDetailService groupLoader)
    {
        object.setGroupLoader(groupLoader);
    }

    public static void injectParametersStore(GroupViewModel object, FullTreeService parametersStore)
    {
        object.setParametersStore(parametersStore);
    }
}
