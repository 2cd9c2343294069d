/*
 * Shows appointment beans in a RecyclerView, one line of text per bean, and passes taps on a row
 * to the CallBackAppointClick given at construction. The adapter keeps the caller's list itself
 * rather than a copy, so getItemCount and every bind read its current contents.
 */
package com.talnevo.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnevo.bus.R;
import com.talnevo.bus.listener.CallBackAppointClick;
import com.talnevo.bus.model.AppointCarBean;

import java.util.List;

public class AppointAdapter extends RecyclerView.Adapter<AppointAdapter.CollectViewHolder> {
    private List<AppointCarBean> beanList;
    private Context context;
    private CallBackAppointClick click;

    public AppointAdapter(List<AppointCarBean> beanList, Context context, CallBackAppointClick click) {
        this.beanList = beanList;
        this.context = context;
        this.click = click;
    }

    @Override
    public CollectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.item_appoint, parent, false);
        return new CollectViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CollectViewHolder holder, final int position) {
        // Null fields are left out but their two-space separators are kept; e.g. date D, a null
        // line name and type T give "D" + "  " + "  " + "T", so D and T end up four spaces apart.
        String rowText = "";
        if (beanList.get(position).getShift_date() != null) {
            rowText = beanList.get(position).getShift_date();
        }
        if (beanList.get(position).getCustomer_line_name() != null) {
            rowText = rowText + "  " + beanList.get(position).getCustomer_line_name();
        } else {
            rowText = rowText + "  ";
        }
        if (beanList.get(position).getChartered_type() != null) {
            rowText = rowText + "  " + beanList.get(position).getChartered_type();
        } else {
            rowText = rowText + "  ";
        }
        holder.carName.setText(rowText);
        // A new listener replaces the previous one on each bind of a recycled holder.
        holder.lin_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound, not the holder's current
                // adapter position.
                click.onClick(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return beanList.size();
    }

    class CollectViewHolder extends RecyclerView.ViewHolder {
        TextView carName;
        LinearLayout lin_car;

        public CollectViewHolder(View itemView) {
            super(itemView);
            carName = itemView.findViewById(R.id.carName);
            lin_car = itemView.findViewById(R.id.lin_car);
        }
    }
}
