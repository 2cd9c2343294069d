/*
 * The constructor sorts the caller's list and records, for each section letter, the first position
 * holding it; getView reads the same sorted list to decide which rows show a header, and
 * SectionBar asks getStartPositionOfSection for a letter's first row.
 */
package com.talnevo.bus.widget.cityindex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnevo.bus.R;
import com.talnevo.bus.model.RegionInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * The open cities by pinyin: the given list is sorted in place by sortLetters ("#", the located
 * city, first; the sort is stable), so positions stay those of the caller's list. A row starts a
 * section, headed by its upper-case first letter ("当前城市" for "#"), when that letter differs from
 * the row above. Every city needs non-empty sortLetters.
 */
public class CitySelectorAdapter extends BaseAdapter implements Indexer {
    private final List<RegionInfo> mCities;
    private final LayoutInflater mInflater;
    /**
     * Upper-case section letter to the first row of that section, filled once in the constructor,
     * so it reflects the list as it was sorted then.
     */
    private final HashMap<String, Integer> indexMap = new HashMap<>();

    public CitySelectorAdapter(Context context, List<RegionInfo> cities) {
        mCities = cities;
        mInflater = LayoutInflater.from(context);
        Collections.sort(mCities, new Comparator<RegionInfo>() {
            @Override
            public int compare(RegionInfo a, RegionInfo b) {
                // Whole sortLetters strings are compared, so cities inside one section are also
                // ordered by their full pinyin.
                return a.sortLetters.compareToIgnoreCase(b.sortLetters);
            }
        });
        // Only the first row of each letter is stored: sorted sortLetters "#", "anqing",
        // "baoding", "beijing" give {"#": 0, "A": 1, "B": 2}.
        for (int index = 0; index < mCities.size(); index++) {
            String letter = section(index);
            if (!indexMap.containsKey(letter)) {
                indexMap.put(letter, index);
            }
        }
    }

    private String section(int position) {
        return mCities.get(position).sortLetters.substring(0, 1).toUpperCase();
    }

    @Override
    public int getCount() {
        return mCities.size();
    }

    @Override
    public Object getItem(int position) {
        return mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.city_list_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvName = convertView.findViewById(R.id.tvName);
            viewHolder.tvSection = convertView.findViewById(R.id.tvSection);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvName.setText(mCities.get(position).areaName);
        String section = section(position);
        // Rows are recycled, so the header is set visible or gone on every call; a row heads its
        // section when it is row 0 or its letter differs from the one above.
        if (position == 0 || !section.equals(section(position - 1))) {
            viewHolder.tvSection.setVisibility(View.VISIBLE);
            viewHolder.tvSection.setText("#".equals(section) ? "当前城市" : section);
        } else {
            viewHolder.tvSection.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvSection;
    }

    @Override
    public int getStartPositionOfSection(String section) {
        // Letters no city starts with return -1, which SectionBar skips.
        Integer position = indexMap.get(section);
        return position == null ? -1 : position;
    }
}
