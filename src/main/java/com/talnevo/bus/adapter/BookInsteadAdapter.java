/*
 * Collects a list of bus lines for a booking, one row per line with name, vehicle count, along
 * address, begin and end time and a vehicle type spinner. Rows are drawn from beanList, and edits
 * in the last row flow into the shared map through text watchers and time picker callbacks, while
 * its spinner choice goes to vehicleBean and currentPosition. Tapping the add image on the last
 * row checks its fields, swaps the last list element for a filled entity, appends a blank one and
 * rebinds everything, which turns the filled row read-only. getList runs getEndValue on the map
 * and puts its result in place of the last element before returning the list.
 */
package com.talnevo.bus.adapter;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.listener.CallBackClick;
import com.talnevo.bus.model.VehiceTypeInfosEntity;
import com.talnevo.bus.model.VehicleBean;
import com.talnevo.bus.model.VehicleLineInfosEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Editable list of lines. Only the last row carries the add button and stays editable. map,
 * currentPosition and vehicleBean are single fields that hold the values of the last row; mHour
 * and mMinute hold the time picked last.
 */
public class BookInsteadAdapter extends RecyclerView.Adapter<BookInsteadAdapter.BookHolder> {
    /**
     * The last element is the row being edited; the add click and getList both replace it, so the
     * list must not be empty when getList runs.
     */
    public List<VehicleLineInfosEntity> beanList;
    private Context context;
    private CallBackClick click;
    private Calendar calendar;
    private int mYear, mMonth, mDay;
    /**
     * Shared by both time pickers and starting at 0:00, so each dialog opens at the time picked
     * last; after choosing 08:30 as begin time the end picker opens at 8:30.
     */
    private int mHour, mMinute;
    /**
     * Starts as a new bean so the id and name read in getEndValue and the add click come from a
     * blank bean instead of null when no vehicle list was given.
     */
    private VehicleBean vehicleBean = new VehicleBean();
    /**
     * Spinner index of the last row. It is stored as the entity's vehicle id, and a later bind
     * passes that id back to setSelection, so it acts as an index into vehicleBeanList.
     */
    private int currentPosition = 0;
    private BookHolder bookHolder;
    // Values of the row being edited: 1 line name, 2 vehicle count, 3 along address, 4 begin time, 5 end time
    Map<Integer, String> map = new HashMap<>();

    /**
     * Rebuilt on each bind; the spinner listener reads getItem from whichever adapter the latest
     * bind created, each filled from the same vehicleBeanList.
     */
    ArrayAdapter<VehicleBean> vehicleAdapter;
    List<VehicleBean> vehicleBeanList;

    /**
     * Keeps both lists by reference, so changes made here through add and getList are seen by the
     * caller's list.
     */
    public BookInsteadAdapter(List<VehicleLineInfosEntity> beanList, List<VehicleBean> vehicleBeanList, Context context) {
        this.beanList = beanList;
        this.vehicleBeanList = vehicleBeanList;
        this.context = context;
    }


