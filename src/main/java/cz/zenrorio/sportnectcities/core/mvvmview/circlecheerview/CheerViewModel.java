/*
 * View model behind the cheer button, holding a CheerState for one entity. sendCheer packs the
 * entity's id, entity name and current flag into a CheeringState and hands it to the CheerService
 * along with ownerLoader. When the loader emits, OwnerObserver flips the flag, copies it onto the
 * entity and posts the state to liveData. setEntity must run before sendCheer does anything, and
 * setService must run before sendCheer is called.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlecheerview;

import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.model2.CheeringState;
import cz.zenrorio.sportnectcities.core.mvvmview.StateHolder;
import cz.zenrorio.sportnectcities.core.newapi.domain.Cheering;
import cz.zenrorio.sportnectcities.core.newapi.domain.Owner;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportnectEntity;
import cz.zenrorio.sportnectcities.core.newapi.service.CheerService;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

public class CheerViewModel  extends StateHolder<CheerState> {

    protected CheerService service;
    private ISportnectEntity entity;
    private StateSubject<Owner> ownerLoader;

    public CheerViewModel() {
        super();
        // Created here because StateHolder leaves model null.
        model = new CheerState();

        ownerLoader = new StateSubject<>();
        // Subscribed once, so every result that executeAndSubscribe routes through ownerLoader
        // lands in OwnerObserver.
        ownerLoader.subscribeDataObserver(new OwnerObserver());
    }

    public class OwnerObserver extends SilentObserver<Owner> {
        @Override
        public void onNext(Owner owner) {
            model.toggleCheering();
            entity.setUserCheers(model.getCheering());
            liveData.setValue(model);
        }
        @Override
        public void onError(Throwable e) {
            ownerLoader.setLoading(false);
        }
    }

    public void sendCheer() {
        if(entity == null) {
            return;
        }
        Cheering cheering = new Cheering();
        cheering.setId(entity.getId());
        cheering.setType(entity.getEntityName());

        CheeringState cheeringState = new CheeringState();
        cheeringState.setCheering(cheering);
        // Sends the flag as it stands before the call; it flips only when the loader emits.
        cheeringState.setUserCheers(model.getCheering());
        service.executeAndSubscribe(ownerLoader, cheeringState);
    }

    public ISportnectEntity getEntity() {
        return entity;
    }

    public void setService(CheerService service) {
        this.service = service;
    }

    public void setEntity(ISportnectEntity entity) {
        // entity must be non-null. Its flag is copied into the model without being posted to
        // liveData.
        this.entity = entity;
        this.model.setCheering(entity.isUserCheers());
    }
}
