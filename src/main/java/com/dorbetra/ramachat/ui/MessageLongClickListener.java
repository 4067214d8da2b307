package com.dorbetra.ramachat.ui;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.cworld.live.R;
import com.dorbetra.ramachat.data.Message;

import emojipicker.r_2;
import emojipicker.s_2;

import welvera.t1_2;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public MessageLongClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Kind 0 passes the message to the adapter; any other kind opens the variant popup.
        switch (this.kind) {
            case 0:
                return MessageAdapter.handleMessageLongClick((MessageAdapter) this.first, (Message) this.second, view);
            default:
                s_2 pickerController = (s_2) this.first;
                Context context = (Context) this.second;
                context.getClass();
                r_2 popupSetup = new r_2(context, pickerController);
                GridLayout layout = (GridLayout) pickerController.a.inflate(R.layout.variant_popup, null, false).findViewById(R.id.variant_popup);
                PopupWindow popupWindow = new PopupWindow(layout, -2, -2, false);
                layout.getClass();
                popupSetup.invoke(popupWindow, layout);
                int[] location = new int[2];
                View anchor = pickerController.f;
                anchor.getLocationInWindow(location);
                // Horizontal center of the anchor in window coordinates.
                float centerX = (anchor.getWidth() / 2.0f) + location[0];
                int columnCount = layout.getColumnCount();
                // Popup width is taken as anchor width times column count, centered on the anchor;
                // e.g. anchor at x 100, width 40, 5 columns gives 120 - 100 = 20.
                float x = centerX - ((anchor.getWidth() * columnCount) / 2.0f);
                int top = location[1];
                int rowCount = layout.getRowCount();
                // Places the popup above the anchor: one anchor height per row plus the grid's
                // vertical padding.
                int y = top - anchor.getHeight() * rowCount - layout.getPaddingBottom() - layout.getPaddingTop();
                popupWindow.setBackgroundDrawable(context.getDrawable(R.drawable.popup_view_rounded_background));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setTouchable(true);
                popupWindow.setAnimationStyle(R.style.VariantPopupAnimation);
                popupWindow.setElevation(anchor.getContext().getResources().getDimensionPixelSize(R.dimen.emoji_picker_popup_view_elevation));
                // showAtLocation throws BadTokenException when the anchor's window can't host a
                // popup; a toast is shown instead of crashing.
                try {
                    popupWindow.showAtLocation(anchor, 0, t1_2.D(x), y);
                } catch (WindowManager.BadTokenException e) {
                    Toast.makeText(context, "Don't use EmojiPickerView inside a Popup", 1).show();
                }
                // Returns true in both cases, so the long click is consumed.
                return true;
        }
    }
}
