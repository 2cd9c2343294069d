/*
 * Connects NotifyDetailActivity's title, content and time TextViews to the views with matching
 * ids. The window's decor view is searched unless another root is passed. unbind nulls the target
 * and then the three fields, and throws IllegalStateException if called a second time.
 */
package com.talnevo.bus.ui.real;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class NotifyDetailActivity_ViewBinding implements Unbinder {
	private NotifyDetailActivity target;

	public NotifyDetailActivity_ViewBinding(NotifyDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public NotifyDetailActivity_ViewBinding(NotifyDetailActivity target, View source) {
		this.target = target;

		// Each lookup fails if the id is absent or the view is not a TextView, naming the quoted
		// field in the error.
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
		target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
	}

	@Override
	public void unbind() {
		NotifyDetailActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.title = null;
		target.content = null;
		target.time = null;
	}
}
