// Replacement for BGA's BGARecyclerViewAdapter (cn.bingoogolapple.androidcommon.adapter), written
// from the app's calls.
package cn.bingoogolapple.androidcommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter whose rows all use one layout: setItemChildListener runs once per new
 * row, and fillData binds an item into a row.
 */
public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<BGARecyclerViewAdapter.Holder> {

    protected Context mContext;
    protected List<M> mData = new ArrayList<>();
    private final int mItemLayoutId;

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int itemLayoutId) {
        mContext = recyclerView.getContext();
        mItemLayoutId = itemLayoutId;
    }

    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
    }

    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder = new Holder(LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false));
        setItemChildListener(holder.mHelper, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        fillData(holder.mHelper, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final BGAViewHolderHelper mHelper;

        Holder(View itemView) {
            super(itemView);
            mHelper = new BGAViewHolderHelper(itemView);
        }
    }
}
