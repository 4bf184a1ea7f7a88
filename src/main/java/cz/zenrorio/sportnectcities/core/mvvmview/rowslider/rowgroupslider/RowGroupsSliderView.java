/*
 * Row slider of clubs and groups. The base view gets its presenter and adapter from the create
 * methods here, and setupComponent gives the presenter its service. Item clicks and the retry
 * action replace the fragment in content_container of the hosting activity.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowgroupslider;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cz.zenrorio.sportnectcities.clubdetail.ClubDetailFragment;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.RowEntitySliderView;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.groups.FragmentFactory;
import cz.sportnect.R;

public class RowGroupsSliderView extends RowEntitySliderView<Group, RowGroupsPresenter, RowGroupsAdapter> {

    public RowGroupsSliderView(Context context) {
        super(context);
    }

    @Override
    protected RowGroupsPresenter createViewModel() {
        return new RowGroupsPresenter();
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // viewModel is inherited and must already hold the presenter from createViewModel when
        // this runs. Otherwise injectPresenter passes null to the injector and throws.
        RowGroupsSliderComponent component = RowGroupsSliderComponentImpl.builder().component(appComponent).build();
        component.injectView(this);
        component.injectPresenter(viewModel);
    }

    @Override
    public void onValue(Object obj) {
        // Only Group values open a detail screen, built from the group's name and slug. When the
        // context is not a FragmentActivity, the click does nothing.
        if (obj instanceof Group) {
            Group group = (Group) obj;
            Fragment fragment = ClubDetailFragment.newInstance(group.getName(), group.getSlug());
            if (getContext() instanceof FragmentActivity) {
                FragmentTransactions.replaceFragment((((AppCompatActivity) getContext()).getSupportFragmentManager()),
                        fragment, R.id.content_container, fragment.getTag(), true);
            }
        }
    }

    @Override
    protected void onRetryClicked() {
        // Opens the full clubs-and-groups list fragment, passing the presenter's current filters.
        Fragment fragment = FragmentFactory.newInstance(R.string.clubs_and_groups, viewModel.getFilters());
        if (getContext() instanceof FragmentActivity) {
            FragmentTransactions.replaceFragment((((AppCompatActivity) getContext()).getSupportFragmentManager()),
                    fragment, R.id.content_container, fragment.getTag(), true);
        }
    }

    @Override
    protected RowGroupsAdapter createAdapter() {
        return new RowGroupsAdapter();
    }

    @Override
    protected boolean isSpareEnabled() {
        return false;
    }
    @Override
    protected int getTitle() {
        return R.string.clubs_and_groups;
    }
}
