package com.talnevo.bus.ui.real.adapter;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import com.talnevo.bus.R;
import com.talnevo.bus.model.LocateRealBean;
import com.talnevo.bus.utils.LaunchUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows for nearby lines, each in a swipe layout. mOpenedSil tracks the open layouts so only one
 * stays open.
 */
public class RecyclerViewAdapter extends BGARecyclerViewAdapter<LocateRealBean> {
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();

    public RecyclerViewAdapter(RecyclerView recyclerView) {

        super(recyclerView, R.layout.item_realbus_main);
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        BGASwipeItemLayout swipeItemLayout = helper.getView(R.id.sil_item_bgaswipe_root);
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                // Closing the others before adding means the list holds only the layout just
                // opened.
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                // Others start closing as soon as a drag begins, not only when it completes.
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });

        // Clicks and long clicks on these two children go to the adapter's item-child listeners,
        // not the row click.
        helper.setItemChildClickListener(R.id.bus_change);
        helper.setItemChildClickListener(R.id.tv_item_bgaswipe_change);
        helper.setItemChildLongClickListener(R.id.tv_item_bgaswipe_change);
        helper.setItemChildLongClickListener(R.id.bus_change);
    }

    @Override
    public void fillData(final BGAViewHolderHelper helper, final int position, LocateRealBean model) {

        // isUp picks the Up bean first and falls back to the Down bean when Up is null. The
        // reverse branch below mirrors this.
        if (model.isUp()){
            LocateRealBean.UpBean model_temp = model.getUp();
            if (model_temp != null) {
                String name = "";
                if (model_temp.getLineName() != null) {
                    // The "路" suffix is added only when missing, e.g. "12" becomes "12路" and "12路"
                    // stays as is. A null line name shows an empty string.
                    if (model_temp.getLineName().contains("路")) {
                        name = model_temp.getLineName();
                    } else {
                        name = model_temp.getLineName() + "路";
                    }
                }
                helper.setText(R.id.bus_name, name)
                        .setText(R.id.to_name, "开往" + model_temp.getTerminalStation())
                        .setText(R.id.station_name, "附近站点:" + model_temp.getStationName());



                // A site count of -1 means no vehicle, so the count is hidden. 0 shows "即将到站" with
                // an empty label. A positive count, e.g. 3, shows "3" plus "站后到达".
                if (model_temp.getSiteCount() == -1) {
                    helper.getView(R.id.site_count).setVisibility(View.GONE);
                    helper.setText(R.id.label, "暂无车辆");
                } else if (model_temp.getSiteCount() == 0) {
                    helper.getView(R.id.site_count).setVisibility(View.VISIBLE);
                    helper.setText(R.id.site_count, "即将到站");
                    helper.setText(R.id.label, "");
                } else {
                    helper.setText(R.id.site_count, model_temp.getSiteCount() + "");
                    helper.setText(R.id.label, "站后到达");
                    helper.getView(R.id.site_count).setVisibility(View.VISIBLE);
                }
                // Rotation marks direction: 0 for the Up bean and 180 for the Down bean. Both
                // branches set it, because row views are recycled.
                helper.getView(R.id.bus_change).setRotation(0.0f);
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LaunchUtils.launchRealBusInfoAtStation(mContext,model_temp.getLineId(), model_temp.getStationName(), model_temp.getStationPointId(),model_temp.getUdType());

                    }
                });
                Log.d("实时---------首页--", position + ":  上下行:  " + model_temp.getUdType() + ":  " + model_temp.toString());
            } else {


                LocateRealBean.DownBean model_temp1 = model.getDown();
                if (model_temp1 != null) {
                    String name1 = "";
                    if (model_temp1.getLineName() != null) {
                        if (model_temp1.getLineName().contains("路")) {
                            name1 = model_temp1.getLineName();
                        } else {
                            name1 = model_temp1.getLineName() + "路";
                        }
                    }
                    helper.setText(R.id.bus_name, name1)
                            .setText(R.id.to_name, "开往" + model_temp1.getTerminalStation())
                            .setText(R.id.station_name, "附近站点:" + model_temp1.getStationName());
                    helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // On this fallback, udType is fixed at 1 instead of read from the
                            // bean. The opposite fallback passes 2.
                            LaunchUtils.launchRealBusInfoAtStation(mContext,model_temp1.getLineId(), model_temp1.getStationName(), model_temp1.getStationPointId(), 1);

                        }
                    });

                }else{

                    helper.setText(R.id.bus_name, "")
                            .setText(R.id.to_name, "开往")
                            .setText(R.id.station_name, "附近站点:");
                    // An empty listener replaces the one left by a recycled row, so tapping a row
                    // with no data launches nothing.
                    helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
                // Fallback rows always hide the count and show "暂无车辆", whatever the fallback bean
                // holds.
                helper.getView(R.id.site_count).setVisibility(View.GONE);
                helper.setText(R.id.label, "暂无车辆");
                helper.getView(R.id.bus_change).setRotation(0.0f);
                if (model_temp1 != null)
                    Log.d("实时---------首页--", position + ": 环形 上行:  " + model_temp1.toString());
            }
        }else {


            LocateRealBean.DownBean model_temp = model.getDown();
            if (model_temp != null) {


                String name = "";
                if (model_temp.getLineName() != null) {
                    if (model_temp.getLineName().contains("路")) {
                        name = model_temp.getLineName();
                    } else {
                        name = model_temp.getLineName() + "路";
                    }
                }
                helper.setText(R.id.bus_name, name)
                        .setText(R.id.to_name, "开往" + model_temp.getTerminalStation())
                        .setText(R.id.station_name, "附近站点:" + model_temp.getStationName());

                if (model_temp.getSiteCount() == -1) {
                    helper.getView(R.id.site_count).setVisibility(View.GONE);
                    helper.setText(R.id.label, "暂无车辆");
                } else if (model_temp.getSiteCount() == 0) {
                    helper.getView(R.id.site_count).setVisibility(View.VISIBLE);
                    helper.setText(R.id.site_count, "即将到站");
                    helper.setText(R.id.label, "");
                } else {
                    helper.setText(R.id.site_count, model_temp.getSiteCount() + "");
                    helper.setText(R.id.label, "站后到达");
                    helper.getView(R.id.site_count).setVisibility(View.VISIBLE);
                }
                helper.getView(R.id.bus_change).setRotation(180f);
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LaunchUtils.launchRealBusInfoAtStation(mContext,model_temp.getLineId(), model_temp.getStationName(), model_temp.getStationPointId(),model_temp.getUdType());

                    }
                });
                Log.d("实时---------首页--", position + ":  上下行:  " + model_temp.getUdType() + ":  " + model_temp.toString());
            } else {


                LocateRealBean.UpBean model_temp1 = model.getUp();
                if (model_temp1 != null) {
                    String name1 = "";
                    if (model_temp1.getLineName() != null) {
                        if (model_temp1.getLineName().contains("路")) {
                            name1 = model_temp1.getLineName();
                        } else {
                            name1 = model_temp1.getLineName() + "路";
                        }
                    }
                    helper.setText(R.id.bus_name, name1)
                            .setText(R.id.to_name, "开往" + model_temp1.getTerminalStation())
                            .setText(R.id.station_name, "附近站点:" + model_temp1.getStationName());
                    helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LaunchUtils.launchRealBusInfoAtStation(mContext,model_temp1.getLineId(), model_temp1.getStationName(), model_temp1.getStationPointId(),2);

                        }
                    });
                } else {

                    helper.setText(R.id.bus_name, "")
                            .setText(R.id.to_name, "开往")
                            .setText(R.id.station_name, "附近站点:");
                    helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }

                if (model_temp1 != null)
                    Log.d("实时---------首页--", position + ":  环形 下行:  " + model_temp1.toString());
                helper.getView(R.id.site_count).setVisibility(View.GONE);
                helper.setText(R.id.label, "暂无车辆");
                helper.getView(R.id.bus_change).setRotation(180f);
            }
        }


        BGASwipeItemLayout swipeItemLayout = helper.getView(R.id.sil_item_bgaswipe_root);
        // Swipe is enabled on every bind, so a recycled row never keeps an earlier setting.
        swipeItemLayout.setSwipeAble(true);
    }

    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }
}
