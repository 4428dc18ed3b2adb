/*
 * Opens a fresh font picker panel for tapped text: the text data goes in as the serializable
 * "text_data" argument, the panel is stored in manager.textLibFragment, which the placement
 * callback later removes, and it replaces the container's fragment under the tag the manager looks
 * up when hiding it. The manager's cached text callback is then attached.
 */
package com.telvivo.mytext;

import android.os.Bundle;
import android.view.ViewGroup;

class NewTextDataListener implements TextDataListener {

    final TextLibManager manager;
    final android.support.v4.app.FragmentActivity activity;
    final int containerId;
    final ViewGroup container;

    NewTextDataListener(TextLibManager manager, android.support.v4.app.FragmentActivity activity, int containerId,
                        ViewGroup container) {
        this.manager = manager;
        this.activity = activity;
        this.containerId = containerId;
        this.container = container;
    }

    @Override
    public void onTextDataChanged(TextData data) {
        manager.textLibFragment = new FontPickerPanel();
        Bundle args = new Bundle();
        args.putSerializable("text_data", data);
        // Arguments are set before the transaction so the panel has them when it is created.
        manager.textLibFragment.setArguments(args);
        android.support.v4.app.FragmentManager fragmentMan = activity.getSupportFragmentManager();

        fragmentMan.beginTransaction().replace(containerId, manager.textLibFragment,
                "myTextLibFragmentTag").commit();
        manager.textLibFragment.setCallback(manager.createTextCallback(activity, container, containerId));
    }

}
