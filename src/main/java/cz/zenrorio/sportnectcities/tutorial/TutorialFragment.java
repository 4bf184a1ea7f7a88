/*
 * Runs a four-page image tutorial in a ViewPager with a page indicator and a Next button. onCreate
 * builds the pager adapter and hides the action bar. onCreateView binds the layout and a
 * NextButtonListener, and onStart attaches the adapter, the indicator and a listener that relabels
 * the button. Pressing Next on index 3 finishes the tutorial. Inside MainActivity, it stores
 * "tutorialShown" = true in the default SharedPreferences and opens the start screen. Inside
 * TutorialActivity, it closes the activity.
 */
package cz.zenrorio.sportnectcities.tutorial;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.fragment.BaseFragment;
import cz.zenrorio.sportnectcities.databinding.TutorialBinding;
import cz.zenrorio.sportnectcities.main.MainActivity;
import cz.zenrorio.sportnectcities.main.MainActivityBase;
import cz.sportnect.R;

public class TutorialFragment extends BaseFragment {

    protected FragmentPagerAdapter pagerAdapter;
    private TutorialBinding binding;

    public static TutorialFragment newInstance () {
        return new TutorialFragment();
    }

    /**
     * Index 3 is the last of getCount's four pages, so finishTutorial runs from there. The
     * animated move to current + 1 follows on every call.
     */
    public void goToNextPage () {
        if (binding.viewPager.getCurrentItem() == 3) {
            finishTutorial();
        }

        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate so onStart can attach it. It uses the child FragmentManager so the
        // pages belong to this fragment.
        pagerAdapter = new TutorialPagerAdapter(getChildFragmentManager());

        // Assumes the host is an AppCompatActivity; any other host throws ClassCastException at
        // this cast.
        AppCompatActivity activity = (AppCompatActivity) getActivity();

        if (activity != null) {
            ActionBar actionBar = activity.getSupportActionBar();

            if (actionBar != null) {
                actionBar.hide();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // getLayoutResId can be overridden, but the layout it returns must bind as TutorialBinding
        // with viewPager, pageIndicator and nextButton.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        // Sets the layout's tutorialPage variable to a listener whose onClick moves the pager
        // forward.
        binding.setTutorialPage(new NextButtonListener());

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, after onCreateView has created the binding. The pager gets its adapter
        // before the indicator is bound to it.
        binding.viewPager.setAdapter(pagerAdapter);
        binding.pageIndicator.setViewPager(binding.viewPager);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The label changes only when a page is selected, so before the first page change
                // the button shows the layout's own text. Index 3, the last page, shows the start
                // text; any other page shows "next".
                if (binding.viewPager.getCurrentItem() == 3) {
                    binding.nextButton.setText(R.string.tutorial_start_button);
                }
                else {
                    binding.nextButton.setText(R.string.next);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @LayoutRes
    protected int getLayoutResId() {
        return R.layout.fragment_tutorial;
    }

    @Override
    public void inject(AppComponent component) {

    }

    /**
     * A MainActivity host stores the flag and opens the start screen. A TutorialActivity host only
     * finishes and does not write the flag. Any other host does nothing.
     */
    private void finishTutorial () {
        Activity activity = getActivity();

        if (activity instanceof MainActivity) {
            MainActivityBase mainActivity = (MainActivity) getActivity();

            if (mainActivity != null) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mainActivity);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("tutorialShown", true);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so openStartScreen is not blocked by disk I/O.
                editor.apply();
                mainActivity.openStartScreen();
            }
        }
        else if (activity instanceof  TutorialActivity) {
            activity.finish();
        }
    }

    class TutorialPagerAdapter extends FragmentPagerAdapter {

        public TutorialPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each position maps to one drawable. Positions outside 0..3 return null; getCount's 4
            // keeps the pager within that range.
            switch (position) {
                case 0:
                    return TutorialPageFragment.newInstance(R.drawable.tutorial_1);
                case 1:
                    return TutorialPageFragment.newInstance(R.drawable.tutorial_2);
                case 2:
                    return TutorialPageFragment.newInstance(R.drawable.tutorial_3);
                case 3:
                    return TutorialPageFragment.newInstance(R.drawable.tutorial_4);
            }

            return null;
        }

        @Override
        public int getCount() {
            // Must stay equal to the number of cases above, and its last index (3) must match the
            // checks in goToNextPage and onPageSelected.
            return 4;
        }
    }

    /**
     * Bound to the layout's tutorialPage variable in onCreateView; each onClick advances the
     * tutorial by one page.
     */
    public class NextButtonListener {
        public void onClick(View view) {
            goToNextPage();
        }
    }
}
