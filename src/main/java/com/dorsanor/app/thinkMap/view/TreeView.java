/*
 * setTreeModel builds one TextView per node in pre-order. onMeasure measures those views and asks
 * RightTreeLayoutManager for their rectangles and the content size. onLayout and dispatchDraw both
 * use those same rectangles. Measuring needs both a model and a layout manager; until both are set
 * the content is empty and no child is placed.
 */
package com.dorsanor.app.thinkMap.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsanor.app.thinkMap.model.NodeModel;
import com.dorsanor.app.thinkMap.model.TreeModel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The article mind map: one text box per node of its TreeModel, placed by its layout manager, with
 * a curve from each node to each of its children. A map larger than the view is moved by dragging.
 */
public class TreeView extends ViewGroup {
    private TreeModel<?> treeModel;
    private RightTreeLayoutManager treeLayoutManager;
    /**
     * A LinkedHashMap keeps the pre-order in which addNodeView adds the nodes, root first. It is
     * also the map the layout manager looks views up in.
     */
    private final Map<NodeModel<?>, View> nodeViews = new LinkedHashMap<>();
    /**
     * Rectangles in content coordinates from the last measure. Before any layout this map is
     * empty, and onLayout and dispatchDraw then have nothing to place or draw.
     */
    private Map<NodeModel<?>, Rect> positions = new HashMap<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int contentWidth, contentHeight;
    private float lastX, lastY;

    public TreeView(Context context) {
        this(context, null);
    }

    public TreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.rgb(0x99, 0x99, 0x99));
        linePaint.setStrokeWidth(dp(1));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTreeLayoutManager(RightTreeLayoutManager treeLayoutManager) {
        this.treeLayoutManager = treeLayoutManager;
        requestLayout();
    }

    public void setTreeModel(TreeModel<?> treeModel) {
        this.treeModel = treeModel;
        removeAllViews();
        nodeViews.clear();
        // Rebuilding from the root discards all old views. Scrolling back to 0,0 stops a smaller
        // new map from opening at the old offset.
        addNodeView(treeModel.getRoot(), true);
        scrollTo(0, 0);
        requestLayout();
        invalidate();
    }

    private void addNodeView(NodeModel<?> node, boolean root) {
        TextView textView = new TextView(getContext());
        // Node values are read as HTML, so markup in them formats the text; a null value shows as
        // "null".
        textView.setText(Html.fromHtml(String.valueOf(node.getValue())));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, root ? 16 : 14);
        textView.setTextColor(root ? Color.WHITE : Color.rgb(0x33, 0x33, 0x33));
        textView.setMaxWidth(dp(200));
        textView.setPadding(dp(10), dp(6), dp(10), dp(6));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(4));
        background.setColor(root ? Color.rgb(0x3C, 0x8D, 0xDE) : Color.WHITE);
        background.setStroke(dp(1), Color.rgb(0x3C, 0x8D, 0xDE));
        textView.setBackground(background);
        addView(textView);
        nodeViews.put(node, textView);
        for (NodeModel<?> child : node.getChildren()) {
            addNodeView(child, false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // UNSPECIFIED lets each box take its natural size, bounded only by its 200dp max width,
        // whatever size this view itself has.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (View view : nodeViews.values()) {
            view.measure(unspecified, unspecified);
        }
        contentWidth = 0;
        contentHeight = 0;
        if (treeModel != null && treeLayoutManager != null) {
            positions = treeLayoutManager.layout(treeModel.getRoot(), nodeViews);
            contentWidth = treeLayoutManager.getContentWidth();
            contentHeight = treeLayoutManager.getContentHeight();
        }
        // resolveSize reports the full content size but keeps within the parent's limit; the rest
        // of the map is reached by dragging.
        setMeasuredDimension(resolveSize(contentWidth, widthMeasureSpec), resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (Map.Entry<NodeModel<?>, View> entry : nodeViews.entrySet()) {
            Rect rect = positions.get(entry.getKey());
            if (rect != null) {
                entry.getValue().layout(rect.left, rect.top, rect.right, rect.bottom);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (NodeModel<?> node : nodeViews.keySet()) {
            Rect from = positions.get(node);
            if (from == null) {
                continue;
            }
            for (NodeModel<?> child : node.getChildren()) {
                Rect to = positions.get(child);
                if (to == null) {
                    continue;
                }
                // Each curve runs from the centre of the parent's right edge to the centre of the
                // child's left edge, with both control points at the horizontal midpoint. For
                // example, from.right 100 and to.left 160 put both control points at x 130.
                float midX = (from.right + to.left) / 2f;
                path.reset();
                path.moveTo(from.right, from.centerY());
                path.cubicTo(midX, from.centerY(), midX, to.centerY(), to.left, to.centerY());
                canvas.drawPath(path, linePaint);
            }
        }
        // Children are drawn after the lines, so the boxes sit on top of the line ends.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Consuming DOWN is what lets the following MOVE events reach this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Scrolling is clamped from 0 up to the content size minus the view size. Content
                // 800 wide in a 500-wide view allows x from 0 to 300, while a map smaller than the
                // view cannot move.
                int maxX = Math.max(0, contentWidth - getWidth());
                int maxY = Math.max(0, contentHeight - getHeight());
                // Moving the finger 20px to the left raises the scroll by 20, so the map follows
                // the finger.
                int x = (int) Math.max(0, Math.min(maxX, getScrollX() + lastX - event.getX()));
                int y = (int) Math.max(0, Math.min(maxY, getScrollY() + lastY - event.getY()));
                scrollTo(x, y);
                lastX = event.getX();
                lastY = event.getY();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
