/*
 * Callback for edits that reports either changed BaseData or a changed DecorateView.
 */
package com.telvivo.mytext;

public interface TextEditListener {
    void onDataChanged(BaseData baseData);

    void onViewChanged(DecorateView decorateView);
}
