/*
 * Backs the offline-map city ListView. Each row shows a city name and a download-state label, plus
 * a section header when its first letter differs from the row above. It also implements Indexer by
 * mapping each uppercase first letter to the first row that carries it, and this index is rebuilt
 * on construction and on refresh. Tapping "未下载" marks the row as downloading and passes its
 * position and name to the listener the activity registers.
 */
package com.talnevo.bus.ui.mine.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnevo.bus.R;
import com.talnevo.bus.model.RegionInfo;
import com.talnevo.bus.widget.cityindex.Indexer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 城市adapter类
 *
 */
public class OfflineMapAdapter extends BaseAdapter implements Indexer {

    private final ArrayList<String> downloadCitys;
    private List<RegionInfo> mCities;
    private Context mContext;
    private final LayoutInflater mInflate;

    private OnDownloadClickListener stateOnClickListener;

    /**
     * Maps the uppercase first letter of sortLetters to the first position that has that letter.
     */
    private HashMap<String, Integer> indexMap = new HashMap<>();

    public OfflineMapAdapter(Context context, List<RegionInfo> cities) {
        mCities = cities;
        mContext = context;
        mInflate = LayoutInflater.from(mContext);
        downloadCitys = new ArrayList<>();
        init();
    }

    /**
     * Walks the rows in order and keeps only the first index for each letter; rows with null or
     * empty sortLetters are skipped. Example: letters "#", "bei", "bao", "chong" give {"#": 0,
     * "B": 1, "C": 3}.
     */
    private void init() {
        indexMap.clear();
        for (int index = 0; index < mCities.size(); index++) {
            String currentLetter = mCities.get(index).sortLetters;
            if (currentLetter != null && !"".equals(currentLetter)) {
                String currentStr = currentLetter.toUpperCase().substring(0, 1);
                if (!indexMap.containsKey(currentStr)) {
                    indexMap.put(currentStr, index);
                }
            }
        }
    }

    @Override
    public int getCount() {
        return mCities.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return mCities.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflate.inflate(R.layout.offline_list_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvName = convertView
                    .findViewById(R.id.tvName);
            viewHolder.tvSection = convertView
                    .findViewById(R.id.tvSection);
            viewHolder.state = convertView.findViewById(R.id.state);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final RegionInfo city = mCities.get(position);
        viewHolder.tvName.setText(city.areaName);

        // state: 0 not downloaded, 1 downloading, 2 downloaded, 3 waiting
        if (city.state == 2) {
            viewHolder.state.setText("已下载");
            // A recycled row may still carry a click listener from a not-downloaded row, so every
            // state other than not-downloaded clears it.
            viewHolder.state.setOnClickListener(null);
        } else if (city.state == 1) {
            viewHolder.state.setText(city.progress + "%");
            viewHolder.state.setOnClickListener(null);
        } else if (city.state == 3) {
            viewHolder.state.setText("等待中");
            viewHolder.state.setOnClickListener(null);
        } else {
            viewHolder.state.setText("未下载");
            // Any state other than 1, 2 or 3 lands here and is clickable. The click does nothing
            // until a listener has been set. Once one is set, the click shows the row as
            // downloading before the listener runs, and the activity resets the row to 0 if the
            // download cannot start.
            viewHolder.state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (stateOnClickListener != null) {
                        city.state = 1;
                        notifyDataSetChanged();
                        stateOnClickListener.onClick(position, city.areaName);
                    }
                }
            });
        }

        // A header appears on the first row and wherever the first letter changes from the
        // previous row. For example, rows with letters "#", "B", "B", "C" show headers on rows 0,
        // 1 and 3. This relies on rows that share a letter being adjacent.
        char currentStr = city.sortLetters.toUpperCase().charAt(0);
        if (position == 0) {
            setIndex(viewHolder.tvSection, String.valueOf(currentStr));
        } else {
            char previousStr = mCities.get(position - 1).sortLetters.toUpperCase().charAt(0);
            if (currentStr != previousStr) {
                setIndex(viewHolder.tvSection, String.valueOf(currentStr));
            } else {
                // The header must be hidden explicitly because a recycled view may still be
                // showing one.
                viewHolder.tvSection.setVisibility(View.GONE);
            }
        }
        return convertView;
    }


    static class ViewHolder {
        TextView tvName;
        TextView tvSection;
        TextView state;
    }

    private void setIndex(TextView tvSection, String sortStr) {
        tvSection.setVisibility(View.VISIBLE);
        // "#" marks the current-city entry that the activity puts first.
        if ("#".equals(sortStr)) {
            tvSection.setText("当前城市");
        } else {
            tvSection.setText(sortStr);
        }
    }

    @Override
    public int getStartPositionOfSection(String section) {
        // Keys are single uppercase characters, so a section must be passed in the same form; an
        // unknown section returns -1.
        if (indexMap.containsKey(section)) {
            return indexMap.get(section);
        } else {
            return -1;
        }
    }

    public void setStateOnClickListener(OnDownloadClickListener stateOnClickListener) {
        this.stateOnClickListener = stateOnClickListener;
    }

    /**
     * Rebuilds the index from the list held since construction and redraws; the activity passes
     * that same list.
     */
    public void refresh(List<RegionInfo> cities) {
        init();
        notifyDataSetChanged();
    }


    public interface OnDownloadClickListener {
        void onClick(int item, String cityName);
    }
}
