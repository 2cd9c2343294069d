/*
 * Connects ChoiceDownStationActivity's close button, device-name label and RecyclerView fields to
 * the views with matching ids, searching the window's decor view unless a root view is passed.
 * unbind nulls the stored target first and then the three fields. A second unbind call therefore
 * throws IllegalStateException.
 */
package com.talnevo.bus.ui.real;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class ChoiceDownStationActivity_ViewBinding implements Unbinder {
	private ChoiceDownStationActivity target;

	public ChoiceDownStationActivity_ViewBinding(ChoiceDownStationActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public ChoiceDownStationActivity_ViewBinding(ChoiceDownStationActivity target, View source) {
		this.target = target;

		// Each lookup fails if the id is absent or the view has another type, naming the quoted
		// field in the error.
		target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
		target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", TextView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		ChoiceDownStationActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.closeBtn = null;
		target.deviceName = null;
		target.mRecyclerView = null;
	}
}
