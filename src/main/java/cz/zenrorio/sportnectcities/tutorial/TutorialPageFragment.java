/*
 * Shows one tutorial image. newInstance stores a drawable resource id in the arguments under the
 * "layoutRes" key, and onCreate reads it back. onCreateView inflates the bound page layout and
 * sets that drawable on tutorialImage. Without arguments, imageResId stays 0.
 */
package cz.zenrorio.sportnectcities.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cz.zenrorio.sportnectcities.databinding.ImageTutorialBinding;
import cz.sportnect.R;

public class TutorialPageFragment extends Fragment {

    private int imageResId;

    public static TutorialPageFragment newInstance (int imageResId) {
        TutorialPageFragment fragment = new TutorialPageFragment();
        Bundle args = new Bundle();
        args.putInt("layoutRes", imageResId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        if (arguments != null) {
            // Read from the arguments, which the framework keeps across recreation, so the image
            // id is restored with the fragment.
            imageResId = arguments.getInt("layoutRes");
        }

    }

    /**
     * Can be overridden, but the layout must bind as ImageTutorialBinding with a tutorialImage
     * view.
     */
    public int getLayoutId() {
        return R.layout.fragment_content_tutorial;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        ImageTutorialBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container,
                false);

        // imageResId was set in onCreate, which runs before onCreateView.
        binding.tutorialImage.setImageResource(imageResId);

        return binding.getRoot();
    }
}
