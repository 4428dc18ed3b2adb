/*
 * Sets the owning TextEditorView's doubleSaved flag back to false each time this runnable is
 * executed.
 */
package com.telvivo.mytext;

class ClearSaveFlagRunnable implements Runnable {
    final TextEditorView owner;

    ClearSaveFlagRunnable(TextEditorView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.doubleSaved = false;
    }
}
