/*
 * Promotional dialog fragment. The factory methods place the title, description, image URL, type
 * code and ignored flag in the argument Bundle. readArguments copies them into fields, and
 * setupBinding uses those fields to fill the layout and wire the buttons. The listeners are plain
 * fields and are not stored in the Bundle. The CTA listener is read when the button is clicked,
 * but the checkbox listener is attached only if it was set before binding.
 */
package cz.zenrorio.sportnectcities.main;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cz.zenrorio.sportnectcities.core.enums.ScreenType;
import cz.zenrorio.sportnectcities.core.dialog.BaseDialogFragment;
import cz.zenrorio.sportnectcities.databinding.PromoDialogBinding;
import cz.sportnect.R;

public class PromoDialog extends BaseDialogFragment<PromoDialogBinding> {

  /**
   * Argument keys; values stored under them travel with the fragment's arguments, whereas the two
   * listeners do not, so a recreated dialog has none until they are set again.
   */
  private static final String PROMO_TITLE_KEY = "promoTitleKey";
  private static final String PROMO_DESCRIPTION_KEY = "promoDescriptionKey";
  private static final String PROMO_IMAGE_KEY = "promoImageUrlKey";
  private static final String PROMO_TYPE_KEY = "promoTypeKey";
  private static final String PROMO_IGNORED_KEY = "promoIgnoredKey";

  private String title;
  private String description;
  private String imageUrl;
  private ScreenType promoType;
  private Boolean ignored;
  private android.view.View.OnClickListener ctaListener;
  private CompoundButton.OnCheckedChangeListener checkedListener;

  public static PromoDialog create(
    String title,
    String description,
    String imageUrl,
    int promoType
  ) {
    // Passes ignored=false, so the "don't show" checkbox stays hidden.
    return createWithIgnored(title, description, imageUrl, promoType, false);
  }

  public static PromoDialog createWithIgnored(
    String title,
    String description,
    String imageUrl,
    int promoType,
    boolean ignored
  ) {
    PromoDialog fragment = new PromoDialog();
    Bundle bundle = new Bundle();
    bundle.putString(PROMO_TITLE_KEY, title);
    bundle.putString(PROMO_DESCRIPTION_KEY, description);
    bundle.putString(PROMO_IMAGE_KEY, imageUrl);
    // The type is stored as an int code and turned back into a ScreenType by fromCode in
    // readArguments.
    bundle.putInt(PROMO_TYPE_KEY, promoType);
    bundle.putBoolean(PROMO_IGNORED_KEY, ignored);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_promo;
  }

  @Override
  public void readArguments(@NonNull Bundle bundle) {
    title = bundle.getString(PROMO_TITLE_KEY);
    description = bundle.getString(PROMO_DESCRIPTION_KEY);
    imageUrl = bundle.getString(PROMO_IMAGE_KEY);
    // getBoolean returns false when the key is absent, so ignored is never null when it is unboxed
    // in setupBinding.
    ignored = bundle.getBoolean(PROMO_IGNORED_KEY);
    promoType = ScreenType.fromCode(bundle.getInt(PROMO_TYPE_KEY));
  }

  @Override
  public void show(final FragmentManager manager, final String tag) {
    // commitAllowingStateLoss lets the dialog be shown even after the host saved its state; if
    // beginTransaction or the commit still throws IllegalStateException, it is only logged and the
    // dialog does not appear.
    try {
      FragmentTransaction ft = manager.beginTransaction();
      ft.add(this, tag);
      ft.commitAllowingStateLoss();
    } catch (IllegalStateException e) {
      Log.d("IllegalStateException", "Exception", e);
    }
  }

  @Override
  protected void setupBinding(PromoDialogBinding viewBinding) {
    viewBinding.labelPromoTitle.setText(title);
    viewBinding.labelPromoDescription.setText(description);
    // ignored=true shows the checkbox; false removes it from the layout entirely.
    viewBinding.checkboxDontShow.setVisibility(ignored ? View.VISIBLE : View.GONE);
    viewBinding.imagePromo.loadImage(imageUrl);
    viewBinding.buttonCancel.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          dismiss();
        }
      }
    );
    viewBinding.buttonConfirm.setText(getButtonTextRes());
    viewBinding.buttonConfirm.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The CTA listener is optional; dismiss runs after it either way.
          if (ctaListener != null) {
            ctaListener.onClick(view);
          }
          dismiss();
        }
      }
    );

    // Attached only when set before binding; a listener set later is never wired to the checkbox.
    if (checkedListener != null) {
      viewBinding.checkboxDontShow.setOnCheckedChangeListener(checkedListener);
    }
  }

  /**
   * For example, EVENT_DETAIL maps to the "show event" label, and every other type maps to the
   * generic "show" label.
   */
  private int getButtonTextRes() {
    switch (promoType) {
      case EVENT_DETAIL:
        return R.string.dialog_promo_button_show_event;
      default:
        return R.string.dialog_promo_button_show;
    }
  }

  public void setOnCtaClickListener(View.OnClickListener ctaListener) {
    this.ctaListener = ctaListener;
  }

  public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
    this.checkedListener = listener;
  }
}
