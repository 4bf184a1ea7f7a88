package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IWatermarkListItem;
import cz.sportnect.R;

/**
 * Four watermark kinds, each pairing a title string resource with an icon drawable for
 * IWatermarkListItem lists.
 */
public enum WatermarkType implements IWatermarkListItem {
    LOGO(R.string.watermarks_type_logo, R.drawable.ic_photo_logo),
    INFO(R.string.watermarks_type_info, R.drawable.ic_photo_info),
    TEXT(R.string.watermarks_type_text, R.drawable.ic_photo_custom_text),
    DARK_TEXT(R.string.watermarks_type_dark_text, R.drawable.ic_photo_dark_text),
    ;
    private final int titleRes;
    private final int iconRes;

    WatermarkType(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    /**
     * values() returns a new array on every call, so callers may reorder or overwrite the result
     * without affecting other callers; the order is LOGO, INFO, TEXT, DARK_TEXT.
     */
    public static WatermarkType[] getAll() {
        return WatermarkType.values();
    }

    @Override
    public int getIconDrawableId() {
        return iconRes;
    }

    @Override
    public int getTitleId() {
        return titleRes;
    }
}
