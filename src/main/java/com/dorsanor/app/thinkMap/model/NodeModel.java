package com.dorsanor.app.thinkMap.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the mind map: its value, its parent (null for the root) and its children in order.
 */
public class NodeModel<T> {
    private final T value;
    private NodeModel<T> parent;
    private final List<NodeModel<T>> children = new ArrayList<>();

    public NodeModel(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public NodeModel<T> getParent() {
        return parent;
    }

    public List<NodeModel<T>> getChildren() {
        return children;
    }

    void addChild(NodeModel<T> child) {
        child.parent = this;
        children.add(child);
    }
}
