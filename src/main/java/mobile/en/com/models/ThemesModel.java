/*
 * A plain mutable holder with no JSON mapping, built through its setters. colorId is a primitive
 * int, so an unset instance reports 0, while the two strings stay null.
 */
package mobile.en.com.models;

/**
 * One selectable colour theme: its display name, the theme id that ViewUtils.setAppTheme takes,
 * and the colour code shown as its swatch.
 */
public class ThemesModel {

    private String colorName;
    private int colorId;
    private String colorCode;

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }
}
