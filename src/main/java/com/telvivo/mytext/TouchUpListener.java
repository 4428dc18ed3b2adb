/*
 * Callback that DecorateView stores as its touch-up listener; it receives changed BaseData.
 */
package com.telvivo.mytext;

public interface TouchUpListener {
    void onDataChanged(BaseData baseData);
}
