package com.telvivo.mytext;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import dp.and.status.dpandstatus.free.app.R;

/**
 * Manages text library in a container.<br>
 * <br>
 * First, it can create {@link TextEditorView} objects from saved data with
 * restoreTextData. A {@link TextEditListener TextEditListener} can
 * be created with createViewListener to bring a selected view to the front. Call
 * clearSelection to hide selection on all Views.<br>
 * <br>
 * It can show and hide the {@link FontPickerPanel FontPickerPanel} with
 * showTextLibFragment and hideTextLibFragment to supply text data to the
 * FontPickerPanel.
 *
 */
public class TextLibManager {

    final static String logTag = TextLibManager.class.getSimpleName();
    Bitmap blackBarBitmap, switchBitmap, scaleBitmap, editBitmap, removeBitmap;
    FontPickerPanel textLibFragment;
    TextDataCallback textDataCallback;

    public static final String[] fontPaths = new String[] {"fonts/hindi1.ttf",
            "fonts/hindi2.ttf",
            "fonts/hindi3.ttf",
            "fonts/hindi4.ttf",
            "fonts/hindi5.ttf",
            "fonts/hindi6.ttf",
            "fonts/hindi7.TTF",
            "fonts/hindi8.ttf",
            "fonts/hindi9.ttf",
            "fonts/hindi10.ttf",
            "fonts/hindi11.ttf",
            "fonts/hindi12.ttf",
            "fonts/hindi13.ttf",
            "fonts/hindi14.ttf",
            "fonts/hindi15.ttf",
            "fonts/hindi16.ttf",
            "fonts/hindi17.ttf",
            "fonts/hindi18.ttf",
            "fonts/hindi19.ttf",
            "fonts/hindi20.ttf",
            "fonts/hindi21.ttf",
            "fonts/hindi22.ttf",
            "fonts/hindi23.ttf",
            "fonts/hindi24.ttf",
            "fonts/hindi25.ttf",
            "fonts/hindi26.ttf",
            "fonts/hindi27.ttf",
            "fonts/hindi28.ttf",
            "fonts/hindi29.ttf",
            "fonts/hindi30.ttf",
            "fonts/hindi31.ttf",
            "fonts/hindi32.ttf",
            "fonts/hindi33.ttf",
            "fonts/hindi34.ttf",
            "fonts/hindi35.ttf"};

    /**
     * Every child must be a DecorateView, or the cast throws. A null container returns false.
     */
    public static boolean clearSelection(ViewGroup container) {
        boolean selectionFound = false;
        if (container != null) {
            for (int i = 0; i < container.getChildCount(); i++) {
                DecorateView v = (DecorateView) container.getChildAt(i);
                // Only views that are selected are redrawn. The return value tells whether any
                // selection was cleared.
                if (v.hasSelection()) {
                    selectionFound = true;
                    v.setDecorateViewSelected(false);
                    v.invalidate();
                }
            }
        }
        return selectionFound;
    }

    /**
     * Creates a {@link TextEditListener TextEditListener} for the container.
     * add this listener to a {@link TextEditorView TextEditorView} with setTextAndStickerViewSelectedListener
     * to create a connection with the manager.
     *
     * @param container container containing the views
     * @return the created listener
     */
    TextEditListener createViewListener(ViewGroup container) {
        // Returns null for a null container, so callers may set a null listener.
        if (container == null) {
            return null;
        }
        return new DecorateViewListener(this, container);
    }

    /**
     * save the current text data of the container into a bundle
     *
     * @param outState   bundle to be saved into.
     * @param container the container with the views.
     */
    public void saveTextData(Bundle outState, ViewGroup container) {
        // Nothing is written when there are no text views. In that case a later restore finds no
        // array under the key.
        if (container == null || outState == null) {
            return;
        }
        // The count sizes the array exactly, and the loop below fills it in child order.
        final int VIEWS_COUNT = countTextViews(container);
        if (container != null && VIEWS_COUNT > 0) {
            final TextData[] TEXT_DATA_ARRAY = new TextData[VIEWS_COUNT];
            int j = 0;
            for (int i = 0; i < container.getChildCount(); i++) {
                View v = container.getChildAt(i);
                if (v instanceof TextEditorView) {
                    TEXT_DATA_ARRAY[j] = ((TextEditorView) v).textData;
                    j++;
                }
            }
            // The key must match the one read in restoreTextData.
            outState.putParcelableArray("text_data_array", TEXT_DATA_ARRAY);
        }
    }

