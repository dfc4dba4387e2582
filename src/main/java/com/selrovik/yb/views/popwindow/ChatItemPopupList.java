package com.selrovik.yb.views.popwindow;

import android.content.Context;
import android.view.View;

import com.selrovik.yb.views.popup.PopupList;

import java.util.List;

/**
 * Long-press menu of a chat message in the newer chat screen: the same bubble as
 * {@link PopupList}, with a listener that may veto the menu for a message and that hears the
 * message's position together with the tapped item.
 */
public class ChatItemPopupList extends PopupList {

    /** Decides whether to show the menu, and reports the tapped item. */
    public interface PopupListListener {
        /**
         * @return false to not show the menu for this message
         */
        boolean showPopupList(View adapterView, View contextView, int contextPosition);

        /**
         * @param contextView     the message's view
         * @param contextPosition the message's position in its list
         * @param position        index of the tapped item
         */
        void onPopupListClick(View contextView, int contextPosition, int position);
    }

    public ChatItemPopupList(Context context) {
        super(context);
    }

    /**
     * Opens the menu pointing at (rawX, rawY) on screen, when the listener agrees.
     */
    public void showPopupListWindow(View contextView, int contextPosition, float rawX, float rawY,
                                    List<String> items, PopupListListener listener) {
        if (listener != null) {
            View adapterView = contextView != null && contextView.getParent() instanceof View
                    ? (View) contextView.getParent() : contextView;
            if (!listener.showPopupList(adapterView, contextView, contextPosition)) return;
        }
        show(contextView, rawX, rawY, items, index -> {
            if (listener != null) listener.onPopupListClick(contextView, contextPosition, index);
        });
    }
}
