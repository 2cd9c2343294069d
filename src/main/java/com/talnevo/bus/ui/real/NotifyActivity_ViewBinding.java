/*
 * Connects NotifyActivity's three icon fields and routes clicks on the notice, order and interact
 * layouts to onViewClicked. Each click goes through a DebouncingOnClickListener, which drops a
 * click arriving too soon after the previous one. The three clickable views are kept in fields so
 * that unbind can detach their listeners. unbind may run only once.
 */
package com.talnevo.bus.ui.real;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class NotifyActivity_ViewBinding implements Unbinder {
	private NotifyActivity target;

	/**
	 * Keeps the notice layout so its listener can be removed in unbind. The next two fields do the
	 * same for the order and interact layouts.
	 */
	private View view7f09025c;

	private View view7f09026b;

	private View view7f09017e;

	public NotifyActivity_ViewBinding(NotifyActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public NotifyActivity_ViewBinding(final NotifyActivity target, View source) {
		this.target = target;

		View view;
		target.noticeImg = Utils.findRequiredViewAsType(source, R.id.notice_img, "field 'noticeImg'", ImageView.class);
		target.orderImg = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'orderImg'", ImageView.class);
		target.interactImg = Utils.findRequiredViewAsType(source, R.id.interact_img, "field 'interactImg'", ImageView.class);
		// findRequiredView fails if the id is missing, naming the handler method in the error.
		view = Utils.findRequiredView(source, R.id.notice_layout, "method 'onViewClicked'");
		view7f09025c = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.order_layout, "method 'onViewClicked'");
		view7f09026b = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.interact_layout, "method 'onViewClicked'");
		view7f09017e = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		NotifyActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.noticeImg = null;
		target.orderImg = null;
		target.interactImg = null;

		// Removing each listener drops the view's reference to the activity, which the listener
		// holds through target.
		view7f09025c.setOnClickListener(null);
		view7f09025c = null;
		view7f09026b.setOnClickListener(null);
		view7f09026b = null;
		view7f09017e.setOnClickListener(null);
		view7f09017e = null;
	}
}
