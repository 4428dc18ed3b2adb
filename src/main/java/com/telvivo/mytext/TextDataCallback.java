/*
 * Receives the text data a font picker panel confirms with OK.
 */
package com.telvivo.mytext;

public interface TextDataCallback {
    void onTextData(TextData data);
}
