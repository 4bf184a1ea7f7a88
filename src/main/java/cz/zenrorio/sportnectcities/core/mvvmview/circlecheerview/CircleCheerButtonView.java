/*
 * Circle button that lets the user cheer an entity bound through data binding. setupComponent
 * builds a CheerViewComponent that injects session storage into the view and a CheerService into
 * the view model. A click goes through performAction, which either shows loading and calls
 * sendCheer or opens a login dialog. render maps a CheerState to the circle state and a
 * click-complete event. onResume restores the circle from the entity and shows a confirmation
 * dialog.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.circlecheerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BindingAdapter;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.enums.CheerEventType;
import cz.zenrorio.sportnectcities.core.enums.EventAction;
import cz.zenrorio.sportnectcities.core.mvvmview.CircleButtonMvvmView;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportnectEntity;
import cz.zenrorio.sportnectcities.di.ConfirmMessageDialog;
import cz.zenrorio.sportnectcities.login.LoginRequiredDialog;
import cz.sportnect.R;

public class CircleCheerButtonView extends CircleButtonMvvmView<CheerState, CheerViewModel> {

    /**
     * Set through setupComponent's injection; performAction dereferences it, so injection must
     * happen before any click.
     */
    protected SessionStorage authManager;

    public CircleCheerButtonView(Context context) {
        super(context);
    }

    public CircleCheerButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Data binding calls this for the "sportnectEntity" attribute; setSportnectEntity ignores a
     * null entity.
     */
    @BindingAdapter("sportnectEntity")
    public static void bindSportnectEntity(CircleCheerButtonView circleCheerButtonView, ISportnectEntity cheeringEntity) {
        circleCheerButtonView.setSportnectEntity(cheeringEntity);
    }

    @Override
    protected void render(CheerState state) {
        setLoading(false);
        setCircleState(state.getCheering() ? EventAction.EVENT_STOP_CHEER : EventAction.EVENT_START_CHEER);
        notifyClickComplete(state.getCheering() ? CheerEventType.START_CHEER : CheerEventType.STOP_CHEER);
    }

    @Override
    public void onResume() {
        ISportnectEntity entity = viewModel.getEntity();
        if (entity != null) {
            setCircleState(entity.isUserCheers() ? EventAction.EVENT_STOP_CHEER : EventAction.EVENT_START_CHEER);
            int messageId;
            if (entity.getCheers() == null || entity.getCheers().getData() == null || entity.getCheers().getData().isEmpty()) {
                messageId = R.string.you_will_get_info_about_new_messages;
                viewModel.sendCheer();
            } else {
                messageId = entity instanceof IEvent ?
                        R.string.you_cheers_this_event :
                        R.string.you_cheers_this_group;

            }
            final ConfirmMessageDialog dialog = ConfirmMessageDialog.newInstanceWithResIds(
                    R.string.you_cheers,
                    messageId,
                    R.string.ok
            );

            dialog.setConfirmListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show(((AppCompatActivity)getContext()).getSupportFragmentManager(), "cheersDialogTag");
        }
    }

    public void setAuthManager(SessionStorage authManager) {
        this.authManager = authManager;
    }

    @Override
    public void setSportnectEntity(@Nullable ISportnectEntity entity) {
        if (entity == null) {
            return;
        }

        viewModel.setEntity(entity);
        setCircleState(entity.isUserCheers() ? EventAction.EVENT_STOP_CHEER : EventAction.EVENT_START_CHEER);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Must run before performAction, since it supplies both authManager and the view model's
        // service.
        CheerViewComponentImpl.Builder builder = CheerViewComponentImpl.builder();
        builder.setAppComponent(appComponent);
        CheerViewComponent cheerViewComponent = builder.build();

        cheerViewComponent.injectView(this);
        cheerViewComponent.injectViewModel(viewModel);
    }


    @Override
    protected void performAction(Integer id) {
        // A non-null auth response counts as logged in; loading stays shown until render clears
        // it.
        if (authManager.getAuthResponse() != null) {
            setLoading(true);
            viewModel.sendCheer();
        } else {
            LoginRequiredDialog.show(R.string.for_cheering_you_must_be_logged, 8011)
                    .show(((AppCompatActivity)getContext()).getSupportFragmentManager(), "mustBeLogged");
        }
    }

    @Override
    protected CheerViewModel createViewModel() {
        return new CheerViewModel();
    }

}
