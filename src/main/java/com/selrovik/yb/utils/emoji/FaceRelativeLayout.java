package com.selrovik.yb.utils.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情面板：一个表情按钮和它打开的表情表格
 * <p>
 * A tap on the face button opens the grid of faces (and hides the soft keyboard); a tap on a
 * face inserts it into the chat's text field at the cursor. Tapping the button again, or
 * {@link #hideFaceView()}, closes the grid, and the listener is told with true.
 */
public class FaceRelativeLayout extends RelativeLayout {

    /**
     * Told when the face grid opens (false) or closes (true).
     */
    public interface OnFaceEvents {
        void onFaceView(boolean isHideFaceView);
    }

    private final TextView btFace;
    private final GridView gvFaces;
    private OnFaceEvents events;

    public FaceRelativeLayout(Context context) {
        this(context, null);
    }

    public FaceRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        btFace = new TextView(context);
        btFace.setId(View.generateViewId());
        btFace.setText("表情");
        btFace.setGravity(Gravity.CENTER);
        int pad = (int) (8 * density);
        btFace.setPadding(pad, pad, pad, pad);
        btFace.setOnClickListener(v -> {
            if (isFaceViewShown()) {
                hideFaceView();
            } else {
                showFaceView();
            }
        });
        addView(btFace, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        List<String> faces = new ArrayList<>();
        for (String[] row : FaceConversionUtil.getInstace().getEmojis()) {
            faces.add(row[0]);
        }
        gvFaces = new GridView(context);
        gvFaces.setNumColumns(7);
        gvFaces.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, faces));
        gvFaces.setOnItemClickListener((parent, view, position, id) -> insertFace(faces.get(position)));
        gvFaces.setVisibility(View.GONE);
        LayoutParams gridParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (200 * density));
        gridParams.addRule(RelativeLayout.BELOW, btFace.getId());
        addView(gvFaces, gridParams);
    }

    private boolean isFaceViewShown() {
        return gvFaces.getVisibility() == View.VISIBLE;
    }

    public void setEvents(OnFaceEvents events) {
        this.events = events;
    }

    private void showFaceView() {
        EditText input = findInput();
        if (input != null) {
            com.selrovik.yb.utils.AppUtils.hideKeyboard(input);
        }
        gvFaces.setVisibility(View.VISIBLE);
        if (events != null) {
            events.onFaceView(false);
        }
    }

    /**
     * Closes the face grid.
     *
     * @return true when it was open
     */
    public boolean hideFaceView() {
        if (gvFaces.getVisibility() != View.VISIBLE) {
            return false;
        }
        gvFaces.setVisibility(View.GONE);
        if (events != null) {
            events.onFaceView(true);
        }
        return true;
    }

    private void insertFace(String face) {
        EditText input = findInput();
        if (input == null) {
            return;
        }
        int start = Math.max(input.getSelectionStart(), 0);
        input.getText().insert(start, face);
    }

    /**
     * The chat's text field: the first shown EditText of the screen.
     */
    private EditText findInput() {
        return findEditText(getRootView());
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText && view.isShown()) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
