/*
 * Shows an avatar loaded with Glide next to a description label. Binding adapters let layouts set
 * both through the imageUrl and label attributes.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import cz.zenrorio.sportnectcities.databinding.AvatarTextBinding;
import cz.sportnect.R;

public class AttendanceStateView extends LinearLayout {

    private AvatarTextBinding binding;

    public AttendanceStateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    protected void inflateLayout() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_attendance_state, this, true);
    }

    public void setImageWithUrl(String imageUrl) {
        // A null URL skips loading and leaves the current image unchanged.
        if (imageUrl != null) {
            Glide.with(getContext()).load(imageUrl).into(binding.avatar);
        }
    }


    @BindingAdapter("imageUrl")
    public static void bindImageUrl(AttendanceStateView view, String value) {
        view.setImageWithUrl(value);
    }

    @BindingAdapter("label")
    public static void bindLabel(AttendanceStateView view, String value) {
        view.setLabel(value);
    }

    public void setLabel(String label) {
        binding.description.setHtmlText(label);
    }
}