    /**
     * restore text data from a bundle and display it.
     *
     * @param activity the activity.
     * @param outState bundle where the data is stored.
     * @param container the container where the words will be displayed
     * @param resID id of the view that holds the text panel
     */
    public void restoreTextData(android.support.v4.app.FragmentActivity activity, Bundle outState,
            ViewGroup container, int resID) {
        if (activity == null || container == null || outState == null) {
            return;
        }

        // This key must match the one written in saveTextData.
        final Parcelable[] PARCELABLES = outState.getParcelableArray("text_data_array");
        final TextData[] TEXT_DATA = TextData.fromParcelables(PARCELABLES);
        // The icon bitmaps are decoded once per restore and shared by all restored views.
        if (TEXT_DATA != null) {
            Bitmap removeBitmap = BitmapFactory.decodeResource(
                    activity.getResources(), R.drawable.remove_text);
            Bitmap scaleBitmap = BitmapFactory.decodeResource(
                    activity.getResources(), R.drawable.scale_text);
            Bitmap switchBitmap = BitmapFactory.decodeResource(
                    activity.getResources(), R.drawable.ic_text_snap_switch);
            Bitmap editBitmap = BitmapFactory.decodeResource(
                    activity.getResources(), R.drawable.ic_text_snap_edit2);
            Bitmap blackBarBitmap = BitmapFactory.decodeResource(
                    activity.getResources(), R.drawable.ic_text_black_bar);
            for (TextData t : TEXT_DATA) {
                TextEditorView view = new TextEditorView(activity, t, removeBitmap,
                        scaleBitmap, editBitmap, switchBitmap, blackBarBitmap);
                // Each restored view gets the same listeners as a newly placed view, so it can be
                // selected, brought to front and edited by tap.
                view.setTextAndStickerViewSelectedListener(createViewListener(container));
                view.setSingleTapListener(createTextDataListener(activity, container, resID));
                container.addView(view);
            }
        }
    }

    /**
     * Shows the options panel in the given container
     *
     * @param activity needed to access fragmentManager
     * @param container container for the text views
     * @param containerResID id of the view that holds the panel
     */
    public void showTextLibFragment(android.support.v4.app.FragmentActivity activity, ViewGroup container, int containerResID) {
        if (activity == null || container == null) {
            return;
        }
        // A fresh panel with empty arguments is shown, so it opens without existing text data.
        textLibFragment = new FontPickerPanel();
        textLibFragment.setArguments(new Bundle());
        android.support.v4.app.FragmentManager fragmentMan = activity.getSupportFragmentManager();
        // The tag "myTextLibFragmentTag" is how the other methods look the panel up again.
        fragmentMan.beginTransaction().replace(containerResID, textLibFragment,
                "myTextLibFragmentTag").commit();
        // The callback is set after the transaction is queued, on the same panel instance.
        textLibFragment.setCallback(createTextCallback(activity, container, containerResID));
    }

    /**
     * closes the text options panel
     *
     * @param activity needed to access the fragment manager
     * @return true if there was an panel hidden, otherwise false
     */
    public boolean hideTextLibFragment(android.support.v4.app.FragmentActivity activity) {
        if (activity == null) {
            return false;
        }
        // The panel is looked up by tag when this manager has no reference to it.
        if (textLibFragment == null) {
            textLibFragment = (FontPickerPanel) activity.getSupportFragmentManager()
                    .findFragmentByTag("myTextLibFragmentTag");
        }

        // Only a visible panel counts as hidden, so the return value is true just when a panel was
        // actually removed.
        if (textLibFragment != null && textLibFragment.isVisible()) {
            activity.getSupportFragmentManager().beginTransaction()
                    .remove(textLibFragment).commit();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Counts only TextEditorView children. Other children are skipped.
     */
    int countTextViews(ViewGroup container) {
        int count = 0;
        final int CHILD_COUNT = container.getChildCount();
        if (CHILD_COUNT > 0) {
            for (int i = 0; i < CHILD_COUNT; i++) {
                if (container.getChildAt(i) instanceof TextEditorView) {
                    count++;
                }
            }
        }
        return count;
    }

    TextDataListener createTextDataListener(android.support.v4.app.FragmentActivity activity, ViewGroup container,
            int containerResID) {
        if (activity == null || container == null) {
            return null;
        }
        return new NewTextDataListener(this, activity, containerResID, container);
    }

    /**
     * The callback is created once and reused afterwards, so it keeps the activity, container and
     * id from its first call.
     */
    TextDataCallback createTextCallback(android.support.v4.app.FragmentActivity activity, ViewGroup container, int containerResID) {
        if (activity == null || container == null) {
            return null;
        }
        android.support.v4.app.FragmentManager fragmentMan = activity.getSupportFragmentManager();
        if (textLibFragment == null) {
            textLibFragment = (FontPickerPanel) fragmentMan
                    .findFragmentByTag("myTextLibFragmentTag");
        }
        if (textDataCallback == null) {
            textDataCallback = new TextPlacementCallback(this, activity, container,
                    containerResID, fragmentMan);
        }
        return textDataCallback;
    }

    /**
     * Nothing happens when no panel is found under the tag. Otherwise its callback is attached
     * again.
     */
    public void reopenTextLibFragment(android.support.v4.app.FragmentActivity activity, ViewGroup container, int containerResID) {
        if (activity == null || container == null) {
            return;
        }
        android.support.v4.app.FragmentManager fragmentMan = activity.getSupportFragmentManager();
        textLibFragment = (FontPickerPanel) fragmentMan
                .findFragmentByTag("myTextLibFragmentTag");
        if (textLibFragment != null) {
            fragmentMan.beginTransaction()
                    .attach(textLibFragment).commit();
            textLibFragment.setCallback(createTextCallback(activity, container, containerResID));
        }
    }

}
