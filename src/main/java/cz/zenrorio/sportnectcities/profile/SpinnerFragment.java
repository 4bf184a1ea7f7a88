/*
 * Base list fragment with a title and spinner at the top. Subclasses supply the spinner entries,
 * the title and the action for a picked entry, and this class wires them to the content selector
 * on every start. Pull-to-refresh is turned off.
 */
package cz.zenrorio.sportnectcities.profile;

import android.view.View;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cz.zenrorio.sportnectcities.core.multiitemlist.MultiItemListFragment;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.widget.MyContentSelectorView;
import cz.zenrorio.sportnectcities.databinding.ContentSelectorBinding;
import cz.zenrorio.sportnectcities.events.EventListContract;
import cz.sportnect.R;

import java.util.List;

public abstract class SpinnerFragment extends MultiItemListFragment implements EventListContract {
	protected ContentSelectorBinding getBinding() {
		// The layout from getLayoutId must produce a ContentSelectorBinding, or this cast fails.
		return (ContentSelectorBinding) binding;
	}

	@Override
	protected void setupSwipeRefresh(SwipeRefreshLayout swipeRefresh) {
		if (swipeRefresh != null) {
			swipeRefresh.setEnabled(false);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every onStart, so the title, entries and listener are set again each time the
		// fragment starts.
		MyContentSelectorView contentSelector = getBinding().contentSelector;
		contentSelector.setTitle(getSpinnerTitle());
		contentSelector.setSpinnerItems(getSpinnerItems());
		contentSelector.setOnItemSelectedListener(new SpinnerListener());
	}

	protected abstract List<IIdEntity> getSpinnerItems();

	protected abstract String getSpinnerTitle();

	protected abstract void onItemPicked(int id);

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_user_content;
	}

	class SpinnerListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// Passes the selected entity's id rather than the position argument.
			onItemPicked(getBinding().contentSelector.getSelectedItem().getId());
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}
}
