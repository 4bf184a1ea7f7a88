/*
 * A list fragment whose filter layout and running-event display are set per instance through its
 * arguments Bundle. The static factories write those arguments. onCreate reads filterRes and
 * runningEventsEnabled back before calling the superclass, so any use of them during
 * super.onCreate finds them set. Once the superclass has built the view, onViewCreated pushes the
 * flag into the adapter, and getFilterLayout hands filterRes to the base class.
 */
package cz.zenrorio.sportnectcities.events;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import java.util.HashMap;

public class FilteredEventListFragment extends EventListFragment implements EventListContract {
   protected int filterRes;
   protected boolean runningEventsEnabled;

   /**
    * Defaults runningEventsEnabled to true and passes no service parameter.
    */
   public static FilteredEventListFragment newInstance(int label, int listType, int iconRes, int filterRes, HashMap<String, String> filterParams) {
      return newInstanceRunning(label, listType, iconRes, filterRes, filterParams, true);
   }

   /**
    * Delegates with a null resId, so the "serviceParams" entry is stored as null.
    */
   public static FilteredEventListFragment newInstanceRunning(int label, int listType, int iconRes, int filterRes, HashMap<String, String> filterParams, boolean runningEventsEnabled) {
      return FilteredEventListFragment.newInstanceForResource(label, listType, iconRes, filterRes,filterParams, runningEventsEnabled, null);
   }

   /**
    * Stores the label as a resource id under "fragmentLabelResource". filterRes and
    * runningEventsEnabled must keep the same keys that onCreate reads. filterParams is stored as a
    * Serializable, so a null map is stored as null.
    */
   public static FilteredEventListFragment newInstanceForResource(int label, int listType, int iconRes, int filterRes, HashMap<String, String> filterParams, boolean runningEventsEnabled, String resId) {
      FilteredEventListFragment fragment = new FilteredEventListFragment();
      Bundle args = new Bundle();
      args.putInt("fragmentLabelResource", label);
      args.putInt("fragmentListType", listType);
      args.putInt("iconRes", iconRes);
      args.putInt("filterRes", filterRes);
      args.putSerializable("filterValues", filterParams);
      args.putBoolean("runningEventsEnabled", runningEventsEnabled);
      args.putString("serviceParams", resId);
      fragment.setArguments(args);
      return fragment;
   }

   /**
    * Matches newInstanceForResource except that the label is a plain string under "fragmentLabel",
    * so each fragment carries one label key or the other, never both.
    */
   public static FilteredEventListFragment newInstanceForLabel(String label, int listType, int iconRes, int filterRes, HashMap<String, String> filterParams, boolean runningEventsEnabled, String resId) {
      FilteredEventListFragment fragment = new FilteredEventListFragment();
      Bundle args = new Bundle();
      args.putString("fragmentLabel", label);
      args.putInt("fragmentListType", listType);
      args.putInt("iconRes", iconRes);
      args.putInt("filterRes", filterRes);
      args.putSerializable("filterValues", filterParams);
      args.putBoolean("runningEventsEnabled", runningEventsEnabled);
      args.putString("serviceParams", resId);
      fragment.setArguments(args);
      return fragment;
   }


   @Override
   protected void setupToolbar(ActionBar actionBar) {
      setupActionBar(actionBar);
   }

   @Override
   public void setPresenter(EventListView listPresenter) {
      this.listPresenter = listPresenter;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      // Runs before super.onCreate so the values are already in place for the base class. Without
      // arguments, filterRes stays 0 and runningEventsEnabled stays false.
      Bundle bundle = getArguments();
      if (bundle != null) {
         filterRes = bundle.getInt("filterRes");
         runningEventsEnabled = bundle.getBoolean("runningEventsEnabled");
      }
      super.onCreate(savedInstanceState);
   }

   @Override
   public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      // Only an EventListAdapter takes these settings; any other adapter is left as the base class
      // made it. User events are switched off, and the one flag both enables running events and
      // makes them visible.
      if (getAdapter() instanceof EventListAdapter) {
         EventListAdapter adapter = ((EventListAdapter) getAdapter());
         adapter.setUserEvents(false);
         adapter.setRunningEventsEnabled(runningEventsEnabled);
         adapter.setRunningEventsVisible(runningEventsEnabled);
      }
   }

   @Override
   protected int getFilterLayout() {
      // Returns 0 when the fragment was created without arguments.
      return filterRes;
   }
}
