/*
 * Lists strings in a RecyclerView, one per row, placed in the road field of each item, with the
 * add image shown only on the last row. The adapter keeps the caller's list itself and
 * getItemCount reads its size, so rows follow its current contents. Text typed into a row is not
 * written back to the list by this adapter.
 */
package com.talnevo.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnevo.bus.R;
import com.talnevo.bus.listener.CallBackClick;

import java.util.List;

public class BookScatterAdapter extends RecyclerView.Adapter<BookScatterAdapter.CollectViewHolder> {
    private List<String> beanList;
    private Context context;
    private CallBackClick click;

    public BookScatterAdapter(List<String> beanList, Context context, CallBackClick click) {
        this.beanList = beanList;
        this.context = context;
        this.click = click;
    }

    @Override
    public CollectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.item_book_scatter, parent, false);
        return new CollectViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CollectViewHolder holder, int position) {
        // A null entry shows as empty text.
        holder.ed_road.setText(beanList.get(position) != null ? beanList.get(position) : "");
        holder.img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Holders are recycled, so each other row must hide the image explicitly or a holder that
        // last showed the final row would keep it visible; with three strings only position 2
        // shows it.
        if (position == beanList.size() - 1) {
            holder.img_add.setVisibility(View.VISIBLE);
        } else {
            holder.img_add.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Looks up its views once per inflated item so binds reuse them; onBindViewHolder reads only
     * ed_road and img_add.
     */
    class CollectViewHolder extends RecyclerView.ViewHolder {
        EditText ed_pay;
        EditText ed_road;
        EditText ed_divierName;
        EditText ed_divierNum;
        EditText ed_workTotal;
        EditText ed_carParma;
        EditText ed_carNum;
        EditText ed_workDay;
        EditText ed_startTime;
        EditText ed_endTime;
        ImageView img_add;

        public CollectViewHolder(View itemView) {
            super(itemView);
            ed_road = itemView.findViewById(R.id.ed_road);
            ed_pay = itemView.findViewById(R.id.ed_pay);
            ed_divierName = itemView.findViewById(R.id.ed_divierName);
            ed_divierNum = itemView.findViewById(R.id.ed_divierNum);
            ed_workTotal = itemView.findViewById(R.id.ed_workTotal);
            ed_carParma = itemView.findViewById(R.id.ed_road);
            ed_carNum = itemView.findViewById(R.id.ed_carNum);
            ed_workDay = itemView.findViewById(R.id.ed_workDay);
            ed_startTime = itemView.findViewById(R.id.ed_startTime);
            ed_endTime = itemView.findViewById(R.id.ed_endTime);
            img_add = itemView.findViewById(R.id.img_add);
        }
    }
}
