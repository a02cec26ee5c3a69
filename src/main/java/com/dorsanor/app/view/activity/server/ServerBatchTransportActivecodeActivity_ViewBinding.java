/*
 * Binds the id field, name label, count field, limit label and confirm button of the transfer
 * screen to the activity by resource id. unbind sets those fields back to null. Every lookup is
 * required and typed, so a missing or mismatched view fails during binding.
 */
package com.dorsanor.app.view.activity.server;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsanor.app.R;

public class ServerBatchTransportActivecodeActivity_ViewBinding implements Unbinder {
  private ServerBatchTransportActivecodeActivity target;

  public ServerBatchTransportActivecodeActivity_ViewBinding(
      ServerBatchTransportActivecodeActivity target) {
    // Uses the window's decor view as the search root, which needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public ServerBatchTransportActivecodeActivity_ViewBinding(
      ServerBatchTransportActivecodeActivity target, View source) {
    this.target = target;

    target.editText_serverId = Utils.findRequiredViewAsType(source, R.id.editText_serverId, "field 'editText_serverId'", EditText.class);
    target.textView_serverName = Utils.findRequiredViewAsType(source, R.id.textView_serverName, "field 'textView_serverName'", TextView.class);
    target.editText_transpotNumber = Utils.findRequiredViewAsType(source, R.id.editText_transpotNumber, "field 'editText_transpotNumber'", EditText.class);
    target.textView_maxTransport = Utils.findRequiredViewAsType(source, R.id.textView_maxTransport, "field 'textView_maxTransport'", TextView.class);
    target.button_confirm = Utils.findRequiredViewAsType(source, R.id.button_confirm, "field 'button_confirm'", Button.class);
  }

  @Override
  public void unbind() {
    ServerBatchTransportActivecodeActivity target = this.target;
    // The first call nulls target, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText_serverId = null;
    target.textView_serverName = null;
    target.editText_transpotNumber = null;
    target.textView_maxTransport = null;
    target.button_confirm = null;
  }
}
