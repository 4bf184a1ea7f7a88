/*
 * Hosts a swappable filter panel, finds every filter section inside it and publishes the merged
 * filter values and the selected count through Rx subjects each time a section changes.
 * setFilterLayout inflates the layout, walks it with collectFilterSections, then wires the search
 * button and the collapsing app bar it looks up by id in the window's root view. A section change
 * goes through FilterChangeObserver to onFilterChanged. That method refreshes dependent section
 * visibility, emits the values, and syncs the search button text and active state. Caller-supplied
 * permanent values are merged last and trimmed where a section already accepts them.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;

import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.enums.HomeCategory;
import cz.zenrorio.sportnectcities.core.multiitemlist.AppBarStateListener;
import cz.zenrorio.sportnectcities.core.multiitemlist.AppBarStateListener.AppBarState;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.databinding.HeaderFilterBinding;
import cz.sportnect.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeaderFilterView extends LinearLayout {
	protected HeaderFilterBinding binding;
	private   AppBarLayout        appBarLayout;
	private   SearchButtonView    searchButton;
	@Nullable
	private   SearchFilterItemView searchFilterItem;

	/**
	 * Sections are kept in depth-first discovery order. The key map records the first section
	 * found for each key.
	 */
	protected List<FilterableOptions>   filterSections      = new ArrayList<>();
	protected Map<String, FilterableOptions> filterSectionsByKey = new HashMap<>();

	/**
	 * A PublishSubject replays nothing, so a subscriber sees only changes made after it
	 * subscribed, not the current values.
	 */
	private Subject<Map<String, String>> filterValuesSubject = PublishSubject.create();
	private Subject<Integer> filterCountSubject = PublishSubject.create();

	/**
	 * Merged after all section values in getFilterValues, so an entry here overrides a section
	 * value with the same key.
	 */
	protected Map<String, String> permanentFilterValues = new HashMap<>();

	private OnClickListener searchClickListener;

	private ToggleListener searchActiveListener;

	/**
	 * Starts false, which matches the app bar being collapsed in bindHeaderViews; after that only
	 * app bar state callbacks update it.
	 */
	private boolean headerExpanded = false;


	public HeaderFilterView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);

		inflateLayout();
	}

	@Nullable
	private Map<String, String> getInterestedFilterValues() {
		for (FilterableOptions f : filterSections) {
			if (f instanceof InterestedFilterItemView) {
				return f.getFilterValues();
			}
		}
		return null;
	}

	private void setFilterVisibility(FilterView fv, boolean visible, boolean clear) {
		// A section is cleared only when it is being hidden and clearing was requested, so a
		// hidden section stops contributing values; showing a section never clears it.
		if (!visible && clear) {
			fv.clear();
		}
		fv.setVisibility(visible ? VISIBLE : GONE);
	}

	private void updateSectionVisibility(FilterableOptions f, String val, boolean clear) {
		// The value is compared with the category ids as strings. A value equal to the
		// EVENTS_FOR_CHILDREN id shows the age and gender sections and hides athletes; the
		// EVENT_SPORT id does the reverse; any other value hides all three.
		boolean forChildren = val
				.equals(HomeCategory.EVENTS_FOR_CHILDREN
						.getId()
						.toString());

		boolean sportEvents = val
				.equals(HomeCategory.EVENT_SPORT
						.getId()
						.toString());

		if (f instanceof AgeFilterItemView) {
			setFilterVisibility((FilterView)f, forChildren, clear);
		} else if (f instanceof GenderFilterItemView) {
			setFilterVisibility((FilterView)f, forChildren, clear);
		} else if (f instanceof AthletesFilterItemView) {
			setFilterVisibility((FilterView)f, sportEvents, clear);
		}
	}

	private void updateVisibilityForValues(boolean clear) {
		Map<String, String> values = getInterestedFilterValues();
		if (values == null) {
			return;
		}

		for (FilterableOptions f : filterSections) {
			// When the interested section has no value, the search section is shown. Otherwise the
			// first value in the map's iteration order selects which dependent sections appear.
			boolean some = values.values().isEmpty();
			String first = some ? "" : (String)values.values().toArray()[0];

			if (f instanceof SearchFilterItemView) {
				setFilterVisibility((FilterView)f, some, clear);
			}

			updateSectionVisibility(f, first, clear);
		}
	}

	private void inflateLayout() {
		binding = HeaderFilterBinding.inflate(
				(LayoutInflater)getContext()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
				this,
				true
		);

		// Exposes this view to the layout's binding expressions.
		binding.setHeaderFilterView(this);

		// The view stays hidden until setFilterLayout is given a non-zero layout.
		setVisibility(GONE);
	}

	private void bindHeaderViews(View child) {
		// Both views are looked up from the window's root view, not from this view's children.
		// Both ids must exist in that hierarchy, or the calls on them below throw.
		this.searchButton = child.getRootView()
				.findViewById(R.id.search_button_view);
		this.appBarLayout = child.getRootView()
				.findViewById(R.id.filter_header_app_bar);

		this.appBarLayout.setVisibility(VISIBLE);
		this.appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
			@Override
			public void onStateChanged(AppBarLayout appBarLayout, AppBarState state) {
				// EXPANDED and IDLE both count as expanded; any other state leaves the flag as it
				// was before the search button is updated.
				if (state == AppBarState.EXPANDED
						|| state == AppBarState.IDLE) {
					headerExpanded = true;
				} else if (state == AppBarState.COLLAPSED) {
					headerExpanded = false;
				}
				searchButton.setExpanded(headerExpanded);
			}
		});
		searchButton.setOnSearchClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The click toggles: when expanded it collapses, runs the external search listener
				// and reports search inactive; when collapsed it expands the header, focuses the
				// search field and reports search active.
				if (headerExpanded) {
					setHeaderExpanded(false);
					if (searchClickListener != null) {
						searchClickListener.onClick(v);
					}
					if (searchActiveListener != null) {
						searchActiveListener.onToggled(false);
					}
				} else {
					expandSearch();
					if (searchActiveListener != null) {
						searchActiveListener.onToggled(true);
					}
				}
			}
		});
		searchButton.setOnCancelClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel clears every section, reopens the header, then republishes so subscribers
				// get the cleared values, still including any permanent values.
				clearFilters();
				setHeaderExpanded(true);
				onFilterChanged();
			}
		});

		// The header starts collapsed each time a layout is bound.
		this.appBarLayout.setExpanded(false);
		searchButton.setExpanded(false);
	}

	private void onFilterChanged() {
		if (searchActiveListener != null) {
			searchActiveListener.onToggled(false);
		}

		// Visibility is refreshed with clearing before the values are read, so sections just
		// hidden are emptied and left out of this emission.
		updateVisibilityForValues(true);
		Map<String, String> filterValues = getFilterValues();

		filterValuesSubject.onNext(filterValues);
		filterCountSubject.onNext(getFilterValuesCount());



		// Only a SportFilterItemView registered under the "sports" key saves its last searched
		// sports; a different section type under that key is skipped.
		FilterableOptions option = filterSectionsByKey.get("sports");

		if (option instanceof SportFilterItemView) {
			((SportFilterItemView)option).saveLastSearchedSports();
		}

		if (searchFilterItem != null) {
			searchButton.setSearchText(searchFilterItem.getSearchText());
		}

		// Active means the merged map is non-empty, and that map includes permanent values, so
		// permanent values alone mark the search as active.
		boolean isSearch = filterValues != null && !filterValues.isEmpty();
		searchButton.setSearchActive(isSearch);
	}

	public Disposable subscribeFilterValues(DisposableObserver<Map<String, String>> value) {
		// The caller owns the returned Disposable and must dispose it to stop receiving updates.
		return filterValuesSubject.subscribeWith(value);
	}

	public List<FilterableOptions> getFilterSections() {
		return filterSections;
	}

	public Map<String, String> getFilterValues() {
		// A later section overwrites an earlier one for the same key, and permanent values win
		// last. For example, a section giving sports=1 and a permanent sports=2 yields sports=2.
		Map<String, String> values = new HashMap<>();
		for (FilterableOptions option : filterSections) {
			values.putAll(option.getFilterValues());
		}
		if (permanentFilterValues != null) {
			values.putAll(permanentFilterValues);
		}
		return values;
	}

	public int getFilterValuesCount() {
		// Sums each section's own count; permanent values are not counted.
		int count = 0;
		for (FilterableOptions option : filterSections) {
			count += option.getFilterValuesCount();
		}
		return count;
	}

	public Map<String, String> getPermanentFilterValues() {
		return permanentFilterValues;
	}

	public String getSelectedFilterTexts() {
		// Joins the non-empty texts with ", ", so "Football" and "Prague" become "Football,
		// Prague".
		StringBuilder filterTextsBuilder = new StringBuilder();
		for (FilterableOptions option : filterSections) {
			String text = option.getSelectedFilterTexts();

			if (!TextUtils.isEmpty(text)) {
				if (filterTextsBuilder.length() > 0) {
					filterTextsBuilder.append(", ");
				}
				filterTextsBuilder.append(text);
			}
		}
		return filterTextsBuilder.toString();
	}

	/**
	 * Leaves permanent values untouched and emits nothing; callers call onFilterChanged
	 * themselves, as the cancel listener does.
	 */
	public void clearFilters() {
		for (FilterableOptions option : filterSections) {
			option.clear();
		}
		if (searchButton != null) {
			searchButton.clearSearchText();
		}
	}

	/**
	 * Each key of every source section must be registered in this view's key map. A section with
	 * several keys is copied once per key. After the loop, both views hold the same permanent map
	 * instance.
	 */
	public void copyFilterStateFrom(HeaderFilterView source) {
		for (FilterableOptions option : source.getFilterSections()) {
			for (String k : option.getFilterKeys()) {
				filterSectionsByKey.get(k)
						.copyFrom(option);

				if (option instanceof SearchFilterItemView) {
					if (searchButton != null) {
						searchButton
								.setSearchText(((SearchFilterItemView)option).getSearchText());
					}
				}
			}
		}
		this.permanentFilterValues = source.getPermanentFilterValues();
	}

	/**
	 * Walks depth-first. Every FilterableOptions view gets its own change observer, and a section
	 * that is itself a ViewGroup is still descended into, so nested sections are collected too.
	 */
	public void collectFilterSections(List<FilterableOptions> fs, View view, int level) {

		// Depth cap; level grows by one per nesting depth.
		if (level > 7) {
			return;
		}

		if (fs == null || view == null) {
			return;
		}

		if (view instanceof FilterableOptions) {
			FilterableOptions filterableOption = (FilterableOptions)view;
			FilterChangeObserver observer = new FilterChangeObserver();
			filterableOption.subscribe(observer);
			fs.add(filterableOption);

			for (String k : filterableOption.getFilterKeys()) {
				// When two sections declare the same key, the first one found keeps it.
				if (!filterSectionsByKey.containsKey(k)) {
					filterSectionsByKey.put(k, filterableOption);
				}
			}

			if (view instanceof SearchFilterItemView) {
				searchFilterItem = ((SearchFilterItemView)view);
				// Tapping the search item expands the header and hides the keyboard.
				searchFilterItem.setOnSearchClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						setHeaderExpanded(true);
					}
				});
			}
		}

		if (view instanceof ViewGroup) {
			ViewGroup vGroup = (ViewGroup)view;
			if (vGroup.getChildCount() > 0) {
				int size = vGroup.getChildCount();

				// every child is one level deeper than its parent
				for (int pos = 0; pos < size; ++pos) {
					// Siblings share the same level.
					collectFilterSections(fs, vGroup.getChildAt(pos), level + 1);
				}
			}
		}
	}

	public void expandSearch() {
		// Requires appBarLayout, which is only set once setFilterLayout has bound a non-zero
		// layout.
		appBarLayout.setExpanded(true);
		if (searchFilterItem != null) {
			searchFilterItem.requestSearchFocus();
		}
	}

	public void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager)getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		// Uses the root view's window token, so the keyboard closes whichever view in the window
		// holds focus.
		imm.hideSoftInputFromWindow(getRootView()
				.getWindowToken(), 0);
	}

	public void setHeaderExpanded(boolean isExpanded) {
		hideKeyboard();
		appBarLayout.setExpanded(isExpanded);
	}

	public void setFilterClickObserver(String key, SilentObserver<Void> SilentObserver) {
		// Every FilterableItemView section declaring the key gets the same observer; other section
		// types are skipped.
		for (FilterableOptions option : filterSections) {
			if (option instanceof FilterableItemView &&
					option.getFilterKeys().contains(key)) {
				((FilterableItemView)option).setOnClickObserver(SilentObserver);
			}
		}
	}

	public void setCalendarClickListener(OnClickListener calendarClickListener) {
		// Does nothing before a layout has bound the search button.
		if (searchButton == null) {
			return;
		}
		searchButton.setCalendarVisibility(true);
		searchButton.setCalendarClickListener(calendarClickListener);
	}

	public void setFilterLayout(@LayoutRes int layoutId) {
		// Layout 0 hides the view. Any layout first drops the old sections, the key map, the
		// search item and the child views, so nothing from the previous layout stays in the
		// values.
		setVisibility(layoutId != 0 ? VISIBLE : GONE);
		filterSections.clear();
		filterSectionsByKey.clear();
		searchFilterItem = null;
		binding.frameLayout.removeAllViews();

		if (layoutId != 0) {
			View child = LinearLayout.inflate(getContext(), layoutId, binding.frameLayout);
			collectFilterSections(filterSections, child, 0);

			bindHeaderViews(child);

			// With no sections found, the app bar is hidden even though the layout was inflated.
			if (getFilterSections().isEmpty()) {
				appBarLayout.setVisibility(GONE);
			}
		}
	}

	public void setOnSearchClickListener(OnClickListener searchClickListener) {
		this.searchClickListener = searchClickListener;
	}

	public void setPermanentFilterValues(Map<String, String> permanentFilterValues) {
		// The passed map is stored by reference and then edited. For each section key holding a
		// non-empty value that the section's matches(k, v) accepts, the entry is removed, leaving
		// only values no section took. Visibility is then updated without clearing.
		this.permanentFilterValues = permanentFilterValues;

		for (FilterableOptions fo : filterSections) {
			if (fo != null && permanentFilterValues != null) {
				List<String> keys = fo.getFilterKeys();
				for (String k : keys) {
					String v = permanentFilterValues.get(k);
					if (v != null && !v.isEmpty() && fo.matches(k, v)) {
						permanentFilterValues.remove(k);
					}
				}
			}
		}

		updateVisibilityForValues(false);
	}


	public void setSearchActiveListener(ToggleListener searchActiveListener) {
		// The listener is stored only when a search item exists, so it must be set after
		// setFilterLayout or it is dropped.
		if (searchFilterItem != null) {
			this.searchActiveListener = searchActiveListener;
			searchFilterItem.setSearchActiveListener(searchActiveListener);
		}
	}

	@Override
	public void setVisibility(int visibility) {
		// Keeps the externally located search button's visibility in step with this view.
		super.setVisibility(visibility);
		if (searchButton != null) {
			searchButton.setVisibility(visibility);
		}
	}

	public void updateFilterItems(String key, List<IIdEntity> selectedItems) {
		// Applies the selection to the section owning the key. The non-empty permanent value for
		// that key is then removed and handed to the section's matches, and visibility is
		// refreshed without clearing.
		FilterableOptions fo = filterSectionsByKey.get(key);

		if (fo != null) {
			fo.setSelectedOptions(key, selectedItems);

			if (permanentFilterValues != null) {
				String v = permanentFilterValues.get(key);
				if (!(v == null || v.isEmpty())) {
					permanentFilterValues.remove(key);
					fo.matches(key, v);
				}
			}
		}

		updateVisibilityForValues(false);
	}

	/**
	 * Turns each section's Boolean change stream into a call to onFilterChanged; the emitted value
	 * itself is ignored.
	 */
	private class FilterChangeObserver extends SilentObserver<Boolean> {
		@Override
		public void onNext(Boolean value) {
			onFilterChanged();
		}
	}
}
