/*
 * Looks up the three views that SubmitChatActivity marks with BindView and stores them in its
 * fields. When no source view is given, the lookup starts from the window's decor view. unbind
 * nulls those fields and throws if called a second time.
 */
package com.talnevo.bus.ui.real.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class SubmitChatActivity_ViewBinding implements Unbinder {
    private SubmitChatActivity target;

    public SubmitChatActivity_ViewBinding(SubmitChatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SubmitChatActivity_ViewBinding(SubmitChatActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // names the field in its message.
        target.gridView = Utils.findRequiredViewAsType(source,
                R.id.gridView, "field 'gridView'", GridView.class);
        target.chatContent = Utils.findRequiredViewAsType(source,
                R.id.chat_content, "field 'chatContent'", EditText.class);
        target.stationName = Utils.findRequiredViewAsType(source,
                R.id.station_name, "field 'stationName'", TextView.class);
    }

    @Override
    public void unbind() {
        SubmitChatActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridView = null;
        target.chatContent = null;
        target.stationName = null;
    }
}
