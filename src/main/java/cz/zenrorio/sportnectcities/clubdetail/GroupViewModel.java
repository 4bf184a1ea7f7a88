/*
 * Loads a club group and its related trees, and exposes them as keyed state subjects that the club
 * detail fragments share. setSearchQuery requests a group by slug into the item state. The
 * GroupSubscriber registered in setUpListeners then makes that group the current division and
 * requests its division tree. selectDivision moves between entries of that tree, either reloading
 * by slug or reselecting the loaded group. loadFullTree and loadTopLevelGroup fill their own
 * states.
 */
package cz.zenrorio.sportnectcities.clubdetail;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.model2.LocalizedMap;
import cz.zenrorio.sportnectcities.core.newapi.domain.DivisionTreeItem;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.service.ClosestTreeService;
import cz.zenrorio.sportnectcities.core.newapi.service.FullTreeService;
import cz.zenrorio.sportnectcities.core.newapi.service.GroupDetailService;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupViewModel extends BaseItemViewModel implements ItemLoader{


    protected GroupDetailService groupLoader;
    protected ClosestTreeService divisionLoader;
    protected FullTreeService parametersStore;

    public GroupViewModel(SessionStorage session) {
        super(session);
    }

    /**
     * Emits only when the id changes, so receiving the same group again does not notify observers
     * of the current division, such as ContactListFragment's reload.
     */
    private void setActualGroup(IGroup group){
        StateSubject<IGroup> actualDivision = getView(KEY_ACTUAL_DIVISION);
        IIdEntity previous = actualDivision.getValue();
        if(previous == null || previous.getId() != group.getId())
            actualDivision.setValue(group);
    }

    @Override
    public void setSearchQuery(String slug) {
        // A null slug is ignored. The empty map given to the constructor is replaced at once by
        // the service's parameters stored under "allParamsKey".
        if(slug != null) {
            LocalizedMap slugParams = new LocalizedMap(slug, new HashMap<>());
            StateSubject<IGroup> stateSubject = getView("itemLoadable");
            slugParams.setMap(groupLoader.getParams("allParamsKey"));
            groupLoader.executeAndSubscribe(stateSubject, slugParams);
        }
    }

    protected static final String KEY_ACTUAL_DIVISION = "actualDivisionLoadable";
    protected static final String KEY_DIVISION_ADAPTER = "divisionsLoadable";
    protected static final String KEY_GROUP_TREE_ADAPTER = "fullTreeGroupLoadable";
    protected static final String KEY_MAIN_GROUP = "topLevelGroupLoadable";

    @Override
    protected void setUp() {
        super.setUp();
        // Registers the four states read through the KEY_ constants. Each starts with no value,
        // which getActualDivision and selectDivision check for.
        views.put(KEY_ACTUAL_DIVISION, new StateSubject<IGroup>());
        views.put(KEY_DIVISION_ADAPTER, new StateSubject<List<DivisionTreeItem>>());
        views.put(KEY_GROUP_TREE_ADAPTER, new StateSubject<List<Group>>());
        views.put(KEY_MAIN_GROUP, new StateSubject<IGroup>());
    }

    @Override
    public void setPage(int page) {

    }

    @Override
    protected void setUpListeners() {
        super.setUpListeners();

        StateSubject<IGroup> groupStateSubject = getView("itemLoadable");

        groupStateSubject.subscribeDataObserver(new GroupSubscriber());
    }



    public class GroupSubscriber extends SilentObserver<IGroup> {
        @Override
        public void onNext(IGroup group) {
            // Runs for every group loaded into the item state. The group becomes the current
            // division only if its id differs, but the division tree is requested again each time,
            // by slug with no extra parameters.
            setActualGroup(group);
            final LocalizedMap slugParams = new LocalizedMap(group.getSlug(), new HashMap<>());
            StateSubject<List<DivisionTreeItem>> stateSubject = getView(KEY_DIVISION_ADAPTER);
            // fetch group division tree
            divisionLoader.executeAndSubscribe(stateSubject, slugParams);
        }
    }



    public void loadFullTree(String slug) {
        // Uses the full-tree service's "defaultIncludesParamsKey" parameters, while both group
        // loads use "allParamsKey".
        Map<String, String> params = parametersStore.getParams("defaultIncludesParamsKey");
        LocalizedMap slugParams = new LocalizedMap(slug, params);
        StateSubject<List<Group>> subject = getView(KEY_GROUP_TREE_ADAPTER);
        parametersStore.executeAndSubscribe(subject, slugParams);
    }

    public void loadTopLevelGroup(String slug) {
        // Sends the same request as setSearchQuery but into the top-level group state, so it
        // bypasses GroupSubscriber and leaves the current division unchanged.
        LocalizedMap slugParams = new LocalizedMap(slug, new HashMap<>());
        StateSubject<IGroup> stateSubject = getView(KEY_MAIN_GROUP);
        slugParams.setMap(groupLoader.getParams("allParamsKey"));
        groupLoader.executeAndSubscribe(stateSubject, slugParams);
    }

    public IIdEntity getActualDivision(){
        StateSubject<IGroup> view = getView(KEY_ACTUAL_DIVISION);
        // Falls back to the loaded item while no current division is set, for example before the
        // first group arrives.
        if(view != null && view.getValue() != null)
            return view.getValue();
        return getItem();
    }

    public void selectDivision(int position) {
        // Callers must pass a non-negative position, and the item state must already hold a group.
        // A division other than the loaded group is fetched by slug, and GroupSubscriber makes it
        // current later. The loaded group itself is made current directly. Example: with tree [A
        // id 1, B id 2] and group 1 loaded, position 1 loads B's slug and position 0 reselects
        // group 1.
        StateSubject<IGroup> groupStateSubject = getView("itemLoadable");
        final List<DivisionTreeItem> divisionItems = (List<DivisionTreeItem>) getView(KEY_DIVISION_ADAPTER).getValue();
        if(divisionItems != null && position < divisionItems.size()){
            DivisionTreeItem selectedItem = divisionItems.get(position);
            if(selectedItem.getId() != groupStateSubject.getValue().getId()) {
                setSearchQuery(selectedItem.getSlug());
            } else
                setActualGroup(groupStateSubject.getValue());

        }
    }


    public void setDivisionLoader(ClosestTreeService divisionLoader) {
        this.divisionLoader = divisionLoader;
    }

    public void setParametersStore(FullTreeService parametersStore) {
        this.parametersStore = parametersStore;
    }

    public void setGroupLoader(GroupDetailService groupLoader) {
        this.groupLoader = groupLoader;
    }
}
