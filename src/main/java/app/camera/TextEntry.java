/*
 * Holds three text fields, title, subtitle and value, set once in the constructor.
 */
package app.camera;

public class TextEntry {
    public String title;
    public String subtitle;
    public String value;

    public TextEntry(String title, String subtitle, String value) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
    }
}
