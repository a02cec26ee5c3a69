/*
 * Callback that reports the url and list position of a long-clicked image.
 */
package com.dorsanor.app.listener;

public interface OnImageLongClickListener {
    void onImageLongClick(String url, int position);
}