    @Override
    public BookHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.item_book_instead, parent, false);
        return new BookHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final BookHolder holder, final int position) {
        // Each bind of the last row resets the five slots to "" and the spinner index to 0, so
        // getEndValue() only sees edits made after that bind. The keys must be present because
        // map.replace() does nothing for a missing key.
        if (position == beanList.size() - 1) {
            map.clear();
            map.put(1, "");
            map.put(2, "");
            map.put(3, "");
            map.put(4, "");
            map.put(5, "");
            currentPosition = 0;
        }
        // The cast requires the adapter to be built with an Activity context; any other Context
        // throws a ClassCastException here.
        View view = ((Activity) context).getCurrentFocus();
        if (view != null) {
            view.clearFocus();
        }
        bookHolder = holder;
        String roadPrint = "";
        if (beanList.get(position).getCustomerLineName() != null) {
            roadPrint = beanList.get(position).getCustomerLineName();
        }
        // These setText calls run while the watchers from this holder's previous bind are still
        // attached; the watchers are swapped only further down.
        holder.ed_road.setText(roadPrint);
        String carNumPrint = "";
        if (beanList.get(position).getVehicleNum() != null) {
            // The Integer count is appended to "" to become text, e.g. 3 becomes "3".
            carNumPrint = beanList.get(position).getVehicleNum() + "";
        }
        holder.ed_carNum.setText(carNumPrint);
        String roadLinePrint = "";
        if (beanList.get(position).getAlongAddress() != null) {
            roadLinePrint = beanList.get(position).getAlongAddress();
        }
        holder.ed_roadLine.setText(roadLinePrint);

        String startTimePrint = "";
        if (beanList.get(position).getBeginTime() != null) {
            startTimePrint = beanList.get(position).getBeginTime();
        }
        holder.ed_startTime.setText(startTimePrint);

        String endTimePrint = "";
        if (beanList.get(position).getEndTime() != null) {
            endTimePrint = beanList.get(position).getEndTime();
        }
        holder.ed_endTime.setText(endTimePrint);
        // With a null or empty vehicle list the spinner gets no adapter and vehicleBean keeps its
        // earlier value.
        if (vehicleBeanList != null && vehicleBeanList.size() > 0) {
            vehicleAdapter = new ArrayAdapter<VehicleBean>(
                    context,
                    R.layout.withdraw_spinner_dropdown_style);
            for (int i = 0; i < vehicleBeanList.size(); i++) {
                vehicleAdapter.add(vehicleBeanList.get(i));
            }
            vehicleAdapter.setDropDownViewResource(R.layout.withdraw_spinner_dropdown_style);
            holder.spin_carParma.setAdapter(vehicleAdapter);
            // The first vehicle type is the last row's default until its spinner reports a
            // selection.
            if (position == beanList.size() - 1) {
                vehicleBean = vehicleBeanList.get(0);
            }
            // A row without a stored id shows the first vehicle type.
            Integer vehicleId = 0;
            if (beanList.get(position).getVehicleId() != null) {
                vehicleId = beanList.get(position).getVehicleId();
            }
            holder.spin_carParma.setSelection(vehicleId);
            holder.spin_carParma.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Only the last row's spinner sets the shared values.
                    if (holder.getAdapterPosition() != beanList.size() - 1) {
                        return;
                    }
                    // Here position is the spinner's item index, shadowing the row position of
                    // onBindViewHolder, and it becomes the vehicle id of the saved row.
                    vehicleBean = vehicleAdapter.getItem(position);
                    currentPosition = position;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        if (position == beanList.size() - 1) {
            holder.img_add.setVisibility(View.VISIBLE);
            // The holder may have shown a read-only row before, so the last row is made editable.
            holder.ed_road.setFocusableInTouchMode(true);
            holder.ed_carNum.setFocusableInTouchMode(true);
            holder.ed_roadLine.setFocusableInTouchMode(true);
            holder.ed_startTime.setEnabled(true);
            holder.ed_endTime.setEnabled(true);
            holder.spin_carParma.setEnabled(true);
        } else {
            holder.img_add.setVisibility(View.GONE);
            if (beanList.size() > 1) {
                if (position != beanList.size() - 1) {
                    // setFocusable(false) also clears focusability in touch mode; the last-row
                    // branch undoes both with setFocusableInTouchMode(true), which also makes the
                    // view focusable again.
                    holder.ed_road.setFocusable(false);
                    holder.ed_carNum.setFocusable(false);
                    holder.ed_roadLine.setFocusable(false);
                    // Time fields are disabled rather than made unfocusable because they are
                    // edited through a click that opens a picker, and a disabled view does not
                    // deliver that click.
                    holder.ed_startTime.setEnabled(false);
                    holder.ed_endTime.setEnabled(false);
                    holder.spin_carParma.setEnabled(false);
                }
            }
        }

        holder.ed_startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is in 12-hour mode, but hourOfDay runs 0 to 23, so the text is
                // 24-hour and zero-padded: 8:05 becomes "08:05" and 14:30 stays "14:30".
                TimePickerDialog dialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        mHour = hourOfDay;
                        mMinute = minute;
                        holder.ed_startTime.setText((mHour < 10 ? "0" + mHour : mHour) + ":" + (mMinute < 10 ? "0" + mMinute : mMinute));
                        // Unlike the text watchers this write has no last-row check; only the last
                        // row has enabled time fields.
                        map.replace(4, holder.ed_startTime.getText().toString());
                    }
                }, mHour, mMinute, false);

                dialog.show();
            }
        });

        holder.ed_endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerDialog dialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        mHour = hourOfDay;
                        mMinute = minute;
                        holder.ed_endTime.setText((mHour < 10 ? "0" + mHour : mHour) + ":" + (mMinute < 10 ? "0" + mMinute : mMinute));
                        // Writes the end time to slot 5 the same way slot 4 gets the begin time.
                        map.replace(5, holder.ed_endTime.getText().toString());
                    }
                }, mHour, mMinute, false);

                dialog.show();
            }
        });

        // Removing the previous watcher before adding a new one keeps a recycled holder from
        // running the watchers of earlier binds on every keystroke.
        holder.ed_road.removeTextChangedListener(holder.roadWatcher);
        holder.ed_road.addTextChangedListener(holder.roadWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The holder's position is read at edit time, not taken from the bind, so only
                // text typed into whichever holder is now last reaches the map.
                if (holder.getAdapterPosition() == beanList.size() - 1) {
                    map.replace(1, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        holder.ed_carNum.removeTextChangedListener(holder.carNumWatcher);
        holder.ed_carNum.addTextChangedListener(holder.carNumWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (holder.getAdapterPosition() == beanList.size() - 1) {
                    // Stored as raw text; getEndValue later parses it with Integer.valueOf.
                    map.replace(2, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        holder.ed_roadLine.removeTextChangedListener(holder.roadLineWatcher);
        holder.ed_roadLine.addTextChangedListener(holder.roadLineWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (holder.getAdapterPosition() == beanList.size() - 1) {
                    map.replace(3, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        holder.img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VehicleLineInfosEntity vehicleLineInfosEntity = new VehicleLineInfosEntity();
                // The along address is the one optional field here, matching getEndValue, which
                // does not test slot 3.
                if (!isEmpty(holder.ed_road) && !isEmpty(holder.ed_carNum) && !isEmpty(holder.ed_startTime) && !isEmpty(holder.ed_endTime)) {
                    Log.e("BookInsteadAdapter", "if!!!!!!!!!!!!---------" + beanList.size());
                    vehicleLineInfosEntity.setCustomerLineName(holder.ed_road.getText().toString());
                    if (!(holder.ed_carNum.getText() == null || holder.ed_carNum.getText().toString().equals(""))) {
                        // Integer.valueOf throws NumberFormatException for text that is not a
                        // decimal int, such as "2a" or a value past Integer.MAX_VALUE.
                        vehicleLineInfosEntity.setVehicleNum(Integer.valueOf(holder.ed_carNum.getText().toString()));
                    }
                    // Saves the spinner index as the vehicle id.
                    vehicleLineInfosEntity.setVehicleId(currentPosition);
                    vehicleLineInfosEntity.setCategory(2);
                    vehicleLineInfosEntity.setAlongAddress(holder.ed_roadLine.getText().toString());
                    vehicleLineInfosEntity.setBeginTime(holder.ed_startTime.getText().toString());
                    vehicleLineInfosEntity.setEndTime(holder.ed_endTime.getText().toString());
                    List<VehiceTypeInfosEntity> vehiceTypeList = new ArrayList<>();
                    VehiceTypeInfosEntity vehiceTypeInfo = new VehiceTypeInfosEntity();
                    // Each line gets one vehicle type entry holding the chosen type's id and name
                    // and the line's vehicle count.
                    vehiceTypeInfo.setVehicleTypeAlisaId(vehicleBean.getVEHICLE_TYPE_ALIAS_ID());
                    vehiceTypeInfo.setVehicleTypeAlisaName(vehicleBean.getNAME());
                    vehiceTypeInfo.setVehicleNum(vehicleLineInfosEntity.getVehicleNum());
                    vehiceTypeList.add(vehiceTypeInfo);
                    vehicleLineInfosEntity.setVehiceTypeInfos(vehiceTypeList);
                    // Both branches drop the last element, then a filled and a blank entity are
                    // added: [B] becomes [F, B'] and [F1, B] becomes [F1, F2, B'].
                    if (beanList.size() == 1) {
                        Log.e("BookInsteadAdapter", "beanList----0000000000-----" + beanList.size());
                        beanList.clear();
                    } else {
                        Log.e("BookInsteadAdapter", "beanList------11111111111111---" + beanList.size());
                        beanList.remove(beanList.size() - 1);
                    }
                    beanList.add(vehicleLineInfosEntity);
                    VehicleLineInfosEntity lineInfosEntity = new VehicleLineInfosEntity();
                    beanList.add(lineInfosEntity);
                    Log.e("BookInsteadAdapter", "beanList-----222222222----" + beanList.size());
                    currentPosition = 0;
                    // Rebinding every row resets map and the spinner default for the new blank
                    // last row and makes the row just filled read-only.
                    notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(context, "请完整填写完线路信息");
                }
            }
        });
    }


    /**
     * Builds an entity from the map slots of the last row. If a required slot is empty, it
     * returns a blank entity and shows the toast only when that row is the sole row.
     */
    public VehicleLineInfosEntity getEndValue() {
        VehicleLineInfosEntity vehicleLineInfosEntity = new VehicleLineInfosEntity();
        // Example: slots 1 to 5 holding L, 2, empty, 08:00 and 17:30 give an entity named L with 2
        // vehicles, an empty along address, those two times and vehicle id currentPosition.
        if (!TextUtils.isEmpty(map.get(1)) && !TextUtils.isEmpty(map.get(2)) && !TextUtils.isEmpty(map.get(4)) && !TextUtils.isEmpty(map.get(5))) {
            vehicleLineInfosEntity.setCustomerLineName(map.get(1));
            if (!map.get(2).equals("")) {
                // Same parsing as the add click, so non-numeric count text throws
                // NumberFormatException here too.
                vehicleLineInfosEntity.setVehicleNum(Integer.valueOf(map.get(2)));
            }
            vehicleLineInfosEntity.setVehicleId(currentPosition);
            vehicleLineInfosEntity.setCategory(2);
            vehicleLineInfosEntity.setAlongAddress(map.get(3));
            vehicleLineInfosEntity.setBeginTime(map.get(4));
            vehicleLineInfosEntity.setEndTime(map.get(5));
            List<VehiceTypeInfosEntity> vehiceTypeList = new ArrayList<>();
            VehiceTypeInfosEntity vehiceTypeInfo = new VehiceTypeInfosEntity();
            vehiceTypeInfo.setVehicleTypeAlisaId(vehicleBean.getVEHICLE_TYPE_ALIAS_ID());
            vehiceTypeInfo.setVehicleTypeAlisaName(vehicleBean.getNAME());
            vehiceTypeInfo.setVehicleNum(vehicleLineInfosEntity.getVehicleNum());
            vehiceTypeList.add(vehiceTypeInfo);
            vehicleLineInfosEntity.setVehiceTypeInfos(vehiceTypeList);
        } else if (beanList.size() == 1) {
            ToastUtils.showToast(context, "请完整填写完线路信息");
        }
        return vehicleLineInfosEntity;
    }

    /**
     * Returns the adapter's own list, not a copy, and does not notify the RecyclerView; calling it
     * again replaces the last element once more. With [F1, B] and an incomplete last row the
     * result is [F1, blank entity].
     */
    public List<VehicleLineInfosEntity> getList() {
        VehicleLineInfosEntity endValue = getEndValue();
        // On an empty list remove(-1) throws IndexOutOfBoundsException.
        beanList.remove(beanList.size() - 1);
        beanList.add(endValue);
        Log.e("BookInsteadAdapter", "线路00000000长度" + beanList.size());
        return beanList;
    }

    private boolean isEmpty(EditText editText) {
        // True for null or zero-length text; text of only spaces counts as filled.
        return TextUtils.isEmpty(editText.getText());
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    class BookHolder extends RecyclerView.ViewHolder {
        EditText ed_road;
        EditText ed_carNum;
        EditText ed_roadLine;
        EditText ed_startTime;
        EditText ed_endTime;
        ImageView img_add;
        Spinner spin_carParma;
        // The watchers of the latest bind, removed at the next bind of this holder.
        TextWatcher roadWatcher, carNumWatcher, roadLineWatcher;

        public BookHolder(View itemView) {
            super(itemView);
            ed_road = itemView.findViewById(R.id.ed_road);
            ed_carNum = itemView.findViewById(R.id.ed_carNum);
            ed_roadLine = itemView.findViewById(R.id.ed_roadLine);
            ed_startTime = itemView.findViewById(R.id.ed_startTime);
            ed_endTime = itemView.findViewById(R.id.ed_endTime);
            img_add = itemView.findViewById(R.id.img_add);
            spin_carParma = itemView.findViewById(R.id.spin_carParma);
        }
    }
}
