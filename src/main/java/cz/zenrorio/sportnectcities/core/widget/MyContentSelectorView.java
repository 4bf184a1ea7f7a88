/*
 * Wraps a titled spinner inflated from view_my_content and passes every call to the binding
 * created in the constructor. Callers can set the title text and size, the spinner items, and the
 * selection listener, and can read the selected item. An optional arrow image appears only after
 * an image resource is set.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.databinding.SpinnerBinding;
import cz.sportnect.R;

import java.util.List;

public class MyContentSelectorView extends RelativeLayout {

    private SpinnerBinding binding;

    public MyContentSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_my_content, this, true);
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    public void setTitleSize(int resDimenId) {
        // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(resDimenId));
    }

    public String getTitle() {
        return binding.title.getText().toString();
    }

    public void setSpinnerItems(List<IIdEntity> list) {
        binding.spinner.setItems(list);
    }

    public IIdEntity getSelectedItem() {
        // The cast relies on the spinner holding only IIdEntity items, which is what
        // setSpinnerItems supplies.
        return (IIdEntity) binding.spinner.getSelectedItem();
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        binding.spinner.setOnItemSelectedListener(listener);
    }

    public void setImageResource(int resId) {
        // The arrow is made visible only here, so it stays in its layout state until an image is
        // given.
        binding.arrow.setImageResource(resId);
        binding.arrow.setVisibility(VISIBLE);
    }
}
