package cz.zenrorio.sportnectcities.di;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cz.zenrorio.sportnectcities.clubdetail.ClubDetailFragment;
import cz.zenrorio.sportnectcities.core.BindingObserver;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.fragment.BaseOptionsFragment;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IOrganizer;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.core.widget.ValueCallback;
import cz.zenrorio.sportnectcities.databinding.EventDetailBinding;
import cz.sportnect.R;

/**
 * Overview tab of the event detail screen: it shows the event that the detail's view model loads.
 * A tap on the organiser opens its club, a tap on a contact messages that user through the
 * detail's buttons.
 */
public class EventInfoFragment extends BaseOptionsFragment implements OrganizerClickHandler {

    EventDetailViewModel viewModel;

    protected EventDetailBinding infoBinding;

    public static EventInfoFragment newInstance(String label) {
        EventInfoFragment fragment = new EventInfoFragment();
        Bundle args = new Bundle();
        args.putString("fragmentLabel", label);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initLoader() {
        super.initLoader();
        // 19 is the data binding variable id of the event; the binding arrives in onCreateView.
        trackLifecycleRequest(viewModel.getView("itemLoadable"), new BindingObserver<IEvent>(infoBinding, 19));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        infoBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        notifyBindingChanged(infoBinding);
        // 6 is the session variable id and 26 the presenter's.
        infoBinding.setVariable(6, router);
        infoBinding.setPresenter(this);
        infoBinding.contactSection.setUserId(router != null && router.getAuthResponse() != null ? router.getAuthResponse().getUser() : -1);
        infoBinding.contactSection.setOnItemClickListener(new ValueCallback<String>() {
            @Override
            public void onValue(String userSlug) {
                if (getParentFragment() instanceof EventDetailFragment) {
                    ((EventDetailFragment) getParentFragment()).openMessageUser(userSlug);
                }
            }
        });
        return infoBinding.getRoot();
    }

    @Override
    public void openOrganizerGroup(View view) {
        if (!(viewModel.getItem() instanceof IEvent) || getActivity() == null) {
            return;
        }
        IOrganizer organizer = ((IEvent) viewModel.getItem()).getOrganizer();
        // Only a group organiser has a screen to open.
        if (organizer instanceof Group) {
            Group group = (Group) organizer;
            Fragment fragment = ClubDetailFragment.newInstance(group.getName(), group.getSlug());
            FragmentTransactions.replaceFragment(getActivity().getSupportFragmentManager(), fragment, R.id.content_container, fragment.getTag(), true);
        }
    }

    @Override
    public void injectDependencies() {
        // The parent must be an EventDetailFragment; its component is built first when it has
        // none yet.
        EventDetailFragment parent = (EventDetailFragment) getParentFragment();
        if (parent.component == null) {
            parent.injectDependencies();
        }
        parent.component.injectEventInfoFragment(this);
    }

    @Override
    public void inject(AppComponent component) {
    }

    @Override
    public void onPause() {
        super.onPause();
        infoBinding.locationsSection.pauseMaps();
    }

    @Override
    public void onResume() {
        super.onResume();
        infoBinding.locationsSection.resumeMaps();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_event_info;
    }
}
