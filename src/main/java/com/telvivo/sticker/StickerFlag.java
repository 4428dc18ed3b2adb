/*
 * Marker interface that declares no methods, so implementing it requires nothing.
 */
package com.telvivo.sticker;

public interface StickerFlag {
}
