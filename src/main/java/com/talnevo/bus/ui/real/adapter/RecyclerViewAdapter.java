/*
 * Binds each nearby-line record to a swipeable row showing the line name, terminal, nearest stop
 * and how many stops away the next bus is. fillData uses isUp() to pick the main bean: up rows
 * show the arrow at 0 degrees and down rows at 180. When that bean is null, the other direction's
 * bean fills only the text, under a no-vehicle label. The swipe delegate and
 * closeOpenedSwipeItemLayoutWithAnim share mOpenedSil, so opening a row, or starting to open one,
 * first closes the rows recorded as open.
 */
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

public class RecyclerViewAdapter extends BGARecyclerViewAdapter<LocateRealBean> {
    /**
     * Rows recorded as open. The opened callback adds to it, the closed callback removes one at a
     * time, and closeOpenedSwipeItemLayoutWithAnim empties it.
     */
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
                // Closing the others before adding this row leaves only this row in the list. With
                // row A open, opening B animates A closed, clears the list, then adds B.
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                // A row the user closed by swiping is dropped here, so a later close-all does not
                // animate it again.
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                // The others close as soon as a drag starts, not only once this row is fully open.
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });

        // Both change views get their click and long-click handling from the base adapter's
        // item-child listeners, not from listeners set in fillData.
        helper.setItemChildClickListener(R.id.bus_change);
        helper.setItemChildClickListener(R.id.tv_item_bgaswipe_change);
        helper.setItemChildLongClickListener(R.id.tv_item_bgaswipe_change);
        helper.setItemChildLongClickListener(R.id.bus_change);
    }

    @Override
    public void fillData(final BGAViewHolderHelper helper, final int position, LocateRealBean model) {

        if (model.isUp()){
            LocateRealBean.UpBean upBean = model.getUp();
            if (upBean != null) {
                // The 路 suffix is added only if the name lacks it anywhere: "12" becomes "12路" and
                // "K1路" stays as it is. A null name leaves the field empty.
                String name = "";
                if (upBean.getLineName() != null) {
                    if (upBean.getLineName().contains("路")) {
                        name = upBean.getLineName();
                    } else {
                        name = upBean.getLineName() + "路";
                    }
                }
                helper.setText(R.id.bus_name, name)
                        .setText(R.id.to_name, "开往" + upBean.getTerminalStation())
                        .setText(R.id.station_name, "附近站点:" + upBean.getStationName());



                // A count of -1 hides the number and shows the no-vehicle label. A count of 0
                // shows the arriving-soon text with an empty label. Any other value is printed as
                // the count with the arrives-after-stops label, so 3 gives "3" and "站后到达".
                if (upBean.getSiteCount() == -1) {
                    helper.getView(R.id.site_count).setVisibility(View.GONE);
                    helper.setText(R.id.label, "暂无车辆");
                } else if (upBean.getSiteCount() == 0) {
                    // Visibility is set in every branch because a recycled row may still have the
                    // count hidden from an earlier -1 bind.
                    helper.getView(R.id.site_count).setVisibility(View.VISIBLE);
                    helper.setText(R.id.site_count, "即将到站");
                    helper.setText(R.id.label, "");
                } else {
                    helper.setText(R.id.site_count, upBean.getSiteCount() + "");
                    helper.setText(R.id.label, "站后到达");
                    helper.getView(R.id.site_count).setVisibility(View.VISIBLE);
                }
                helper.getView(R.id.bus_change).setRotation(0.0f);
                // The listener is replaced on every bind so a recycled row does not open the
                // previous model's line. The call passes the bean's own direction type.
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LaunchUtils.launchRealBusInfoAtStation(mContext,upBean.getLineId(), upBean.getStationName(), upBean.getStationPointId(),upBean.getUdType());

                    }
                });
                Log.d("实时---------首页--", position + ":  上下行:  " + upBean.getUdType() + ":  " + upBean.toString());
            } else {


                // Fallback when isUp() is true but there is no up bean. The down bean supplies
                // only the text, and its tap passes a fixed direction type of 1.
                LocateRealBean.DownBean downBean = model.getDown();
                if (downBean != null) {
                    String name = "";
                    if (downBean.getLineName() != null) {
                        if (downBean.getLineName().contains("路")) {
                            name = downBean.getLineName();
                        } else {
                            name = downBean.getLineName() + "路";
                        }
                    }
                    helper.setText(R.id.bus_name, name)
                            .setText(R.id.to_name, "开往" + downBean.getTerminalStation())
                            .setText(R.id.station_name, "附近站点:" + downBean.getStationName());
                    helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LaunchUtils.launchRealBusInfoAtStation(mContext,downBean.getLineId(), downBean.getStationName(), downBean.getStationPointId(), 1);

                        }
                    });

                }else{

                    helper.setText(R.id.bus_name, "")
                            .setText(R.id.to_name, "开往")
                            .setText(R.id.station_name, "附近站点:");
                    // An empty listener overwrites whatever a recycled row had, so tapping a row
                    // that has neither bean does nothing.
                    helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
                // These lines run in the fallback whether or not the down bean exists, so the row
                // always shows the no-vehicle label and the 0-degree arrow.
                helper.getView(R.id.site_count).setVisibility(View.GONE);
                helper.setText(R.id.label, "暂无车辆");
                helper.getView(R.id.bus_change).setRotation(0.0f);
                if (downBean != null)
                    Log.d("实时---------首页--", position + ": 环形 上行:  " + downBean.toString());
            }
        }else {


            LocateRealBean.DownBean downBean = model.getDown();
            if (downBean != null) {


                String name = "";
                if (downBean.getLineName() != null) {
                    if (downBean.getLineName().contains("路")) {
                        name = downBean.getLineName();
                    } else {
                        name = downBean.getLineName() + "路";
                    }
                }
                helper.setText(R.id.bus_name, name)
                        .setText(R.id.to_name, "开往" + downBean.getTerminalStation())
                        .setText(R.id.station_name, "附近站点:" + downBean.getStationName());

                if (downBean.getSiteCount() == -1) {
                    helper.getView(R.id.site_count).setVisibility(View.GONE);
                    helper.setText(R.id.label, "暂无车辆");
                } else if (downBean.getSiteCount() == 0) {
                    helper.getView(R.id.site_count).setVisibility(View.VISIBLE);
                    helper.setText(R.id.site_count, "即将到站");
                    helper.setText(R.id.label, "");
                } else {
                    helper.setText(R.id.site_count, downBean.getSiteCount() + "");
                    helper.setText(R.id.label, "站后到达");
                    helper.getView(R.id.site_count).setVisibility(View.VISIBLE);
                }
                helper.getView(R.id.bus_change).setRotation(180f);
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LaunchUtils.launchRealBusInfoAtStation(mContext,downBean.getLineId(), downBean.getStationName(), downBean.getStationPointId(),downBean.getUdType());

                    }
                });
                Log.d("实时---------首页--", position + ":  上下行:  " + downBean.getUdType() + ":  " + downBean.toString());
            } else {


                // Fallback when the model is not up and has no down bean. The up bean fills the
                // text and its tap passes direction type 2.
                LocateRealBean.UpBean upBean = model.getUp();
                if (upBean != null) {
                    String name = "";
                    if (upBean.getLineName() != null) {
                        if (upBean.getLineName().contains("路")) {
                            name = upBean.getLineName();
                        } else {
                            name = upBean.getLineName() + "路";
                        }
                    }
                    helper.setText(R.id.bus_name, name)
                            .setText(R.id.to_name, "开往" + upBean.getTerminalStation())
                            .setText(R.id.station_name, "附近站点:" + upBean.getStationName());
                    helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LaunchUtils.launchRealBusInfoAtStation(mContext,upBean.getLineId(), upBean.getStationName(), upBean.getStationPointId(),2);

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

                if (upBean != null)
                    Log.d("实时---------首页--", position + ":  环形 下行:  " + upBean.toString());
                // As in the up fallback, the count is hidden here and the arrow keeps the
                // 180-degree rotation, even though the text came from the up bean.
                helper.getView(R.id.site_count).setVisibility(View.GONE);
                helper.setText(R.id.label, "暂无车辆");
                helper.getView(R.id.bus_change).setRotation(180f);
            }
        }


        // Swiping is re-enabled on each bind, so a recycled row always ends up swipeable.
        BGASwipeItemLayout swipeItemLayout = helper.getView(R.id.sil_item_bgaswipe_root);
        swipeItemLayout.setSwipeAble(true);
    }

    /**
     * Public, so code outside the adapter can also close every recorded row with animation.
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        // The list is cleared here rather than left to the closed callbacks, so it is empty when
        // this returns.
        mOpenedSil.clear();
    }
}
