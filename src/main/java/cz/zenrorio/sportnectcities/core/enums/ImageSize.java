/*
 * Image size variants, each carrying the lowercase, hyphenated text returned by getValue.
 */
package cz.zenrorio.sportnectcities.core.enums;

public enum ImageSize {
    COVER("cover"),
    LOGO("logo"),
    LOGO_MD("logo-md"),
    LOGO_LG("logo-lg"),
    AVATAR("avatar"),
    AVATAR_MD("avatar-md"),
    AVATAR_LG("avatar-lg");

    private String value;

    ImageSize(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
