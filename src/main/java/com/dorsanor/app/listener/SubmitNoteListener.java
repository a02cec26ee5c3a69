/*
 * Callback that passes a note string to submitNote.
 */
package com.dorsanor.app.listener;

public interface SubmitNoteListener {

    void submitNote(String note);

}
