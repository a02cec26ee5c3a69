package com.dorsanor.app.thinkMap.view;

import android.graphics.Rect;
import android.view.View;

import com.dorsanor.app.thinkMap.model.NodeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Places a tree with its root on the left and each level of children in the next column to the
 * right. Every node sits in the middle of the band its subtree takes up, siblings one below the
 * other.
 */
public class RightTreeLayoutManager {
    private final int spaceH;
    private final int spaceV;
    private final int minHeight;
    private int contentWidth;
    private int contentHeight;

    /**
     * @param spaceH    space in px left and right of each column (so twice that between columns)
     * @param spaceV    space in px between sibling subtrees, and above and below the tree
     * @param minHeight least height in px of the area the tree is centred in
     */
    public RightTreeLayoutManager(int spaceH, int spaceV, int minHeight) {
        this.spaceH = spaceH;
        this.spaceV = spaceV;
        this.minHeight = minHeight;
    }

    /**
     * Where each node's (measured) view goes.
     */
    Map<NodeModel<?>, Rect> layout(NodeModel<?> root, Map<NodeModel<?>, View> views) {
        List<Integer> columnWidths = new ArrayList<>();
        Map<NodeModel<?>, Integer> bandHeights = new HashMap<>();
        measureBand(root, 0, views, columnWidths, bandHeights);

        int[] columnLefts = new int[columnWidths.size()];
        int left = spaceH;
        for (int i = 0; i < columnWidths.size(); i++) {
            columnLefts[i] = left;
            left += columnWidths.get(i) + 2 * spaceH;
        }
        contentWidth = left - spaceH;
        int treeHeight = bandHeights.get(root);
        contentHeight = Math.max(treeHeight + 2 * spaceV, minHeight);

        Map<NodeModel<?>, Rect> positions = new HashMap<>();
        place(root, 0, (contentHeight - treeHeight) / 2, views, columnLefts, bandHeights, positions);
        return positions;
    }

    int getContentWidth() {
        return contentWidth;
    }

    int getContentHeight() {
        return contentHeight;
    }

    /**
     * Height of the band of node's subtree: its own height or that of its children's bands with
     * the spaces between them, whichever is more. Also collects the widest view of each column.
     */
    private int measureBand(NodeModel<?> node, int depth, Map<NodeModel<?>, View> views,
                            List<Integer> columnWidths, Map<NodeModel<?>, Integer> bandHeights) {
        View view = views.get(node);
        if (columnWidths.size() <= depth) {
            columnWidths.add(0);
        }
        columnWidths.set(depth, Math.max(columnWidths.get(depth), view.getMeasuredWidth()));
        int children = childrenHeight(node, depth, views, columnWidths, bandHeights);
        int band = Math.max(view.getMeasuredHeight(), children);
        bandHeights.put(node, band);
        return band;
    }

    private int childrenHeight(NodeModel<?> node, int depth, Map<NodeModel<?>, View> views,
                               List<Integer> columnWidths, Map<NodeModel<?>, Integer> bandHeights) {
        int height = 0;
        for (NodeModel<?> child : node.getChildren()) {
            if (height > 0) {
                height += spaceV;
            }
            height += measureBand(child, depth + 1, views, columnWidths, bandHeights);
        }
        return height;
    }

    private void place(NodeModel<?> node, int depth, int top, Map<NodeModel<?>, View> views, int[] columnLefts,
                       Map<NodeModel<?>, Integer> bandHeights, Map<NodeModel<?>, Rect> positions) {
        View view = views.get(node);
        int band = bandHeights.get(node);
        int nodeTop = top + (band - view.getMeasuredHeight()) / 2;
        positions.put(node, new Rect(columnLefts[depth], nodeTop,
                columnLefts[depth] + view.getMeasuredWidth(), nodeTop + view.getMeasuredHeight()));

        int childrenHeight = 0;
        for (NodeModel<?> child : node.getChildren()) {
            childrenHeight += bandHeights.get(child);
        }
        childrenHeight += spaceV * Math.max(0, node.getChildren().size() - 1);
        int childTop = top + (band - childrenHeight) / 2;
        for (NodeModel<?> child : node.getChildren()) {
            place(child, depth + 1, childTop, views, columnLefts, bandHeights, positions);
            childTop += bandHeights.get(child) + spaceV;
        }
    }
}
