/*
 * Callback that receives the TextData whose contents changed.
 */
package com.telvivo.mytext;

public interface TextDataListener {
    void onTextDataChanged(TextData textData);
}
