/*
 * Holds a title, a subtitle and a description as public strings, each starting empty.
 */
package sticker.view;

import java.util.ArrayList;

public class StickerInfo {

    public String title = "";
    public String subtitle = "";
    public String description = "";

    static {
        new ArrayList<>();
        new ArrayList<>();
    }
}
