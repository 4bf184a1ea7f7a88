package cz.zenrorio.sportnectcities.core.actions;

/**
 * One action button: the action code it reports when tapped, and its background, icon, text
 * appearance and title resources (0 where the button keeps its current one).
 */
public class ActionButtonDto {

    private final int id;
    private final int backgroundRes;
    private final int iconRes;
    private final int textAppearanceRes;
    private final int titleRes;

    /**
     * Nothing is validated here. A wrong resource id fails only where a button applies it, and 0
     * is stored like any other value.
     */
    public ActionButtonDto(int id, int backgroundRes, int iconRes, int textAppearanceRes, int titleRes) {
        this.id = id;
        this.backgroundRes = backgroundRes;
        this.iconRes = iconRes;
        this.textAppearanceRes = textAppearanceRes;
        this.titleRes = titleRes;
    }

    public int getId() {
        return id;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTextAppearanceRes() {
        return textAppearanceRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
