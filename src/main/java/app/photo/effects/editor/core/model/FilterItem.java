package app.photo.effects.editor.core.model;

/**
 * One filter thumbnail and its name.
 */
public class FilterItem {
    /**
     * A drawable resource id; FilterAdapter shows it above name.
     */
    public int imageRes;
    public String name;

    public FilterItem(int imageRes, String name) {
        this.imageRes = imageRes;
        this.name = name;
    }
}
