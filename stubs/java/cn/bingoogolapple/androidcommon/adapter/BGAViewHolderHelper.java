// Replacement for BGA's BGAViewHolderHelper (cn.bingoogolapple.androidcommon.adapter), written from
// the app's calls.
package cn.bingoogolapple.androidcommon.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * One row of a BGARecyclerViewAdapter: finds its child views by id once and keeps them.
 */
public class BGAViewHolderHelper {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    public BGAViewHolderHelper(View convertView) {
        mConvertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public BGAViewHolderHelper setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * The child takes its own clicks, which then don't reach the row.
     */
    public void setItemChildClickListener(int viewId) {
        getView(viewId).setClickable(true);
    }

    /**
     * The child takes its own long clicks, which then don't reach the row.
     */
    public void setItemChildLongClickListener(int viewId) {
        getView(viewId).setLongClickable(true);
    }

    public View getConvertView() {
        return mConvertView;
    }
}
