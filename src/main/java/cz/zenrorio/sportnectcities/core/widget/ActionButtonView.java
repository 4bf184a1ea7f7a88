/*
 * Compound button showing an icon and a title, configured either from XML styled attributes or
 * from an ActionButtonDto. When tapped, it reports the DTO id to an IntValueCallback. The
 * constructor inflates the layout, reads the attributes into a DTO with id -1 and applies it
 * through setActionButtonDTO, the same path callers use later.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.StyleableAttrs;
import cz.zenrorio.sportnectcities.core.actions.ActionButtonDto;
import cz.zenrorio.sportnectcities.core.util.TextAppearanceUtils;
import cz.zenrorio.sportnectcities.databinding.ButtonImageTextBinding;
import cz.sportnect.R;

public class ActionButtonView extends LinearLayout implements View.OnClickListener {

    private ButtonImageTextBinding binding;
    private IntValueCallback clickListener;
    private ActionButtonDto actionButtonDto;
    private TextView title;

    public ActionButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_action_button, this, true);
        title = binding.mButtonText;

        // Reads indexes 0, 1 and 2 of the ACTION_BUTTON set below. A missing title falls back to
        // R.string.date_blank, and a missing background or image falls back to 0, which
        // setActionButtonDTO treats as unset.
        TypedArray attributes = getContext().obtainStyledAttributes(
                attrs,
                StyleableAttrs.ACTION_BUTTON,
                defStyle,
                0);

        try {
            int label = attributes.getResourceId(1, R.string.date_blank);
            int button = attributes.getResourceId(0, 0);
            int image = attributes.getResourceId(2, 0);

            ActionButtonDto vo = new ActionButtonDto(-1, button, image, 0, label);
            setActionButtonDTO(vo);

        } finally {
            // The TypedArray must be recycled even if reading fails, hence the finally block.
            attributes.recycle();
        }

        setOnClickListener(this);
    }

    private void setActionButtonBackground(int image) {
        setBackgroundResource(image);
    }

    private void setActionButtonImage(int btnImage) {
        binding.mButtonImage.setImageResource(btnImage);
    }

    @Override
    public void onClick(View v) {
        // With a listener but no DTO, the callback still fires, with -1.
        int identification = -1;
        if (clickListener != null) {

            if (actionButtonDto != null) {
                identification = actionButtonDto.getId();
            }
            clickListener.onValue(identification);
        }
    }

    public void setActionButtonDTO(ActionButtonDto actionButtonDTO) {
        // A null DTO hides the whole view instead of clearing its content.
        if (actionButtonDTO == null) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            this.actionButtonDto = actionButtonDTO;
            // Each resource is applied only when non-zero, so a 0 field keeps whatever the view
            // showed before for that part. For example, a DTO with only a title leaves the
            // previous icon in place.
            if (actionButtonDTO.getTextAppearanceRes() != 0) {
                TextAppearanceUtils.applyTextAppearance(title, actionButtonDTO.getTextAppearanceRes(), getContext());
            }

            if (actionButtonDTO.getBackgroundRes() != 0) {
                setActionButtonBackground(actionButtonDTO.getBackgroundRes());
            }

            if (actionButtonDTO.getIconRes() != 0) {
                setActionButtonImage(actionButtonDTO.getIconRes());
            }

            if (actionButtonDTO.getTitleRes() != 0) {
                binding.mButtonText.setText(actionButtonDTO.getTitleRes());
            }
        }
    }


    public void setOnActionButtonClickListener(IntValueCallback clickListener) {
        this.clickListener = clickListener;
    }

}
