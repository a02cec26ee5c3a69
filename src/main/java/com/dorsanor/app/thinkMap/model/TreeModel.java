package com.dorsanor.app.thinkMap.model;

/**
 * The mind map's tree, grown from its root node.
 */
public class TreeModel<T> {
    private final NodeModel<T> root;

    public TreeModel(NodeModel<T> root) {
        this.root = root;
    }

    public NodeModel<T> getRoot() {
        return root;
    }

    /**
     * Appends child as the last child of parent.
     */
    public void addNode(NodeModel<T> parent, NodeModel<T> child) {
        parent.addChild(child);
    }
}
