/*
 * Record for one sticker: id, local file path, source url, and a package-visible download state
 * and selection flag.
 */
package com.telvivo.sticker;

public class StickerData2 {

    public int stickerId;
    public String path;
    public String url;
    int downloadState = 0;
    boolean selected = false;

    public StickerData2(int id) {
        downloadState = 0;
        selected = false;
        stickerId = id;
    }

}
