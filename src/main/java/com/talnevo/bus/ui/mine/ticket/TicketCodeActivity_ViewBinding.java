/*
 * Connects TicketCodeActivity's nine view fields to the views with matching ids, and later
 * disconnects them. The one-argument constructor searches the activity window's decor view, while
 * the two-argument one searches any given root. unbind clears the stored target before nulling the
 * fields, so it may run once: a second call throws IllegalStateException.
 */
package com.talnevo.bus.ui.mine.ticket;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class TicketCodeActivity_ViewBinding implements Unbinder {
	private TicketCodeActivity target;

	public TicketCodeActivity_ViewBinding(TicketCodeActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public TicketCodeActivity_ViewBinding(TicketCodeActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType fails if the id is missing or the view has another type. The
		// quoted field name is used in that error message.
		target.codeImage = Utils.findRequiredViewAsType(source, R.id.code_image, "field 'codeImage'", ImageView.class);
		target.ticketBuyTime = Utils.findRequiredViewAsType(source, R.id.ticket_buy_time, "field 'ticketBuyTime'", TextView.class);
		target.history = Utils.findRequiredViewAsType(source, R.id.history, "field 'history'", TextView.class);
		target.routeName = Utils.findRequiredViewAsType(source, R.id.route_name, "field 'routeName'", TextView.class);
		target.ticketTime = Utils.findRequiredViewAsType(source, R.id.ticket_time, "field 'ticketTime'", TextView.class);
		target.scheduleName = Utils.findRequiredViewAsType(source, R.id.schedule_name, "field 'scheduleName'", TextView.class);
		target.scheduleTime = Utils.findRequiredViewAsType(source, R.id.schedule_time, "field 'scheduleTime'", TextView.class);
		target.busNumber = Utils.findRequiredViewAsType(source, R.id.bus_number, "field 'busNumber'", TextView.class);
		target.ticketType = Utils.findRequiredViewAsType(source, R.id.ticket_type, "field 'ticketType'", TextView.class);
	}

	@Override
	public void unbind() {
		TicketCodeActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.codeImage = null;
		target.ticketBuyTime = null;
		target.history = null;
		target.routeName = null;
		target.ticketTime = null;
		target.scheduleName = null;
		target.scheduleTime = null;
		target.busNumber = null;
		target.ticketType = null;
	}
}
